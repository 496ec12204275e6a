/*
 * Opens the message center page: the activity supplies MsgCenterFragment as its content and a
 * fixed title, and the companion starts it with one call.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class MsgCenterActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return MsgCenterFragment()
    }

    override fun getPageTitle(): String {
        return "消息中心"
    }

    companion object Launcher {
        fun launch(context: Context) {
            // Starts the activity with a plain intent that carries no extras or flags.
            context.startActivity(
                Intent(
                    context,
                    MsgCenterActivity::class.java
                )
            )
        }
    }
}

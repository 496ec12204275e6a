/*
 * Opens the system-message screen by hosting SystemMsgFragment in a simple business activity with
 * a fixed page title; launch starts it from any given Context.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class SystemMsgActivity : BusinessSimpleActivity() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SystemMsgActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        return SystemMsgFragment()
    }

    override fun getPageTitle(): String {
        return "消息通知"
    }
}

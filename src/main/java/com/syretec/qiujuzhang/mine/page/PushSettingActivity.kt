/*
 * Hosts PushSettingFragment in the single-fragment BusinessSimpleActivity screen titled "推送设置".
 * The static launch helper opens it with an explicit intent from the caller's context.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class PushSettingActivity : BusinessSimpleActivity() {

    override fun createFragment(): Fragment {
        return PushSettingFragment()
    }

    override fun getPageTitle(): String = "推送设置"

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PushSettingActivity::class.java))
        }
    }
}

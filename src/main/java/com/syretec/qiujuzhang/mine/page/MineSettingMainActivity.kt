/*
 * Opens the settings screen, a simple activity that hosts MineSettingMainFragment under the 设置
 * title; launch starts it from any context with no extras.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class MineSettingMainActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return MineSettingMainFragment()
    }

    override fun getPageTitle(): String {
        return "设置"
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MineSettingMainActivity::class.java))
        }
    }
}

/*
 * Hosts a RedFollowedFragment under a fixed page title, and launch opens this screen with relType.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class RedFollowedActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return RedFollowedFragment()
    }

    override fun getPageTitle(): String {
        return "我的关注"
    }

    companion object Launcher {
        fun launch(cnt: Context, relType: String) {
            val intent = Intent(cnt, RedFollowedActivity::class.java)
            // The caller's relType string is carried as the "relType" extra.
            intent.putExtra("relType", relType)
            cnt.startActivity(intent)
        }
    }
}

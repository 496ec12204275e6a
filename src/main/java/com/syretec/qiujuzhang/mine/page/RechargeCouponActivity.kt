/*
 * Hosts RechargeCouponFragment as the single fragment of a SingleFragmentActivity, which is
 * started through Launcher.launch.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class RechargeCouponActivity : SingleFragmentActivity() {

    companion object Launcher {
        fun launch(cnt: Context) {
            cnt.startActivity(Intent(cnt, RechargeCouponActivity::class.java))
        }
    }

    override fun genFragment(): Fragment {
        return RechargeCouponFragment()
    }

    /**
     * The override is empty, so this activity adds no status bar handling of its own.
     */
    override fun initStatusBar() {
        //nothing do
    }
}

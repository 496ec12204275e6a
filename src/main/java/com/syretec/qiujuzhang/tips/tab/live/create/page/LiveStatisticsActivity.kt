/*
 * Hosts LiveStatisticsFragment as its single fragment. It is opened through launcher, which passes
 * the live id that the fragment reads from the intent.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class LiveStatisticsActivity : SingleFragmentActivity() {

    override fun initStatusBar() {
        // The fragment sets up the status bar itself
    }

    companion object {
        fun launcher(context: Context, liveId: String?) {
            val intent = Intent(context, LiveStatisticsActivity::class.java)
            // This key must match the fragment's BindIntentParam key "live_id". A null id is still
            // put.
            intent.putExtra("live_id", liveId)
            context.startActivity(intent)
        }
    }


    override fun genFragment(): Fragment = LiveStatisticsFragment()


}

/*
 * Hosts the live-list screen. The static launcher starts it, and the base activity gets a fixed
 * page title and a new AllLiveFragment that does all the list work.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class AllLiveActivity : BusinessSimpleActivity() {

    companion object Launcher {
        /**
         * A null context still builds the intent, but the safe call skips startActivity, so
         * nothing opens.
         */
        fun launch(context: Context?) {
            val intent = Intent(context, AllLiveActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getPageTitle(): String {
        return "直播回放"
    }

    override fun createFragment(): Fragment {
        return AllLiveFragment()
    }
}

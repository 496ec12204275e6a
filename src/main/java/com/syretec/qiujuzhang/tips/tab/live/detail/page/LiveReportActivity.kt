/*
 * Hosts a report screen as a titled single-fragment activity whose content is a
 * LiveReportFragment.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class LiveReportActivity : BusinessSimpleActivity() {

    override fun provideTitle(): String = "举报"

    override fun createFragment(): Fragment = LiveReportFragment()

    companion object {
        // Passes the live id, possibly null, as the "liveId" extra, and the caller's context
        // starts the activity.
        fun start(cnt: Context, liveId: String?) {
            val intent = Intent(cnt, LiveReportActivity::class.java)
            intent.putExtra("liveId", liveId)
            cnt.startActivity(intent)
        }
    }
}

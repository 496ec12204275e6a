/*
 * Router-reachable activity that hosts a single league detail fragment. launch packs the ids and
 * tab choices into intent extras, and genFragment reads the same keys back to configure the
 * fragment.
 */
package com.syretec.qiujuzhang.data.detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.router.leaguedetail.LeagueDetailJumpHandler
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

/**
 * Registers this activity under the router path, with LeagueDetailJumpHandler listed as an
 * interceptor for it.
 */
@RouterPage(
    path = ["/tournament/detail"],
    interceptors = [LeagueDetailJumpHandler::class]
)
class LeagueDetailActivity : SingleFragmentActivity() {


    companion object LeagueDetailLauncher {
        fun launch(
            cnt: Context,
            tournamentId: String?,
            seasonId: String? = null,
            tab: String? = null,
            matchId: String? = null,
            subTab: Int? = null
        ) {
            val intent = Intent(cnt, LeagueDetailActivity::class.java)
            intent.putExtra("tournament_id", tournamentId)
            intent.putExtra("season_id", seasonId)
            intent.putExtra("tab", tab)
            // subTab is a nullable Int, so a null stores a null extra, and genFragment's
            // getIntExtra then falls back to 0.
            intent.putExtra("sub_tab", subTab)
            intent.putExtra("match_id", matchId)
            cnt.startActivity(intent)
        }
    }

    /**
     * Left empty so the activity applies no status bar styling itself; the fragment's onVisible
     * sets it up.
     */
    override fun initStatusBar() {
    }

    override fun genFragment(): Fragment {
        return LeagueDetailFragment().apply {
            // Keys must match those written in launch; a missing string extra arrives as null.
            setPageData(intent.getStringExtra("tournament_id"), intent.getStringExtra("season_id"), intent.getStringExtra("tab"), intent.getStringExtra("match_id"), intent.getIntExtra("sub_tab",0))
        }
    }


}

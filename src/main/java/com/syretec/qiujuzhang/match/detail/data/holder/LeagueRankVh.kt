/*
 * Shows league standings for a match's home and away teams inside one list row, with a full-match
 * / half-time radio switch choosing which table is shown. onBind stores the match info, then wires
 * the switch and the detail link, attaches the shared adapter and fills it from the table that is
 * checked now. genLeagueRank turns one table into the ordered list of row models. Title and value
 * presenters are created lazily once per holder and reused on every rebuild, so the radio listener
 * and the first fill refresh the same instances.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import com.syretec.qiujuzhang.match.detail.data.model.LeaguePartTeamModel
import com.syretec.qiujuzhang.match.detail.data.vhs.LeagueRankData
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import kotlinx.android.synthetic.main.score_rank_vh_layout.*
import util.DensityUtils

class LeagueRankVh(val context: Context, parent: ViewGroup) : BaseVh<LeagueRankData>(
    context, parent, R.layout.score_rank_vh_layout
) {

    /**
     * Created once per holder and attached in onBind; every rebuild swaps its whole list through
     * setDataList.
     */
    private var mAdapter = CommonSelfRefreshAdapter()
    /**
     * Team name and logo are taken from mMatchInfo only when this is first built; later rebuilds
     * change only the rank.
     */
    private var homeTitlePresenter: LeagueRankTeamTitle? = null
    private var awayTitlePresenter: LeagueRankTeamTitle? = null
    /**
     * Set at the start of onBind and read by genLeagueRank for team names, logos and the
     * tournament name, so it must be assigned before any list is generated.
     */
    private var mMatchInfo: MatchDetailInfoModel? = null
    /**
     * One cached row per team and per split (total, home, away, recent), each created the first
     * time its sub-table is present.
     */
    private var homeTotalPresenter: LeagueRankValueItem? = null
    private var homeHomePresenter: LeagueRankValueItem? = null
    private var homeAwayPresenter: LeagueRankValueItem? = null
    private var homeRecentPresenter: LeagueRankValueItem? = null
    private var awayTotalPresenter: LeagueRankValueItem? = null
    private var awayHomePresenter: LeagueRankValueItem? = null
    private var awayAwayPresenter: LeagueRankValueItem? = null
    private var awayRecentPresenter: LeagueRankValueItem? = null

    override fun onBind(data: LeagueRankData?, position: Int) {

        // Runs before the null checks below, so even a bind with no league data replaces the
        // stored match info.
        mMatchInfo = data?.matchInfo
        // If data or its league object is null, the listeners, layout manager and list from an
        // earlier bind are left as they were.
        data?.data?.let { sportsLeague ->
            sportsLeague.run {
                // Registered again on every bind, replacing the previous listener; it bolds the
                // chosen option and rebuilds the list from whole or half.
                switch_rank.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.radio_full) {
                        radio_full.setTypeface(null, BOLD)
                        radio_half.setTypeface(null, NORMAL)
                    } else {
                        radio_full.setTypeface(null, NORMAL)
                        radio_half.setTypeface(null, BOLD)
                    }
                    val contents = ArrayList<Any>()
                     contents.addAll(
                       genLeagueRank(
                           if (checkedId == R.id.radio_full) whole else half
                       )
                   )
                    mAdapter.setDataList(contents)

                }
                // Opens league details with the match's tournament and season ids, which may be
                // null.
                see_detail.setIntervalClickListener {
                    LeagueDetailActivity.launch(
                        context,
                        data.matchInfo?.tournament_id,
                        data.matchInfo?.season_id
                    )
                }
                // Safe call, so a missing list view skips the adapter setup.
                rank_list?.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mAdapter
                }

                // First fill on bind: radio_full picks whole, and any other id, including -1 when
                // nothing is checked, falls through to half.
                val contents = ArrayList<Any>()
                val raw= genLeagueRank(
                    when (switch_rank.checkedRadioButtonId) {
                        R.id.radio_full -> whole
                        else -> half
                    }
                )
                contents.addAll(raw)
                mAdapter.setDataList(contents)

            }
        }
    }


    /**
     * Row order is home title, tournament title, total, home, away, recent, an 8dp spacer, then
     * the same run for the away team. A missing split drops only its own row: with only total and
     * recent6 present, each team gets 4 rows. A null table gives one empty-state row.
     */
    private fun genLeagueRank(sportsRank: LeaguePartTeamModel?): MutableList<Any> {
        val contents = mutableListOf<Any>()
        sportsRank?.run {
            if (homeTitlePresenter == null) {
                homeTitlePresenter =
                    LeagueRankTeamTitle(mMatchInfo?.home_team_name, mMatchInfo?.home_logo_url)
            }
            homeTitlePresenter?.setTeamRank(home_table?.grade)
            // Non-null here because it was assigned just above when missing.
            contents.add(homeTitlePresenter!!)

            // Unlike the presenters, a new tournament title model is made on every call.
            contents.add(LeagueRankCommonTitle(mMatchInfo?.tournament?.tournament_name))
            val totalBean = home_table?.total
            totalBean?.let { item ->
                if (homeTotalPresenter == null) {
                    homeTotalPresenter = LeagueRankValueItem("total")
                }
                homeTotalPresenter?.setPresenterData(item)
                contents.add(homeTotalPresenter!!)
            }

            val homeBean = home_table?.home
            homeBean?.let { item ->
                if (homeHomePresenter == null) {
                    homeHomePresenter = LeagueRankValueItem("home")
                }
                homeHomePresenter?.setPresenterData(item)
                contents.add(homeHomePresenter!!)
            }
            val awayBean = home_table?.away
            awayBean?.let { item ->
                if (homeAwayPresenter == null) {
                    homeAwayPresenter = LeagueRankValueItem("away")
                }
                homeAwayPresenter?.setPresenterData(item)
                contents.add(homeAwayPresenter!!)
            }

            val recentBean = home_table?.recent6
            recentBean?.let { item ->
                if (homeRecentPresenter == null) {
                    homeRecentPresenter = LeagueRankValueItem("recent")
                }
                homeRecentPresenter?.setPresenterData(item)
                contents.add(homeRecentPresenter!!)

            }

            // White 8dp spacer separating the home block from the away block.
            contents.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(
                        R.color.c_white
                    ), DensityUtils.dp2px(8f)
                )
            )
            
            if (awayTitlePresenter == null) {
                awayTitlePresenter =
                    LeagueRankTeamTitle(mMatchInfo?.away_team_name, mMatchInfo?.away_logo_url)
            }
            // A null away_table passes a null grade, but the title row is still added.
            awayTitlePresenter?.setTeamRank(away_table?.grade)
            contents.add(awayTitlePresenter!!)

            contents.add(LeagueRankCommonTitle(mMatchInfo?.tournament?.tournament_name))
            val totalBean2 = away_table?.total
            totalBean2?.let { item ->
                if (awayTotalPresenter == null) {
                    awayTotalPresenter = LeagueRankValueItem("total")
                }
                awayTotalPresenter?.setPresenterData(item)
                contents.add(awayTotalPresenter!!)
            }

            val homeBean2 = away_table?.home
            homeBean2?.let { item ->
                if (awayHomePresenter == null) {
                    awayHomePresenter = LeagueRankValueItem("home")
                }
                awayHomePresenter?.setPresenterData(item)
                contents.add(awayHomePresenter!!)
            }
            val awayBean2 = away_table?.away
            awayBean2?.let { item ->
                if (awayAwayPresenter == null) {
                    awayAwayPresenter = LeagueRankValueItem("away")
                }
                awayAwayPresenter?.setPresenterData(item)
                contents.add(awayAwayPresenter!!)
            }

            val recentBean2 = away_table?.recent6
            recentBean2?.let { item ->
                if (awayRecentPresenter == null) {
                    awayRecentPresenter = LeagueRankValueItem("recent")
                }
                awayRecentPresenter?.setPresenterData(item)
                contents.add(awayRecentPresenter!!)
            }
            return contents
        }
        // Reached only when sportsRank is null, since the run block returns early otherwise.
        contents.add(EmptyVhFactory.getWarpEmptyVh("暂无数据～"))
        return contents
    }
}

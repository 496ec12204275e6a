/*
 * Builds the list shown in one match detail section: a nested list of future fixtures for the two
 * teams of a match, each team getting a block made of a header, a title row, one item per fixture
 * and two spacer rows. onBind reads the match info, works out the display order from the reverse
 * flag, flattens both blocks into one list and hands it to a shared adapter, which replaces the
 * previous contents on every bind.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import util.DensityUtils

class MatchFutureVh(val context: Context, parent: ViewGroup)
    : BaseVh<MatchFutureData>(context, parent, R.layout.match_future_vh_layout){
    /**
     * A single adapter lives as long as the holder, so a recycled holder reuses it and each bind
     * only swaps its data list.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    /**
     * Kept from the last bind so the row models built below can read the match's teams, ids and
     * time.
     */
    private var mMatchInfo: MatchDetailInfoModel?=null

    override fun onBind(data: MatchFutureData?, position: Int) {
        mMatchInfo = data?.matchInfo
        data?.let {
            // Layout manager and adapter are assigned again on every bind, so a recycled view
            // always ends up pointing at this holder's adapter.
            containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_future_list)?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            val list = arrayListOf<Any>()
            // Only non-football sports get the postfix, and it is appended to the home team name
            // only.
            val comparisonPostfix = if(mMatchInfo?.sport_id == SportType.SPORT_FOOTBALL.type){
                ""
            }else{
                "(主)"
            }
            // reverse() == 1 时主客队的展示互换
            val isReverse = mMatchInfo?.reverse() == 1
            val colorUtils = ColorUtils.instance
            // A team with a null or empty fixture list gets no block at all, so the section can
            // hold zero, one or two blocks.
            if(!it.home.isNullOrEmpty()){
                val headerTeamName = if(isReverse){ mMatchInfo?.away_team_name }else{ mMatchInfo?.home_team_name + comparisonPostfix }
                val headerTeamLogo = if(isReverse){ mMatchInfo?.away_logo_url }else{ mMatchInfo?.home_logo_url }
                list.add(LeagueRankTeamTitle(headerTeamName, headerTeamLogo))
                list.add(MatchFutureTitleData())
                // The team id follows the header rather than the data list, so under reversal the
                // block built from the home list carries the away team id.
                val teamId = if (isReverse) mMatchInfo?.away_team_id else  mMatchInfo?.home_team_id
                it.home?.forEachIndexed { index, model ->
                    list.add(MatchFutureItemData(!isReverse, model, teamId, mMatchInfo?.match_id.toString(), mMatchInfo?.match_time, isReverse, index))
                }
                // Each block ends with a 0.5dp divider line followed by an 8dp white gap.
                list.add(CommonPlaceHolderModel(colorUtils.getColorInt(R.color.c_F3F3F3), DensityUtils.dp2px(0.5f)))
                list.add(CommonPlaceHolderModel(colorUtils.getColorInt(R.color.c_white), DensityUtils.dp2px(8f)))
            }
            if(!it.away.isNullOrEmpty()) {
                val headerTeamName = if(isReverse){ mMatchInfo?.home_team_name + comparisonPostfix }else{ mMatchInfo?.away_team_name }
                val headerTeamLogo = if(isReverse){ mMatchInfo?.home_logo_url }else{ mMatchInfo?.away_logo_url }
                list.add(LeagueRankTeamTitle(headerTeamName, headerTeamLogo))
                list.add(MatchFutureTitleData())
                val teamId = if (isReverse) mMatchInfo?.home_team_id else  mMatchInfo?.away_team_id
                it.away?.forEachIndexed { index, model ->
                    list.add(MatchFutureItemData(
                        isReverse,
                        model,
                        teamId,
                        mMatchInfo?.match_id.toString(),
                        mMatchInfo?.match_time,
                        isReverse,
                        index))
                }

                list.add(CommonPlaceHolderModel(colorUtils.getColorInt(R.color.c_F3F3F3), DensityUtils.dp2px(0.5f)))
                list.add(CommonPlaceHolderModel(colorUtils.getColorInt(R.color.c_white), DensityUtils.dp2px(8f)))
            }
            // The list is built fresh each time, so a bind with both lists empty clears whatever
            // the previous bind showed.
            mAdapter.setDataList(list)
        }
    }
}

/*
 * Binds a standings card with a full/half toggle. On each bind it attaches the holder's adapter,
 * registers a RadioGroup listener and a detail-link click, then fills the list from whole_rank or
 * half_rank according to the button currently checked. genCupRank turns a rank list into a header
 * plus one CupRankItemData per team, or into a single empty-state row. Each item carries the home
 * and away team ids from mMatchInfo, so onBind assigns mMatchInfo before anything calls
 * genCupRank.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import com.syretec.qiujuzhang.match.detail.data.model.TeamRankModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

class CupRankVh(
    val context: Context,
    parent: ViewGroup,
) : BaseVh<CupRankData>(context, parent, R.layout.score_rank_vh_layout) {


    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    /**
     * Read by genCupRank for the home and away ids; a null value gives every item null ids, so no
     * row is tinted.
     */
    private var mMatchInfo: MatchDetailInfoModel? = null

    private fun genCupRank(
        model: List<TeamRankModel>?,
    ): MutableList<Any> {
        val listData = mutableListOf<Any>()
        // A null or empty list yields only the empty-state row, without the header.
        if (model.isNullOrEmpty()) {
            listData.add(EmptyVhFactory.getWarpEmptyVh("暂无数据～"))
            return listData
        }
        listData.add(CupRankTeamTitleData())
        arrayListOf<Any>().also {
            // Indexes are zero-based in list order, e.g. three teams give a header plus items 0, 1
            // and 2, four rows in all.
            model.forEachIndexed() { index, teamRankModel ->
                if (listData.add(
                        CupRankItemData(
                            index,
                            mMatchInfo?.home_team_id,
                            mMatchInfo?.away_team_id,
                            teamRankModel
                        )
                    )
                ) {
                    it.add(teamRankModel)
                }
            }
        }
        return listData
    }

    override fun onBind(data: CupRankData?, position: Int) {
        mMatchInfo = data?.matchInfo
        data?.run {
            // When the inner data is null, nothing below runs: no listener, no click and no list
            // update on this bind.
            data.let { it.data }?.run {
                // Each bind replaces the listener, whose lambda captures this bind's rank lists,
                // so toggling always rebuilds from the latest bound data.
                containerView.findViewById<RadioGroup>(R.id.switch_rank)
                    .setOnCheckedChangeListener { group, checkedId ->
                        if (R.id.radio_full == checkedId) {
                            containerView.findViewById<RadioButton>(R.id.radio_full)
                                .setTypeface(null, Typeface.BOLD)
                            containerView.findViewById<RadioButton>(R.id.radio_half)
                                .setTypeface(null, Typeface.NORMAL)
                        } else {
                            containerView.findViewById<RadioButton>(R.id.radio_full)
                                .setTypeface(null, Typeface.NORMAL)
                            containerView.findViewById<RadioButton>(R.id.radio_half)
                                .setTypeface(null, Typeface.BOLD)
                        }
                        val listData = mutableListOf<Any>()
                        val showData = if (checkedId == R.id.radio_full) {
                            whole_rank
                        } else half_rank
                        listData.addAll(genCupRank(showData))
                        mAdapter.setDataList(listData)
                    }
                containerView.findViewById<TextView>(R.id.see_detail).setIntervalClickListener {
                    // Passes matchInfo's tournament and season ids, either of which may be null.
                    LeagueDetailActivity.launch(
                        context,
                        matchInfo?.tournament_id,
                        matchInfo?.season_id
                    )
                }
                containerView.findViewById<CanHorizontallyRecyclerView>(R.id.rank_list)
                    ?.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = mAdapter
                    }

                val listData = mutableListOf<Any>()
                // The initial view follows the group's current checked id. Registering the
                // listener does not fire it, so the typefaces change only on a later toggle.
                val showData =
                    if (containerView.findViewById<RadioGroup>(R.id.switch_rank).checkedRadioButtonId == R.id.radio_full) {
                        whole_rank
                    } else half_rank
                listData.addAll(genCupRank(showData))
                mAdapter.setDataList(listData)
            }
        }
    }
}

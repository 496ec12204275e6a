/*
 * Builds a fixed statistics list from the expert model each time refreshSportData runs, with no
 * network paging; refresh and load-more are both switched off. The list always starts with the
 * hit-trend and hit-red rows, then a title row and at most three tournament rows when leagues
 * exist, and it ends with a bottom spacer.
 */
package com.syretec.qiujuzhang.tips.fragment

import android.os.Bundle
import android.view.View
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.tips.viewholder.ExpertHitRed
import com.syretec.qiujuzhang.tips.viewholder.ExpertHitTrend
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTournamentList
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTournamentTitle
import util.DensityUtils

class ExpertHomeStatisticsFragment : ExpertTabBaseFragment() {

    private fun rebuildAdapterData() {
        mAdapter.clearDataList()
        // The list is cleared first, so when no model is set the page stays empty.
        val theModel = model ?: return
        val dataList = ArrayList<Any>()
        dataList.add(ExpertHitTrend(theModel))
        dataList.add(ExpertHitRed(theModel))
        // 高命中赛事
        var tournamentModels = theModel.good_league
        if (!tournamentModels.isNullOrEmpty()) {
            // For example, five leagues are cut to the first three, and two leagues are kept as
            // they are.
            if (tournamentModels.size > 3) {
                tournamentModels = tournamentModels.subList(0, 3)
            }
            dataList.add(
                ExpertHomeTournamentTitle(
                    sportId = sportId,
                    uid = uid,
                    nick = theModel.nick_name
                )
            )
            // The first row is flagged left and the last is flagged right. With three rows index 0
            // is left and index 2 is right, and a single row is both.
            for ((index, model) in tournamentModels.withIndex()) {
                val isLeftItem = index == 0
                val isRightItem = tournamentModels.size - 1 == index
                dataList.add(
                    ExpertHomeTournamentList(
                        uid,
                        theModel.nick_name,
                        model,
                        isLeftItem,
                        isRightItem
                    )
                )
            }
        }
        // This is a trailing spacer row whose second argument is 20dp converted to pixels.
        dataList.add(CommonPlaceHolderModel(0, DensityUtils.dp2px(20f)))
        mAdapter.setDataList(dataList)
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)
        listView.setEnableRefreshLoadMore(false, false)
    }

    /**
     * This is left empty because load-more is disabled in initViews.
     */
    override fun onLoadMore() {
    }

    override fun refreshSportData() {
        rebuildAdapterData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Binds a TotalScore into a nested vertical list that compares two teams' score-range counts.
 * onBind attaches the shared adapter to the inner recycler, puts a team title row first, decides
 * whether the sides are swapped, and appends what renderList builds. renderList turns each bucket
 * that has any count into a TotalItem carrying the per-column maxima, then puts a TotalScoreTitle
 * with the column sums before those rows.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataTotalScoreResponse
import com.syretec.qiujuzhang.match.detail.data.model.TotalScoreItemData
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import java.util.Collections

class TotalScoreVh(
    val context: Context,
    parent: ViewGroup
) :
    BaseVh<TotalScore>(context, parent, R.layout.total_score_vh_layout) {

    private var mMatchInfo: MatchDetailInfoModel? = null
    /**
     * One adapter per view holder, reused across binds; its rows come only from setDataList in
     * onBind.
     */
    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()


    /**
     * Returns an empty list when info is null, when any of the four home/away lists is null or
     * empty, or when every bucket sums to zero.
     */
    private fun renderList(info: NativeDataTotalScoreResponse?, reverse: Boolean): ArrayList<Any> {
        val mList = ArrayList<Any>()
        if (info != null) {
            // With reverse set, the away team's lists feed the left columns and the home team's
            // lists feed the right; without it, home is on the left.
            val leftHome =
                if (reverse) info.awayTeam?.home else info.homeTeam?.home
            val leftAway =
                if (reverse) info.awayTeam?.away else info.homeTeam?.away
            val rightHome =
                if (reverse) info.homeTeam?.home else info.awayTeam?.home
            val rightAway =
                if (reverse) info.homeTeam?.away else info.awayTeam?.away
            if (info.homeTeam?.home.isNullOrEmpty().not()
                && info.homeTeam?.away.isNullOrEmpty().not()
                && info.awayTeam?.home.isNullOrEmpty().not()
                && info.awayTeam?.away.isNullOrEmpty().not()
            ) {
                val leftData = ArrayList<TotalScoreItemData>()
                val leftTotalList = ArrayList<Int>()
                val leftHomeList = ArrayList<Int>()
                val leftAwayList = ArrayList<Int>()
                val rightTotalList = ArrayList<Int>()
                val rightHomeList = ArrayList<Int>()
                val rightAwayList = ArrayList<Int>()
                // Buckets are walked by homeTeam.home's index, and the other three lists are read
                // with get at that same index, so they need at least as many entries.
                info.homeTeam?.home?.forEachIndexed { index, nativeDataTotalScoreInfo ->
                    val splitPointTotal =
                        (nativeDataTotalScoreInfo.count ?: 0) +
                                (info.homeTeam?.away?.get(index)?.count ?: 0) +
                                (info.awayTeam?.home?.get(index)?.count ?: 0) +
                                (info.awayTeam?.away?.get(index)?.count ?: 0)
                    // A bucket is dropped only when all four counts are zero, with null counting
                    // as 0; for example, counts 2,1,0,3 sum to 6 and the bucket is kept, with a
                    // left total of 3 and a right total of 3 when not reversed.
                    if (splitPointTotal > 0) {
                        val splitLeftTotal =
                            (leftHome?.getOrNull(index)?.count ?: 0) + (leftAway?.getOrNull(index)?.count ?: 0)
                        val splitLeftHome = leftHome?.getOrNull(index)?.count ?: 0
                        val splitLeftAway = leftAway?.getOrNull(index)?.count ?: 0
                        // An rt of "999" marks an open-ended upper bound
                        val splitTeam =
                            if (nativeDataTotalScoreInfo.rt == "999") {
                                "${nativeDataTotalScoreInfo.lt}+"
                            } else {
                                "${nativeDataTotalScoreInfo.lt}-${nativeDataTotalScoreInfo.rt}"
                            }
                        val splitRightTotal =
                            (rightHome?.getOrNull(index)?.count ?: 0) + (rightAway?.getOrNull(index)?.count
                                ?: 0)
                        val splitRightHome = rightHome?.getOrNull(index)?.count ?: 0
                        val splitRightAway = rightAway?.getOrNull(index)?.count ?: 0
                        // Each kept bucket becomes one TotalScoreItemData whose label reads
                        // "10-20" for lt 10 and rt 20, or "30+" for lt 30 and rt 999.
                        leftData.add(
                            TotalScoreItemData(
                                splitLeftTotal,
                                splitLeftHome,
                                splitLeftAway,
                                splitTeam,
                                splitRightTotal,
                                splitRightHome,
                                splitRightAway
                            )
                        )
                        leftTotalList.add(splitLeftTotal)
                        leftHomeList.add(splitLeftHome)
                        leftAwayList.add(splitLeftAway)
                        rightTotalList.add(splitRightTotal)
                        rightHomeList.add(splitRightHome)
                        rightAwayList.add(splitRightAway)
                    }
                }
                // This return prevents Collections.max, which throws NoSuchElementException on an
                // empty list, from being called when every bucket was zero.
                if (leftData.isEmpty()) return mList
                // The maxima cover only the kept buckets and are passed unchanged to every
                // TotalItem.
                val maxLeftTotal = Collections.max(leftTotalList)
                val maxLeftHome = Collections.max(leftHomeList)
                val maxLeftAway = Collections.max(leftAwayList)
                val maxRightTotal = Collections.max(rightTotalList)
                val maxRightHome = Collections.max(rightHomeList)
                val maxRightAway = Collections.max(rightAwayList)
                var allLeftTotal = 0
                var allLeftHome = 0
                var allLeftAway = 0
                var allRightTotal = 0
                var allRightHome = 0
                var allRightAway = 0
                // index counts kept rows, not original buckets, so a skipped zero bucket shifts
                // later indices down; last is true only for the final kept row.
                leftData.forEachIndexed { index, totalScoreItemData ->
                    val last = leftData.size - 1 == index
                    mList.add(
                        TotalItem(
                            totalScoreItemData,
                            maxLeftTotal,
                            maxLeftHome,
                            maxLeftAway,
                            maxRightTotal,
                            maxRightHome,
                            maxRightAway,
                            index,
                            last,
                            reverse
                        )
                    )
                    allLeftTotal += totalScoreItemData.leftTotal ?: 0
                    allLeftHome += totalScoreItemData.leftHomeNum ?: 0
                    allLeftAway += totalScoreItemData.leftAwayNum ?: 0
                    allRightTotal += totalScoreItemData.rightTotal ?: 0
                    allRightHome += totalScoreItemData.rightHomeNum ?: 0
                    allRightAway += totalScoreItemData.rightAwayNum ?: 0
                }
                // The title is inserted at position 0 after the loop because its sums are complete
                // only then, which places it before every TotalItem.
                mList.add(
                    0,
                    TotalScoreTitle(
                        allLeftTotal,
                        allLeftHome,
                        allLeftAway,
                        allRightTotal,
                        allRightHome,
                        allRightAway
                    )
                )
            }
        }
        return mList
    }

    /**
     * The layout manager and adapter are reassigned on every bind; if total_score_list is missing,
     * the rows are still built and handed to the adapter.
     */
    override fun onBind(data: TotalScore?, position: Int) {
        mMatchInfo = data?.matchInfo
        containerView.findViewById<CanHorizontallyRecyclerView>(R.id.total_score_list)?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            it.layoutManager = linearLayoutManager
            it.adapter = mAdapter
        }
        val mList = ArrayList<Any>()
        // The team title row always comes first, even when renderList returns nothing.
        mList.add(MatchTeamTitleData("", data?.matchInfo))
        val totalData = data?.total
        // reverse is true only when reverse() returns 1, so a null matchInfo gives false and keeps
        // home on the left.
        val reverse = data?.matchInfo?.reverse() == 1
        mList.addAll(renderList(totalData, reverse))
        mAdapter.setDataList(mList)
    }
}

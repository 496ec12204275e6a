/*
 * Binds the list of past meetings inside the container. It filters the container's history by the
 * same-home and same-tournament flags, caps it at 10 or 20 matches, and feeds the result as rows
 * into its own adapter. The rows are a thin divider, then either a title, a subtitle and one row
 * per match, or an empty placeholder. Each bind recomputes the rows from the flags currently
 * stored on the HistoryContainer.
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
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import util.DensityUtils

class HistoryContainerVh(val context: Context, parent: ViewGroup) :
    BaseVh<HistoryContainer>(context, parent, R.layout.match_container_vh_layout) {

    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: HistoryContainer?, position: Int) {
        data ?: return
        // With no item or no history, the method returns before touching the adapter, so rows from
        // an earlier bind stay on screen.
        data.historyBattle ?: return
        containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_container_list)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        // The same-home filter keeps only meetings with the identical home and away teams as this
        // match, so games with the sides swapped are dropped.
        val matchList = data.historyBattle?.filter {
            if (data.mSameHome) {
                it.homeTeamId == data.matchInfo?.home_team_id && it.awayTeamId == data.matchInfo?.away_team_id
            } else {
                true
            }
        }?.filter {
            if (data.mSameTournament) {
                // Ids are compared as strings. If the match has no tournament, the right side
                // becomes the text "null", which no real id will equal.
                it.tournamentId == data.matchInfo?.tournament?.tournament_id.toString()
            } else {
                true
            }
        }

        var realMatchList = mutableListOf<NativeMatchModel>()
        val matchSize = matchList?.size ?: 0
        // Left mode keeps the first 10 filtered matches, and the other mode keeps the first 20.
        // For example, 15 matches give 10 in left mode and all 15 otherwise.
        if (data.mSwitchLeft) {
            if (matchSize <= 10) {
                matchList?.let { realMatchList.addAll(it) }
            } else {
                matchList?.let { realMatchList.addAll(it.subList(0, 10)) }
            }
        } else {
            if (matchSize <= 20) {
                matchList?.let { realMatchList.addAll(it) }
            } else {
                matchList?.let { realMatchList.addAll(it.subList(0, 20)) }
            }
        }

        val dataList = mutableListOf<Any>().apply {
            // A 0.5dp divider in c_F3F3F3 is always the first row, even when no matches remain.
            this += CommonPlaceHolderModel(
                bgColor = ColorUtils.getColorInt(R.color.c_F3F3F3),
                bgHeight = DensityUtils.dp2px(0.5f)
            )

            if (realMatchList.isNotEmpty()) {
                this += RecentTeamTitleData(
                    baseTeamId = data.matchInfo?.home_team_id,
                    sportId = data.matchInfo?.sport_id,
                    logo = data.matchInfo?.home_logo_url, realMatchList, false
                )
                // The reverse flag is true only when matchInfo.reverse() returns 1; a null
                // matchInfo gives false.
                this += MatchBattleSubTitleData(
                    sportId = data.matchInfo?.sport_id,
                    reverse = data.matchInfo?.reverse() == 1
                )
                // Each row gets its position, and isLast is set only on the final match. For
                // example, 3 matches get indices 0, 1 and 2, with isLast on 2.
                realMatchList.forEachIndexed { index, item ->
                    add(element = MatchBattleItem(
                        basicTeamId = data.matchInfo?.home_team_id,
                        info = realMatchList[index],
                        index = index,
                        sportId = data.matchInfo?.sport_id,
                        isLast = realMatchList.size - 1 == index
                    ))
                }
                val matchInfo = data.matchInfo
                val home = matchInfo?.home_team_id
                val results = mutableListOf<String>()
                realMatchList.forEach { item ->
                    var homeScore: Int
                    var guestScore: Int
                    if (home == item.homeTeamId) {
                        homeScore = item.homeStandardScore ?: 0
                        guestScore = item.awayStandardScore ?: 0
                    } else {
                        homeScore = item.awayStandardScore ?: 0
                        guestScore = item.homeStandardScore ?: 0
                    }
                    when (homeScore.compareTo(guestScore)) {
                        1 -> {
                            results.add("1")
                        }

                        -1 -> {
                            results.add("2")

                        }

                        0 -> {
                            results.add("3")
                        }
                    }
                }
                val fullHalfNumbers = mutableListOf<String>()
                realMatchList.forEach { item ->
                    var fullHalfStr: String? = item.asResult
                    if (fullHalfStr.isNullOrEmpty()) {
                        fullHalfNumbers.add("0")
                    } else {
                        fullHalfNumbers.add(fullHalfStr)
                    }
                }
                fullHalfNumbers.forEach { it.toInt() }

                val pointsNumbers = mutableListOf<String>()
                realMatchList.forEach { item ->
                    var pointsStr = item.tlResult
                    if (pointsStr.isNullOrEmpty()) {
                        pointsNumbers.add("0")
                    } else {
                        pointsNumbers.add(pointsStr)
                    }
                }
                pointsNumbers.forEach { it.toInt() }
            } else {
                // An empty filtered list, including one emptied by the filters, shows the empty
                // placeholder after the divider.
                this += EmptyVhFactory.getWarpEmptyVh("暂无数据~")
            }
        }
        mAdapter.setDataList(dataList)
    }
}

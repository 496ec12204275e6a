/*
 * Renders the recent-results block for both teams in two layouts: a full list with the teams'
 * sections stacked, and a simple view with the teams side by side in left and right columns.
 * onBind sets up three RecyclerViews, each with its own adapter, shows either the simple container
 * or the full list according to mSimple, and fills all three adapters on every bind.
 * convertTeamList builds a full section by filtering on the same-home and same-tournament flags
 * and then capping at 10 or 20 matches, while convertSimpleTeamList applies only the cap. When
 * reverse() returns 1, the away team's section comes first and takes the left column.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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

class RecentContainerVh(val context: Context, parent: ViewGroup) : BaseVh<RecentContainerData>(context, parent, R.layout.match_container_vh_layout) {

    /**
     * This adapter feeds the full stacked list, and mLeftAdapter and mRightAdapter feed the
     * simple-view columns. This holder owns all three and refills them on every bind.
     */
    private var mAdapter = CommonSelfRefreshAdapter()
    private var mLeftAdapter = CommonSelfRefreshAdapter()
    private var mRightAdapter = CommonSelfRefreshAdapter()
    /**
     * Builds one simple-view column: a divider followed by a team title, a header and one row per
     * match. isLeft picks the left or right row type, and isHome only chooses which team id from
     * the match info the rows are given. For example, 15 matches with mSwitchLeft true give 10
     * rows with indexes 0 to 9, and only index 9 is flagged as last.
     */
    private fun convertSimpleTeamList(
        isLeft: Boolean,
        teamList: List<NativeMatchModel>?,
        isHome: Boolean,
        data: RecentContainerData
    ): List<Any> {
        val tempList = ArrayList<Any>()

        val teamId = if (isHome) {
            data.matchInfo?.home_team_id
        } else {
            data.matchInfo?.away_team_id
        }

        // A null or empty list skips the divider and yields only the empty-state row.
        if (!teamList.isNullOrEmpty()) {
            val tempTeamList = mutableListOf<NativeMatchModel>()
            if (data.mSwitchLeft) {
                if (teamList.size <= 10) {
                    tempTeamList.addAll(teamList)
                } else {
                    tempTeamList.addAll(teamList.subList(0, 10))
                }
            } else {
                if (teamList.size <= 20) {
                    tempTeamList.addAll(teamList)
                } else {
                    tempTeamList.addAll(teamList.subList(0, 20))
                }
            }

            // This 0.5 dp placeholder row acts as a separator above the section.
            tempList.add(CommonPlaceHolderModel(ColorUtils.instance.getColorInt(R.color.c_F3F3F3), DensityUtils.dp2px(0.5f)))

            if (tempTeamList.isNullOrEmpty()) {
                tempList.add(EmptyVhFactory.getWarpEmptyVh("暂无数据~"))
            } else {
                tempList.add(MatchTeamTitleData("", data.matchInfo, isLeft))
                tempList.add(BattleSimpleTitleData(isLeft))
                for (index in 0 until tempTeamList.size) {
                    if (isLeft) {
                        tempList.add(MatchSimpleLeftItemData(teamId, tempTeamList[index], index, data.matchInfo?.sport_id, tempTeamList.size - 1 == index))
                    } else {
                        tempList.add(MatchSimpleRightItemData(teamId, tempTeamList[index], index, data.matchInfo?.sport_id, tempTeamList.size - 1 == index))
                    }
                }
            }
        } else {
            tempList.add(EmptyVhFactory.getWarpEmptyVh("暂无数据~"))
        }
        return tempList
    }

    /**
     * Builds one full-list section in three passes: the same-home filter, the same-tournament
     * filter, and then the 10 or 20 cap chosen by mSwitchLeft. For example, 25 matches of which 12
     * had this team on the same side, with same-home on and the 10-tab chosen, give 12 matches
     * after the first pass and 10 rows in the end.
     */
    private fun convertTeamList(teamList: List<NativeMatchModel>?, isHome: Boolean, data: RecentContainerData): List<Any> {
        val tempList = ArrayList<Any>()

        val teamId = if (isHome) {
            data.matchInfo?.home_team_id
        } else {
            data.matchInfo?.away_team_id
        }

        if (!teamList.isNullOrEmpty()) {
            val teamListTemp = mutableListOf<NativeMatchModel>()
            teamList.forEach {
                // With mSameHome on, a match is kept only when the team sat on the same side as in
                // this match: the home team's id must equal the match's homeTeamId, and the away
                // team's id must equal its awayTeamId.
                if (data.mSameHome) {
                    if (teamId == (if (isHome) { it.homeTeamId } else { it.awayTeamId })) {
                        teamListTemp.add(it)
                    }
                } else {
                    teamListTemp.add(it)
                }
            }

            val teamListTourTemp = mutableListOf<NativeMatchModel>()
            teamListTemp.forEach {
                val sideTournamentSame = if (data.mSameTournament) {
                    // The ids are compared as text. A null tournament id turns into the string
                    // "null" through toString(), and that string is what gets compared.
                    it.tournamentId == data.matchInfo?.tournament?.tournament_id.toString()
                } else {
                    true
                }

                if (sideTournamentSame) {
                    teamListTourTemp.add(it)
                }
            }

            val tempTeamList = mutableListOf<NativeMatchModel>()
            if (data.mSwitchLeft) {
                if (teamListTourTemp.size <= 10) {
                    tempTeamList.addAll(teamListTourTemp)
                } else {
                    tempTeamList.addAll(teamListTourTemp.subList(0, 10))
                }
            } else {
                if (teamListTourTemp.size <= 20) {
                    tempTeamList.addAll(teamListTourTemp)
                } else {
                    tempTeamList.addAll(teamListTourTemp.subList(0, 20))
                }
            }

            tempList.add(CommonPlaceHolderModel(ColorUtils.instance.getColorInt(R.color.c_F3F3F3), DensityUtils.dp2px(0.5f)))
            // Unlike the simple column, a section that filtering leaves empty shows only the
            // divider, with no empty-state row.
            if (!tempTeamList.isNullOrEmpty()) {
                tempList.add(RecentTeamTitleData(teamId, data.matchInfo?.sport_id, if (isHome) { data.matchInfo?.home_logo_url } else { data.matchInfo?.away_logo_url }, tempTeamList, true))
                tempList.add(MatchBattleSubTitleData(data.matchInfo?.sport_id, data.matchInfo?.reverse() == 1))
                for (index in 0 until tempTeamList.size) {
                    tempList.add(MatchBattleItem(teamId, tempTeamList[index], index, data.matchInfo?.sport_id, tempTeamList.size - 1 == index))
                }
            }
        }
        return tempList
    }

    override fun onBind(data: RecentContainerData?, position: Int) {
        data?.apply {

            // This returns early only when both lists exist and are empty, and the adapters then
            // keep what they held before. A null list is not counted as empty here, so it still
            // goes on to the build below.
            if (homeList?.isEmpty() == true && awayList?.isEmpty() == true) {
                return@apply
            }

            containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_container_list)?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_container_simple_left_list)?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mLeftAdapter
            }

            containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_container_simple_right_list)?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mRightAdapter
            }

            // Only one layout is visible at a time, but all three adapters are filled either way,
            // so whichever layout is shown already has its rows.
            if (data.mSimple) {
                containerView.findViewById<LinearLayout>(R.id.simple_container).visibility = View.VISIBLE
                containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_container_list).visibility = View.GONE
            } else {
                containerView.findViewById<LinearLayout>(R.id.simple_container).visibility = View.GONE
                containerView.findViewById<CanHorizontallyRecyclerView>(R.id.match_container_list).visibility = View.VISIBLE
            }

            val mainTempList = ArrayList<Any>()
            val leftTempList = ArrayList<Any>()
            val rightTempList = ArrayList<Any>()

            // 一方无数据时用空模型补齐，使左右两列行数一致
            val paddedAwayList = if (awayList.isNullOrEmpty()) {
                val temp = mutableListOf<NativeMatchModel>()
                homeList?.forEach {
                    temp.add(NativeMatchModel())
                }
                temp
            } else {
                awayList
            }

            // paddedHomeList mirrors paddedAwayList: the home matches, or one empty model per away
            // match. For example, 8 away matches and no home matches give 8 empty rows. The padded
            // lists feed only the simple columns; the full list uses the raw ones.
            val paddedHomeList = if (homeList.isNullOrEmpty()) {
                val temp = mutableListOf<NativeMatchModel>()
                awayList?.forEach {
                    temp.add(NativeMatchModel())
                }
                temp
            } else {
                homeList
            }

            // 如果设置了交换客主队则名称数据对应都要交换
            if (matchInfo?.reverse() == 1) {
                // In the swapped order the away section comes first and the away team takes the
                // left column. isHome still follows the real side, so each section is matched
                // against its own team's id.
                mainTempList.addAll(convertTeamList(awayList, false, this))
                mainTempList.addAll(convertTeamList(homeList, true, this))

                leftTempList.addAll(convertSimpleTeamList(true, paddedAwayList, false, this))
                rightTempList.addAll(convertSimpleTeamList(false, paddedHomeList, true, this))
            } else {
                mainTempList.addAll(convertTeamList(homeList, true, this))
                mainTempList.addAll(convertTeamList(awayList, false, this))

                leftTempList.addAll(convertSimpleTeamList(true, paddedHomeList, true, this))
                rightTempList.addAll(convertSimpleTeamList(false, paddedAwayList, false, this))
            }

            mAdapter.setDataList(mainTempList)
            mLeftAdapter.setDataList(leftTempList)
            mRightAdapter.setDataList(rightTempList)
        }
    }
}

/*
 * Keeps the shared match rows (allMatchList) that a subclass such as FootballMatchManager fills,
 * and turns them into two list shapes for display. getFollowList puts a MatchDate header before
 * each run of rows whose formatted match time changes. It also reports where the last status-3 row
 * ends up. getMatchList applies a MatchListFilter and reports whether anything was hidden, plus a
 * playing-row count. Both methods pick the football or the basketball row type, using pageType in
 * getFollowList and instanceof checks in getMatchList. Both lock on allMatchList while iterating.
 * pageType and the rows must be set before either method is called.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.Quadruple
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import Match.MatchOuterClass.MatchDetail
import Match.MatchOuterClass.MatchInfo
import Match.MatchOuterClass.Tournament
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.vh.BasketballListItem
import com.syretec.qiujuzhang.match.list.vh.FootballListItem
import com.syretec.qiujuzhang.match.list.vh.MatchDate
import java.util.TreeMap

abstract class BaseMatchManager {
    /**
     * 页面类型
     */
    protected var pageType: MatchPageType? = null

    /**
     * 所有赛事列表
     */
    protected var allMatchList: ArrayList<Any> = arrayListOf()

    /**
     * 赛事排序
     */
    abstract fun getTournamentAlphabetMap(): TreeMap<String, ArrayList<Tournament>>

    /**
     * 比赛
     */
    abstract fun getTournamentMatchMap(): HashMap<Int, ArrayList<Any>>

    /**
     * 让球盘口
     */
    abstract fun getLetPanMap(): TreeMap<Float, ArrayList<MatchDetail>>

    /**
     * 大小球盘口
     */
    abstract fun getTlPanMap(): TreeMap<Float, ArrayList<MatchDetail>>

    /**
     * 热门赛事列表
     */
    abstract fun getTournamentHotList(): ArrayList<Tournament>

    abstract fun destroyData()

    /**
     * 赛事排序：rank 降序，再按 level 升序，最后按简称
     */
    protected val tournamentComparator: Comparator<Tournament> = Comparator comparator@ { lhs, rhs ->
        var result: Int
        // 先按rank排序
        result = rhs.rank - lhs.rank
        if (result != 0) {
            return@comparator result
        }
        // Among equal ranks, the lower level sorts first.
        result = lhs.level.compareTo(rhs.level)
        if (result != 0) {
            return@comparator result
        }
        // The last tie-break is String.compareTo on abbr, which orders by UTF-16 code unit.
        return@comparator lhs.abbr.compareTo(rhs.abbr)
    }

    /**
     * 按比赛日期插入日期项生成列表，并返回最后一场状态为 3 的比赛位置
     */
    fun getFollowList(): Pair<ArrayList<Any>, Int> {
        val followList = ArrayList<Any>()
        // An empty list yields position 0. When football rows exist, index 0 is always a MatchDate
        // header, so 0 also means no status-3 row was found.
        if (allMatchList.isEmpty()) {
            return Pair(followList, 0)
        }

        var lastPlayingPosition = 0
        // Iterates under the list's monitor, so it does not interleave with other blocks that
        // synchronize on allMatchList, such as refreshFootballItem.
        synchronized(allMatchList) {
            when (pageType) {
                MatchPageType.PAGE_FOOTBALL_PLAYING,
                MatchPageType.PAGE_FOOTBALL_FOLLOW,
                MatchPageType.PAGE_FOOTBALL_ALL,
                MatchPageType.PAGE_FOOTBALL_HOT,
                MatchPageType.PAGE_FOOTBALL_JC,
                MatchPageType.PAGE_FOOTBALL_BD,
                MatchPageType.PAGE_FOOTBALL_ZC -> {
                    // Headers compare only neighbouring rows. Rows at A, A, B, A give [Date A, m1,
                    // m2, Date B, m3, Date A, m4], so an unsorted list repeats a header.
                    var lastFootball: DataHolder<*>? = null
                    allMatchList.forEach { obj ->
                        if (obj is FootballListItem) {
                            if (lastFootball == null ||
                                DateTimeUtils.getDateSecString((lastFootball?.itemData as MatchDetail).matchTime) !=
                                DateTimeUtils.getDateSecString(obj.itemData.matchTime)
                            ) {
                                followList.add(MatchDate(obj.itemData.matchTime))
                            }
                            followList.add(obj)
                            lastFootball = obj
                        }
                    }
                    // Scans followList rather than allMatchList, so the index counts header rows.
                    // Later matches overwrite earlier ones: for [Date, s3, s1, Date, s3], the
                    // result is 4.
                    followList.forEachIndexed { index, obj ->
                        if (obj is FootballListItem) {
                            if (obj.itemData.status == 3) {
                                lastPlayingPosition = index
                            }
                        }
                    }
                }

                else -> {
                    // Also handles a null pageType. The previous row's data is cast to MatchInfo
                    // here, not MatchDetail.
                    var lastBasketball: DataHolder<*>? = null
                    allMatchList.forEach { obj ->
                        if (obj is BasketballListItem) {
                            if (lastBasketball == null ||
                                DateTimeUtils.getDateSecString((lastBasketball?.itemData as MatchInfo).matchTime) !=
                                DateTimeUtils.getDateSecString(obj.itemData.matchTime)
                            ) {
                                followList.add(MatchDate(obj.itemData.matchTime))
                            }
                            followList.add(obj)
                            lastBasketball = obj
                        }
                    }
                    followList.forEachIndexed { index, obj ->
                        if (obj is BasketballListItem) {
                            if (obj.itemData.status == 3) {
                                lastPlayingPosition = index
                            }
                        }
                    }
                }
            }
        }
        return Pair(followList, lastPlayingPosition)
    }

    /**
     * Returns (showWarning, rows, topPlayingCount, total). A null filter returns allMatchList
     * itself, unlocked, with count 0 and nothing hidden.
     */
    fun getMatchList(filterModel: MatchListFilter?): Quadruple<Boolean, List<Any>, Int, Int> {
        if (filterModel == null) {
            return Quadruple(false, allMatchList, 0, allMatchList.size)
        }

        return synchronized(allMatchList) {
            val filterList = ArrayList<Any>()
            var showWarning = false
            // Rows that are neither football nor basketball are dropped without setting
            // showWarning.
            allMatchList.forEach { obj ->
                if (obj is FootballListItem) {
                    val item = obj.itemData
                    if (filterModel.needFootballShow(item)) {
                        filterList.add(obj)
                    } else {
                        showWarning = true
                    }
                } else if (obj is BasketballListItem) {
                    val item = obj.itemData
                    if (filterModel.needBasketballShow(item)) {
                        filterList.add(obj)
                    } else {
                        showWarning = true
                    }
                }
            }
            // Set to index + 1 for the last adjacent pair of same-sport status-3 rows. For
            // statuses [3,3,3,1] the result is 2, for [1,3,3] it is 2, and a lone status-3 row
            // gives 0.
            var topPlayingCount = 0
            filterList.forEachIndexed{ index, obj ->
                val nextObj = filterList.getOrNull(index + 1)
                val bothPlaying = if (obj is FootballListItem && nextObj is FootballListItem) {
                    obj.itemData.status == 3 &&
                    nextObj.itemData.status == 3
                } else if (obj is BasketballListItem && nextObj is BasketballListItem) {
                    obj.itemData.status == 3 &&
                    nextObj.itemData.status == 3
                } else {
                    false
                }
                if (bothPlaying) {
                    topPlayingCount = index + 1
                }
            }
            // The fourth value is the unfiltered size, so the caller can compare it with the
            // filtered list length.
            Quadruple<Boolean, List<Any>, Int, Int>(showWarning, filterList, topPlayingCount, allMatchList.size)
        }
    }
}

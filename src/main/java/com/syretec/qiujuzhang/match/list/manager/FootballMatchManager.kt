/*
 * Football version of the match manager. parseData clears all state and rebuilds it from a
 * MatchList: tournaments are indexed by id, by the first letter of abbr and into a hot list, then
 * each match becomes a FootballListItem in allMatchList and footballById. Tournaments must be
 * added before matches, because a match whose tournament is not yet indexed is dropped.
 * refreshFootballList later swaps in new MatchDetail data per match id. It compares old and new
 * data to build goal or red-card push tasks, which it posts on LiveEventBus. The handicap and
 * total maps are rebuilt from allMatchList on each call, keyed by the line chosen in
 * FootballSettingManager.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.jeremyliao.liveeventbus.LiveEventBus
import Match.MatchOuterClass.MatchDetail
import Match.MatchOuterClass.MatchList
import Match.MatchOuterClass.Tournament
import com.syretec.qiujuzhang.match.list.model.FootballGoalPushTask
import com.syretec.qiujuzhang.match.list.model.GoalPushTaskType
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.MatchZcResult
import com.syretec.qiujuzhang.match.list.vh.FootballListItem
import com.syretec.qiujuzhang.match.list.vh.FootballZcResult
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import java.util.TreeMap

class FootballMatchManager : BaseMatchManager() {
    /**
     * MatchZcResult 对应的展示项
     */
    var zcResultPresenter: FootballZcResult? = null
        private set

    /**
     * 赛事 map（tournamentId to Tournament）
     */
    private var tournamentById: HashMap<Int, Tournament> = hashMapOf()

    /**
     * 比赛 map（matchId to FootballListItem）
     */
    private var footballById: HashMap<Int, FootballListItem> = hashMapOf()

    /**
     * 一个map按字母排序装赛事，使用的是TreeMap（alphabet to tournamentList）
     */
    private var tournamentsByAlphabet: TreeMap<String, ArrayList<Tournament>> = TreeMap()

    /**
     * 热门赛事
     */
    private var hotTournaments: ArrayList<Tournament> = arrayListOf()

    /**
     * 一个map装每个赛事对应的比赛列表（tournamentId to MatchDetail list）
     */
    private var matchesByTournament: HashMap<Int, ArrayList<Any>> = hashMapOf()

    /**
     * 一个map按让球盘口装比赛，使用的是TreeMap（letBall to MatchDetail list）
     */
    private var letPanItems: TreeMap<Float, ArrayList<MatchDetail>> = TreeMap()

    /**
     * 一个map按大小球装比赛，使用的是TreeMap（大小球盘口 to MatchDetail list）
     */
    private var tlPanItems: TreeMap<Float, ArrayList<MatchDetail>> = TreeMap()

    /**
     * Returns at most one task per update, and only while current.status is 2. A score change wins
     * over a red-card change in the same update. Old 1-0 and new 2-0 give a GOAL task with (1, 0,
     * 2, 0).
     */
    private fun buildGoalPushTask(current: MatchDetail, old: MatchDetail, tournament: Tournament?): FootballGoalPushTask? {
        if (tournament == null) {
            return null
        }
        if (current.status != 2) {
            return null
        }
        // 比分
        val curHomeScore = current.homeShowScore
        val curAwayScore = current.awayShowScore
        val oldHomeScore = old.homeShowScore
        val oldAwayScore = old.awayShowScore
        if (curHomeScore != oldHomeScore || curAwayScore != oldAwayScore) {
            return FootballGoalPushTask(
                GoalPushTaskType.PUSH_TASK_GOAL, current, tournament,
                oldHomeScore, oldAwayScore, curHomeScore, curAwayScore,
            )
        }
        // 红牌
        val curHomeRed = current.homeFullRedCard
        val curAwayRed = current.awayFullRedCard
        val oldHomeRed = old.homeFullRedCard
        val oldAwayRed = old.awayFullRedCard
        // Reached only when neither shown score changed.
        if (curHomeRed != oldHomeRed || curAwayRed != oldAwayRed) {
            return FootballGoalPushTask(
                GoalPushTaskType.PUSH_TASK_RED, current, tournament,
                oldHomeRed, oldAwayRed, curHomeRed, curAwayRed,
            )
        }
        return null
    }

    /**
     * 生成足球列表项
     */
    private fun addFootballItem(
        footballItem: MatchDetail,
        pageType: MatchPageType,
        followList: List<Int>?
    ) {
        val matchId = footballItem.matchId
        val tournamentId = footballItem.tournamentId
        // An id of 0 is treated as absent, and the match is skipped.
        if (matchId == 0 || tournamentId == 0) {
            return
        }
        // Drops the match when its tournament was not indexed, which is why parseData adds
        // tournaments first.
        val tournament = tournamentById[tournamentId] ?: return
        // On the follow page every row is followed. Otherwise the row is followed only if its id
        // is in followList, and a null list means not followed.
        val follow = pageType == MatchPageType.PAGE_FOOTBALL_FOLLOW || followList?.contains(matchId) == true
        val listItem = FootballListItem(footballItem, tournament, pageType, follow)
        allMatchList.add(listItem)
        footballById[matchId] = listItem
        // The PLAYING, FOLLOW and ZC pages stop here, so matchesByTournament stays empty for them.
        if (pageType != MatchPageType.PAGE_FOOTBALL_ALL
            && pageType != MatchPageType.PAGE_FOOTBALL_HOT
            && pageType != MatchPageType.PAGE_FOOTBALL_JC
            && pageType != MatchPageType.PAGE_FOOTBALL_BD
        ) {
            return
        }

        val footballList = matchesByTournament[tournamentId] ?: arrayListOf<Any>().also {
            matchesByTournament[tournamentId] = it
        }

        footballList.add(footballItem)
    }

    /**
     * 生成赛事列表项
     */
    private fun addTournament(tournament: Tournament, pageType: MatchPageType) {
        val tournamentId = tournament.tournamentId
        if (tournamentId == 0) {
            return
        }
        // Stored before the page-type check, so lookups work on every page.
        tournamentById[tournamentId] = tournament
        if (pageType != MatchPageType.PAGE_FOOTBALL_ALL
            && pageType != MatchPageType.PAGE_FOOTBALL_HOT
            && pageType != MatchPageType.PAGE_FOOTBALL_JC
            && pageType != MatchPageType.PAGE_FOOTBALL_BD
        ) {
            return
        }

        // An empty or null abbr gives null, and the tournament is left out of the alphabet map.
        val alphabet = tournament.abbr?.getOrNull(0)?.toString()
        if (alphabet != null) {
            val tournamentList = tournamentsByAlphabet[alphabet] ?: arrayListOf<Tournament>().also {
                tournamentsByAlphabet[alphabet] = it
            }
            tournamentList.add(tournament)
        }
        if (pageType == MatchPageType.PAGE_FOOTBALL_ALL && tournament.isHot == 1) {
            hotTournaments.add(tournament)
        }
    }

    /**
     * Leaves pageType and zcResultPresenter untouched.
     */
    override fun destroyData() {
        footballById.clear()
        allMatchList.clear()
        tournamentById.clear()
        tournamentsByAlphabet.clear()
        hotTournaments.clear()
        matchesByTournament.clear()
        letPanItems.clear()
        tlPanItems.clear()
    }

    /**
     * Returns the internal map itself, so callers see later clears and rebuilds.
     */
    override fun getTournamentAlphabetMap(): TreeMap<String, ArrayList<Tournament>> = tournamentsByAlphabet

    override fun getTournamentMatchMap(): HashMap<Int, ArrayList<Any>> = matchesByTournament

    /**
     * Builds a new map on every call, reading the pan setting once per row. showPanType 1 selects
     * ovalue, and anything else selects ovalue0. A missing value is keyed as 100f, and "0.5"
     * becomes 0.5f. A non-numeric string makes toFloat throw NumberFormatException.
     */
    override fun getLetPanMap(): TreeMap<Float, ArrayList<MatchDetail>> {
        val letPanItems: TreeMap<Float, ArrayList<MatchDetail>> = TreeMap()
        allMatchList.forEach { obj ->
            if (obj !is FootballListItem) {
                return@forEach
            }

            val matchItem = obj.itemData
            val letPanKey =
                if (FootballSettingManager.instance.getFtSetting()?.showPanType == 1) {
                    matchItem.letInfo?.ovalue ?: ""
                } else {
                    matchItem.letInfo?.ovalue0 ?: ""
                }
            val letPan = if (letPanKey.isEmpty()) 100f else letPanKey.toFloat()
            val letPanItem = letPanItems[letPan] ?: arrayListOf<MatchDetail>().also {
                letPanItems[letPan] = it
            }
            letPanItem.add(matchItem)
        }
        return letPanItems
    }

    /**
     * Same grouping as getLetPanMap, but using tlInfo.
     */
    override fun getTlPanMap(): TreeMap<Float, ArrayList<MatchDetail>> {
        val tlPanItems: TreeMap<Float, ArrayList<MatchDetail>> = TreeMap()
        allMatchList.forEach { obj ->
            if (obj !is FootballListItem) {
                return@forEach
            }

            val matchItem = obj.itemData
            val tlPanKey =
                if (FootballSettingManager.instance.getFtSetting()?.showPanType == 1) {
                    matchItem.tlInfo?.ovalue ?: ""
                } else {
                    matchItem.tlInfo?.ovalue0 ?: ""
                }
            val tlPan = if (tlPanKey.isEmpty()) 100f else tlPanKey.toFloat()
            val tlPanItem = tlPanItems[tlPan] ?: arrayListOf<MatchDetail>().also {
                tlPanItems[tlPan] = it
            }
            tlPanItem.add(matchItem)
        }
        return tlPanItems
    }

    override fun getTournamentHotList(): ArrayList<Tournament> {
        val firstArray = arrayListOf<Tournament>()
        // sortedWith returns a new list, so hotTournaments keeps its insertion order. With 12 hot
        // tournaments, only the first 9 after sorting are returned.
        hotTournaments.sortedWith(tournamentComparator)
            .forEachIndexed { index, i ->
                if (index < 9) {
                    firstArray.add(i)
                }
            }

        return firstArray
    }

    fun parseData(data: MatchList?, type: MatchPageType, followIds: List<Int>?) {
        // Clears everything first, so each call replaces the previous data. A null MatchList
        // leaves empty collections with only pageType set.
        destroyData()
        this.pageType = type
        data?.tournamentList?.forEach { tournament ->
            addTournament(tournament, type)
        }
        data?.matchList?.forEach { football ->
            addFootballItem(football, type, followIds)
        }
    }

    fun parseZcResult(result: MatchZcResult?) {
        // isNullOrEmpty is also true for a null result, so the later !! only ever sees a non-null
        // result.
        if (result?.total_sale_amount.isNullOrEmpty()) {
            zcResultPresenter = null
            return
        }
        zcResultPresenter = FootballZcResult(result!!)
    }

    fun refreshFootballFollow(matchId: Int, newState: Int) {
        synchronized(footballById) {
            val footballItem = footballById[matchId] ?: return
            // Only 1 means followed, and any other state clears the flag.
            footballItem.isFollow = newState == 1
            footballItem.refreshSelf()
        }
    }

    fun refreshFootballItem() {
        synchronized(allMatchList) {
            allMatchList.forEach { item ->
                if (item is FootballListItem) {
                    item.refreshSelf()
                }
            }
        }
    }

    fun refreshFootballList(list: List<MatchDetail>?) {
        // Locks the manager itself, not allMatchList or footballById, so it is not exclusive with
        // the methods that lock those.
        synchronized(this) {
            val liveMatchList: ArrayList<FootballGoalPushTask> = arrayListOf()
            list?.forEach { newMatch ->
                val matchId = newMatch.matchId
                val tournamentId = newMatch.tournamentId
                // Updates for matches not in footballById are ignored.
                val footballItem = footballById[matchId] ?: return@forEach
                val oldMatch = footballItem.itemData
                // The tournament is looked up by the new data's tournamentId.
                val footballGoalPushTask = buildGoalPushTask(newMatch, oldMatch, tournamentById[tournamentId])
                if (footballGoalPushTask != null) {
                    // Only goal tasks are attached to the row, while red-card tasks are only
                    // pushed.
                    if (footballGoalPushTask.taskType == GoalPushTaskType.PUSH_TASK_GOAL) {
                        footballItem.addGoalPushTask(footballGoalPushTask)
                    }
                    // 进球/红牌推送
                    if (pageType == MatchPageType.PAGE_FOOTBALL_PLAYING) {
                        if (FootballSettingManager.instance.getFtSetting()?.noticeMatchRange == 1) {
                            // 仅关注赛事推送
                            if (footballItem.isFollow) {
                                liveMatchList.add(footballGoalPushTask)
                            }
                        } else {
                            liveMatchList.add(footballGoalPushTask)
                        }
                    }
                }
                // Replaced even when no task was built, so the next update is compared against
                // this data.
                footballItem.itemData = newMatch
                footballItem.refreshSelf()
            }
            if (liveMatchList.isNotEmpty()) {
                // All tasks from one call go out together in a single post.
                LiveEventBus.get().with("live_event_goal_push").post(liveMatchList)
            }
        }
    }

    fun refreshItem(matchId: Int) {
        synchronized(footballById) {
            // An unknown matchId does nothing.
            footballById[matchId]?.refreshSelf()
        }
    }
}

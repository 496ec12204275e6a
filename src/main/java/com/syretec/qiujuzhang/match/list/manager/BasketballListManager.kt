/*
 * Builds the basketball match list from a schedule message and keeps its rows up to date.
 * parseData clears all state, then registers tournaments before matches, because addMatch drops
 * any match whose tournament is not yet registered. Each accepted match becomes a
 * BasketballListItem that is kept in allMatchList and indexed by match id in matchItemMap. On the
 * ALL, HOT and JC pages, tournaments are also grouped by the first letter of their abbr, and raw
 * match infos are grouped by tournament id. The refresh methods later find items by id and redraw
 * them.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.vh.BasketballListItem
import java.util.TreeMap

class BasketballListManager : BaseMatchManager() {

    /**
     * Keyed by tournament id and filled on every page type; addMatch uses it to resolve each
     * match's tournament.
     */
    private val tournamentMap = HashMap<Int, Match.MatchOuterClass.Tournament>()
    private val matchItemMap = HashMap<Int, BasketballListItem>()
    /**
     * A TreeMap, so letter keys come back in sorted string order; it is filled only on the ALL,
     * HOT and JC pages.
     */
    private val tournamentAlphabetMap = TreeMap<String, ArrayList<Match.MatchOuterClass.Tournament>>()
    private val hotTournamentList = ArrayList<Match.MatchOuterClass.Tournament>()
    /**
     * Its values hold raw MatchInfo messages rather than list items, hence the Any element type.
     */
    private val tournamentMatchMap = HashMap<Int, ArrayList<Any>>()

    private fun addMatch(
        basketball: Match.MatchOuterClass.MatchInfo,
        type: MatchPageType,
        followIds: List<Int>?,
    ) {
        val matchId = basketball.matchId
        val tournamentId = basketball.tournamentId
        // An id of 0 is treated as absent, and such a match is skipped entirely.
        if (matchId == 0 || tournamentId == 0) {
            return
        }
        // A match whose tournament was not registered earlier is dropped, so tournaments must be
        // added first.
        val tournament = tournamentMap[tournamentId] ?: return
        val item = BasketballListItem(
            basketball, tournament, type,
            (type == MatchPageType.PAGE_BASKETBALL_FOLLOW) || (followIds?.contains(matchId) == true)
        )
        allMatchList.add(item)
        matchItemMap[matchId] = item
        if ((type == MatchPageType.PAGE_BASKETBALL_ALL) || (type == MatchPageType.PAGE_BASKETBALL_HOT) || (type == MatchPageType.PAGE_BASKETBALL_JC)) {
            var list = tournamentMatchMap[tournamentId]
            if (list == null) {
                list = ArrayList()
                tournamentMatchMap[tournamentId] = list
            }
            list.add(basketball)
        }
    }

    private fun addTournament(tournament: Match.MatchOuterClass.Tournament, type: MatchPageType) {
        val tournamentId = tournament.tournamentId
        if (tournamentId == 0) {
            return
        }
        tournamentMap[tournamentId] = tournament
        if ((type == MatchPageType.PAGE_BASKETBALL_ALL) || (type == MatchPageType.PAGE_BASKETBALL_HOT) || (type == MatchPageType.PAGE_BASKETBALL_JC)) {
            // A tournament with a null or empty abbr stays in tournamentMap but is left out of
            // this grouping; for example, abbr "NBA" goes under key "N", and keys are
            // case-sensitive.
            tournament.abbr?.getOrNull(0)?.let { c ->
                var list = tournamentAlphabetMap[c.toString()]
                if (list == null) {
                    list = ArrayList()
                    tournamentAlphabetMap[c.toString()] = list
                }
                list.add(tournament)
            }
            // Only the ALL page collects hot tournaments, and only those with isHot equal to 1.
            if ((type == MatchPageType.PAGE_BASKETBALL_ALL) && (tournament.isHot == 1)) {
                hotTournamentList.add(tournament)
            }
        }
    }

    override fun destroyData() {
        matchItemMap.clear()
        allMatchList.clear()
        tournamentMap.clear()
        tournamentAlphabetMap.clear()
        hotTournamentList.clear()
        tournamentMatchMap.clear()
    }

    /**
     * Basketball has no such data here, so each call returns a new empty map.
     */
    override fun getLetPanMap() = TreeMap<Float, ArrayList<Match.MatchOuterClass.MatchDetail>>()

    override fun getTlPanMap() = TreeMap<Float, ArrayList<Match.MatchOuterClass.MatchDetail>>()

    override fun getTournamentAlphabetMap(): TreeMap<String, ArrayList<Match.MatchOuterClass.Tournament>> =
        tournamentAlphabetMap

    override fun getTournamentMatchMap(): HashMap<Int, ArrayList<Any>> = tournamentMatchMap

    override fun getTournamentHotList(): ArrayList<Match.MatchOuterClass.Tournament> {
        val list = ArrayList<Match.MatchOuterClass.Tournament>()
        // Sorts a copy with tournamentComparator and keeps the first nine; if there are fewer hot
        // tournaments, the result has fewer entries.
        hotTournamentList.sortedWith(tournamentComparator).forEachIndexed { index, tournament ->
            if (index < 9) {
                list.add(tournament)
            }
        }
        return list
    }

    fun parseData(
        data: Match.MatchOuterClass.MatchSchedule?,
        type: MatchPageType,
        followIds: List<Int>?,
    ) {
        // Clearing first stops repeated parses from piling up items and groupings from an earlier
        // schedule.
        destroyData()
        pageType = type
        data?.tournamentList?.forEach { tournament ->
            addTournament(tournament, type)
        }
        // Matches are added after every tournament so that the tournamentMap lookups in addMatch
        // can succeed.
        data?.matchList?.forEach { match -> addMatch(match, type, followIds) }
    }

    fun refreshBasketballFollow(matchId: Int, newState: Int) {
        synchronized(this) {
            matchItemMap[matchId]?.let { matchItem ->
                matchItem.isFollow = (newState == 1)
                matchItem.refreshSelf()
            }
        }
    }

    fun refreshBasketballItem() {
        synchronized(this) {
            allMatchList.forEach { item ->
                if (item is BasketballListItem) {
                    item.refreshSelf()
                }
            }
        }
    }

    fun refreshBasketballList(list: List<Match.MatchOuterClass.MatchInfo>?) {
        synchronized(this) {
            // Matches whose id has no item are ignored, and a null list does nothing.
            list?.forEach { match ->
                val matchId = match.matchId
                val matchItem: BasketballListItem? = matchItemMap[matchId]
                if (matchItem != null) {
                    matchItem.setItemData(match)
                    matchItem.refreshSelf()
                }
            }
        }
    }

    fun refreshItem(matchId: Int) {
        matchItemMap[matchId]?.refreshSelf()
    }

}

/*
 * Keeps the match list's filter choices and tests each match against them. The state is a
 * tournament-id list gated by scoreFilterSelectedAll, two lists of pan values for let and tl, and
 * two article/report flags. onScoreFilter, onLetFilter and onTlFilter each clear the other kinds'
 * selections, so normally only one of the three is active, and removeFilter clears all of them.
 * needFootballShow runs its checks in order and stops at the first failure, reading showPanType
 * from FootballSettingManager to pick which odds value to compare. needBasketballShow skips the
 * pan checks.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import Match.MatchOuterClass

class MatchListFilter {
    var scoreFilterSelectedAll = true
    var scoreFilterTournamentIdList = arrayListOf<Int>()
    var letFilterPanValueList = arrayListOf<Float>()
    var tlFilterPanValueList = arrayListOf<Float>()
    var onlyShowArticle = false
    var onlyShowReport = false

    /**
     * Clears only the pan lists and leaves the tournament selection for the caller to set.
     */
    fun onScoreFilter() {
        letFilterPanValueList.clear()
        tlFilterPanValueList.clear()
    }

    /**
     * Resets the tournament filter to all and drops the tl values, leaving letFilterPanValueList
     * for the caller to fill.
     */
    fun onLetFilter() {
        scoreFilterSelectedAll = true
        scoreFilterTournamentIdList.clear()
        tlFilterPanValueList.clear()
    }

    fun onTlFilter() {
        scoreFilterSelectedAll = true
        scoreFilterTournamentIdList.clear()
        letFilterPanValueList.clear()
    }

    fun removeFilter() {
        scoreFilterSelectedAll = true
        scoreFilterTournamentIdList.clear()
        letFilterPanValueList.clear()
        tlFilterPanValueList.clear()
        onlyShowArticle = false
        onlyShowReport = false
    }

    fun needFootballShow(football: MatchOuterClass.MatchDetail): Boolean {
        val tournamentId = football.tournamentId
        if (!scoreFilterSelectedAll) {//没有选中全部赛事，则按照赛事过滤
            if (!scoreFilterTournamentIdList.contains(tournamentId)) {
                return false
            }
        }

        // A showPanType of 1 selects ovalue, and any other value or a null setting selects
        // ovalue0. The tl check below makes the same choice.
        val letPanKou = if (FootballSettingManager.instance.ftSetting?.showPanType == 1) {
            football.letInfo?.ovalue
        } else {
            football.letInfo?.ovalue0
        }

        // A missing pan value becomes DEFAULT_PAN_VALUE (100f), so matches
        // without odds can still be picked in the filter list. A non-empty value must parse as a
        // float. contains() compares floats exactly, so list entries must come from the same
        // parse.
        var mPanKou = if (letPanKou.isNullOrEmpty()) {//让球盘口为空时使用默认值
            DEFAULT_PAN_VALUE
        } else letPanKou.toFloat()
        // An empty list means there is no let filter, so every pan value passes.
        if (letFilterPanValueList.isNotEmpty()) {
            if (!letFilterPanValueList.contains(mPanKou)) {
                return false
            }
        }

        val tlPanKou = if (FootballSettingManager.instance.ftSetting?.showPanType == 1) {
            football.tlInfo?.ovalue
        } else {
            football.tlInfo?.ovalue0
        }

        mPanKou = if (tlPanKou.isNullOrEmpty()) {
            DEFAULT_PAN_VALUE
        } else tlPanKou.toFloat()

        if (tlFilterPanValueList.isNotEmpty()) {
            if (!tlFilterPanValueList.contains(mPanKou)) {
                return false
            }
        }

        // With a flag set, only a count of exactly zero hides the match.
        if (onlyShowArticle) {//只显示文章赛事
            if (football.articleNum == 0) {
                return false
            }
        }

        if (onlyShowReport) {//只显示战报赛事
            if (football.msgNum == 0) {
                return false
            }
        }

        return true
    }

    fun needBasketballShow(basketball: MatchOuterClass.MatchInfo): Boolean {
        val tournamentId = basketball.tournamentId
        if (!scoreFilterSelectedAll) {//没有选中全部赛事，则按照赛事过滤
            if (!scoreFilterTournamentIdList.contains(tournamentId)) {
                return false
            }
        }

        if (onlyShowArticle) {//只显示文章赛事
            if (0 == basketball.articleNum) {
                return false
            }
        }

        if (onlyShowReport) {//只显示战报赛事
            if (0 == basketball.msgNum) {
                return false
            }
        }
        return true
    }

    companion object {
        const val DEFAULT_PAN_VALUE = 100f
    }
}

/*
 * Holds counted results in three groups (all matches, one_level and same_league), each with left,
 * middle and right counts and an optional SameOddRatioModel of ratio strings. It turns each group
 * into four display strings. getLineOne, getLineTwo and getLineThree share one pattern: the
 * group's total first, then each side's count joined by getPartString to its ratio, with the side
 * order set by the sport. Line two reads one_level and line three reads same_league, which is not
 * the order the fields are declared in. No method here reads match_odds.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep
import app.common.Quadruple
import com.syretec.qiujuzhang.match.list.model.SportType

@Keep
class SameOddModel {
    var matches = 0
    var matches_rate: SameOddRatioModel? = null
    var left_num = 0
    var right_num = 0
    var middle_num = 0
    var same_league: SameOddRatioModel? = null
    var same_league_matches = 0
    var same_league_left_num = 0
    var same_league_right_num = 0
    var same_league_middle_num = 0
    var one_level: SameOddRatioModel? = null
    var one_level_matches = 0
    var one_level_left_num = 0
    var one_level_right_num = 0
    var one_level_middle_num = 0
    var match_odds: MatchIndexBook? = null

    /**
     * Appends the ratio to the count with no separator, so any spacing must come from the ratio
     * string itself. A null or empty ratio leaves just the count: count 4 with a null rate gives
     * "4".
     */
    private fun getPartString(count: Int, rate: String?): String {
        return if (rate.isNullOrEmpty()) {
            count.toString()
        } else {
            "$count$rate"
        }
    }

    // Football lists left to right; other sports list right to left.
    fun getLineOne(sportId: String?): Quadruple<String, String, String, String> {
        return if (sportId == SportType.SPORT_FOOTBALL.type) {
            Quadruple(
                matches.toString(),
                getPartString(left_num, matches_rate?.left),
                getPartString(middle_num, matches_rate?.middle),
                getPartString(right_num, matches_rate?.right)
            )
        } else {
            // Here the right side comes second and the left side last, while middle keeps third
            // place in both orders.
            Quadruple(
                matches.toString(),
                getPartString(right_num, matches_rate?.right),
                getPartString(middle_num, matches_rate?.middle),
                getPartString(left_num, matches_rate?.left)
            )
        }
    }

    fun getLineTwo(sportId: String?): Quadruple<String, String, String, String> {
        return if (sportId == SportType.SPORT_FOOTBALL.type) {
            Quadruple(
                one_level_matches.toString(),
                getPartString(one_level_left_num, one_level?.left),
                getPartString(one_level_middle_num, one_level?.middle),
                getPartString(one_level_right_num, one_level?.right)
            )
        } else {
            Quadruple(
                one_level_matches.toString(),
                getPartString(one_level_right_num, one_level?.right),
                getPartString(one_level_middle_num, one_level?.middle),
                getPartString(one_level_left_num, one_level?.left)
            )
        }
    }

    fun getLineThree(sportId: String?): Quadruple<String, String, String, String> {
        return if (sportId == SportType.SPORT_FOOTBALL.type) {
            Quadruple(
                same_league_matches.toString(),
                getPartString(same_league_left_num, same_league?.left),
                getPartString(same_league_middle_num, same_league?.middle),
                getPartString(same_league_right_num, same_league?.right)
            )
        } else {
            Quadruple(
                same_league_matches.toString(),
                getPartString(same_league_right_num, same_league?.right),
                getPartString(same_league_middle_num, same_league?.middle),
                getPartString(same_league_left_num, same_league?.left)
            )
        }
    }
}

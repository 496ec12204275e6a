/*
 * Same shape and string building as SameOddModel, but the three groups are all matches, home and
 * away, read in that order by getLineOne, getLineTwo and getLineThree. Each line gives the group's
 * total first, then the three side counts with their optional ratio strings appended. The side
 * order depends on whether the sport is football. Counts default to 0 and ratios to null, so an
 * empty model yields "0" in every slot.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep
import app.common.Quadruple
import com.syretec.qiujuzhang.match.list.model.SportType

@Keep
class SamePanModel {
    var matches = 0
    var left_num = 0
    var right_num = 0
    var middle_num = 0
    var matches_rate: SameOddRatioModel? = null
    var home_matches = 0
    var home_left_num = 0
    var home_right_num = 0
    var home_middle_num = 0
    var home_rate: SameOddRatioModel? = null
    var away_matches = 0
    var away_left_num = 0
    var away_right_num = 0
    var away_middle_num = 0
    var away_rate: SameOddRatioModel? = null

    /**
     * Joins count and ratio with no separator. A null or empty ratio yields only the count, so
     * count 2 with ratio "" gives "2".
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
                home_matches.toString(),
                getPartString(home_left_num, home_rate?.left),
                getPartString(home_middle_num, home_rate?.middle),
                getPartString(home_right_num, home_rate?.right)
            )
        } else {
            // For sports other than football, the right-side count and ratio move to second place
            // and the left side moves to fourth. The first slot is always home_matches.
            Quadruple(
                home_matches.toString(),
                getPartString(home_right_num, home_rate?.right),
                getPartString(home_middle_num, home_rate?.middle),
                getPartString(home_left_num, home_rate?.left)
            )
        }
    }

    fun getLineThree(sportId: String?): Quadruple<String, String, String, String> {
        return if (sportId == SportType.SPORT_FOOTBALL.type) {
            Quadruple(
                away_matches.toString(),
                getPartString(away_left_num, away_rate?.left),
                getPartString(away_middle_num, away_rate?.middle),
                getPartString(away_right_num, away_rate?.right)
            )
        } else {
            // The away line mirrors the home line: only the sides swap, never the total in slot
            // one.
            Quadruple(
                away_matches.toString(),
                getPartString(away_right_num, away_rate?.right),
                getPartString(away_middle_num, away_rate?.middle),
                getPartString(away_left_num, away_rate?.left)
            )
        }
    }
}

/*
 * Binds one row of a match data list showing, for the home and away team, how many goals each side
 * scored and conceded in each of six periods. onBind first fills the team logos and names. It then
 * runs the same steps for each side, once for scored and once for conceded counts. Null counts
 * become zero, and their sum goes into a label whose number part is colored. Each period count
 * goes into its own cell. parseList turns the six counts into two thresholds, which parseGoalColor
 * or parseLossColor use to give every cell one of three colors.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlin.math.roundToInt

/**
 * The layout resource is handed to BaseVh, and onBind looks up every cell by id inside
 * containerView, so the ids used below must exist in that layout.
 */
class GoalTimeVh(val context: Context, parent: ViewGroup) : BaseVh<GoalTimeItem>(
    context, parent, R.layout.match_data_goal_time_vh_layout
) {

    /**
     * Each section of the row has its own null check, so a missing base, home or away block is
     * skipped rather than cleared, and those views keep whatever an earlier bind of this holder
     * put there.
     */
    @SuppressLint("SetTextI18n")
    override fun onBind(data: GoalTimeItem?, position: Int) {
        with(containerView) {
            // Header only: logos and names come from the base info and do not depend on the period
            // counts below.
            data?.base?.let { info ->
                findViewById<SimpleDraweeView>(R.id.homeTeamIcon).setImageURI(info.home_logo_url)
                findViewById<TextView>(R.id.homeTeamName).text = info.home_team_name
                findViewById<SimpleDraweeView>(R.id.awayTeamIcon).setImageURI(info.away_logo_url)
                findViewById<TextView>(R.id.awayTeamName).text = info.away_team_name
            }
            data?.itemData?.home?.let { home ->
                val h1 = home.total_scored_first_quarter ?: 0
                val h2 = home.total_scored_second_quarter ?: 0
                val h3 = home.total_scored_third_quarter ?: 0
                val h4 = home.total_scored_fourth_quarter ?: 0
                val h5 = home.total_scored_fifth_quarter ?: 0
                val h6 = home.total_scored_sixth_quarter ?: 0
                // The total is the plain sum of the six periods; for example 1, 0, 2, 0, 1, 0
                // gives the prefix character followed by 4.
                val goalStr = "进${h1 + h2 + h3 + h4 + h5 + h6}"
                val goalSpanStr = SpannableString(goalStr)
                // The span runs from index 1 to the full length, so only the digits after the
                // one-character prefix are colored, and a two-digit total such as 12 is colored in
                // full.
                goalSpanStr.setSpan(
                    ForegroundColorSpan(ColorUtils.instance.getColorInt(R.color.c_EE4848)),
                    1,
                    goalStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.homeTeamGold).text = goalSpanStr
                findViewById<TextView>(R.id.homeTeamGoalFirst).text = h1.toString()
                findViewById<TextView>(R.id.homeTeamGoalSecond).text = h2.toString()
                findViewById<TextView>(R.id.homeTeamGoalThird).text = h3.toString()
                findViewById<TextView>(R.id.homeTeamGoalFourth).text = h4.toString()
                findViewById<TextView>(R.id.homeTeamGoalFifth).text = h5.toString()
                findViewById<TextView>(R.id.homeTeamGoalSixth).text = h6.toString()
                // Thresholds come only from this side's six scored counts, so the shading ranks
                // periods within one team and cannot be compared across teams or between scored
                // and conceded.
                val parseList = parseList(listOf(h1, h2, h3, h4, h5, h6))
                findViewById<TextView>(R.id.homeTeamGoalFirst).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(h1, parseList))
                findViewById<TextView>(R.id.homeTeamGoalSecond)
                    .setBackgroundColor(parseGoalColor(h2, parseList))
                findViewById<TextView>(R.id.homeTeamGoalThird).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(h3, parseList))
                findViewById<TextView>(R.id.homeTeamGoalFourth).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(h4, parseList))
                findViewById<TextView>(R.id.homeTeamGoalFifth)
                    .setBackgroundColor(parseGoalColor(h5, parseList))
                findViewById<TextView>(R.id.homeTeamGoalSixth).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(h6, parseList))

                // Conceded counts follow the same steps as the scored counts above, with their own
                // prefix, span color and palette.
                val l1 = home.total_conceded_first_quarter ?: 0
                val l2 = home.total_conceded_second_quarter ?: 0
                val l3 = home.total_conceded_third_quarter ?: 0
                val l4 = home.total_conceded_fourth_quarter ?: 0
                val l5 = home.total_conceded_fifth_quarter ?: 0
                val l6 = home.total_conceded_sixth_quarter ?: 0
                val lossStr = "失${l1 + l2 + l3 + l4 + l5 + l6}"
                val lossSpanStr = SpannableString(lossStr)
                lossSpanStr.setSpan(
                    ForegroundColorSpan(ColorUtils.instance.getColorInt(R.color.c_1867FF)),
                    1,
                    lossStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.homeTeamLoss).text = lossSpanStr
                findViewById<TextView>(R.id.homeTeamLossFirst).text = l1.toString()
                findViewById<TextView>(R.id.homeTeamLossSecond).text = l2.toString()
                findViewById<TextView>(R.id.homeTeamLossThird).text = l3.toString()
                findViewById<TextView>(R.id.homeTeamLossFourth).text = l4.toString()
                findViewById<TextView>(R.id.homeTeamLossFifth).text = l5.toString()
                findViewById<TextView>(R.id.homeTeamLossSixth).text = l6.toString()
                // Built separately from the scored thresholds, so a period with many goals scored
                // says nothing about its conceded shade.
                val parseLossList = parseList(listOf(l1, l2, l3, l4, l5, l6))
                findViewById<TextView>(R.id.homeTeamLossFirst).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l1, parseLossList))
                findViewById<TextView>(R.id.homeTeamLossSecond)
                    .setBackgroundColor(parseLossColor(l2, parseLossList))
                findViewById<TextView>(R.id.homeTeamLossThird).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l3, parseLossList))
                findViewById<TextView>(R.id.homeTeamLossFourth).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l4, parseLossList))
                findViewById<TextView>(R.id.homeTeamLossFifth)
                    .setBackgroundColor(parseLossColor(l5, parseLossList))
                findViewById<TextView>(R.id.homeTeamLossSixth).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l6, parseLossList))
            }

            // The away block repeats the home logic on the away data, so a change to one side
            // usually needs the same change on the other.
            data?.itemData?.away?.let { away ->
                val a1 = away.total_scored_first_quarter ?: 0
                val a2 = away.total_scored_second_quarter ?: 0
                val a3 = away.total_scored_third_quarter ?: 0
                val a4 = away.total_scored_fourth_quarter ?: 0
                val a5 = away.total_scored_fifth_quarter ?: 0
                val a6 = away.total_scored_sixth_quarter ?: 0
                val goalStr = "进${a1 + a2 + a3 + a4 + a5 + a6}"
                val goalSpanStr = SpannableString(goalStr)
                goalSpanStr.setSpan(
                    ForegroundColorSpan(ColorUtils.instance.getColorInt(R.color.c_EE4848)),
                    1, goalStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.awayTeamGold).text = goalSpanStr
                findViewById<TextView>(R.id.awayTeamGoalFirst).text = a1.toString()
                findViewById<TextView>(R.id.awayTeamGoalSecond).text = a2.toString()
                findViewById<TextView>(R.id.awayTeamGoalThird).text = a3.toString()
                findViewById<TextView>(R.id.awayTeamGoalFourth).text = a4.toString()
                findViewById<TextView>(R.id.awayTeamGoalFifth).text = a5.toString()
                findViewById<TextView>(R.id.awayTeamGoalSixth).text = a6.toString()
                val parseList = parseList(listOf(a1, a2, a3, a4, a5, a6))
                findViewById<TextView>(R.id.awayTeamGoalFirst).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(a1, parseList))
                findViewById<TextView>(R.id.awayTeamGoalSecond)
                    .setBackgroundColor(parseGoalColor(a2, parseList))
                findViewById<TextView>(R.id.awayTeamGoalThird).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(a3, parseList))
                findViewById<TextView>(R.id.awayTeamGoalFourth).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(a4, parseList))
                findViewById<TextView>(R.id.awayTeamGoalFifth)
                    .setBackgroundColor(parseGoalColor(a5, parseList))
                findViewById<TextView>(R.id.awayTeamGoalSixth).backgroundTintList =
                    ColorStateList.valueOf(parseGoalColor(a6, parseList))

                val l1 = away.total_conceded_first_quarter ?: 0
                val l2 = away.total_conceded_second_quarter ?: 0
                val l3 = away.total_conceded_third_quarter ?: 0
                val l4 = away.total_conceded_fourth_quarter ?: 0
                val l5 = away.total_conceded_fifth_quarter ?: 0
                val l6 = away.total_conceded_sixth_quarter ?: 0
                val lossStr = "失${l1 + l2 + l3 + l4 + l5 + l6}"
                val lossSpanStr = SpannableString(lossStr)
                lossSpanStr.setSpan(
                    ForegroundColorSpan(ColorUtils.instance.getColorInt(R.color.c_1867FF)),
                    1, lossStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.awayTeamLoss).text = lossSpanStr
                findViewById<TextView>(R.id.awayTeamLossFirst).text = l1.toString()
                findViewById<TextView>(R.id.awayTeamLossSecond).text = l2.toString()
                findViewById<TextView>(R.id.awayTeamLossThird).text = l3.toString()
                findViewById<TextView>(R.id.awayTeamLossFourth).text = l4.toString()
                findViewById<TextView>(R.id.awayTeamLossFifth).text = l5.toString()
                findViewById<TextView>(R.id.awayTeamLossSixth).text = l6.toString()
                val parseLossList = parseList(listOf(l1, l2, l3, l4, l5, l6))
                findViewById<TextView>(R.id.awayTeamLossFirst).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l1, parseLossList))
                findViewById<TextView>(R.id.awayTeamLossSecond)
                    .setBackgroundColor(parseLossColor(l2, parseLossList))
                findViewById<TextView>(R.id.awayTeamLossThird).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l3, parseLossList))
                findViewById<TextView>(R.id.awayTeamLossFourth).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l4, parseLossList))
                findViewById<TextView>(R.id.awayTeamLossFifth)
                    .setBackgroundColor(parseLossColor(l5, parseLossList))
                findViewById<TextView>(R.id.awayTeamLossSixth).backgroundTintList =
                    ColorStateList.valueOf(parseLossColor(l6, parseLossList))
            }
        }
    }

    /**
     * Returns one of three colors. The first is for counts below the lower threshold, the second
     * for counts from the lower threshold up to but not including the upper, and the third for the
     * rest. When both thresholds are equal, as parseList returns for six identical counts, the
     * middle case can never match. Every cell then gets the third color, including a side whose
     * counts are all zero.
     */
    private fun parseGoalColor(goals: Int, levels: List<Int>): Int {
        return when {
            goals < levels.first() -> ColorUtils.instance.getColorInt(R.color.c_FF9999)
            // The first comparison is already known to be true at this point, so the middle band
            // is simply [first, last).
            goals >= levels.first() && goals < levels.last() -> ColorUtils.instance.getColorInt(R.color.c_F86666)
            else -> ColorUtils.instance.getColorInt(R.color.c_E21623)
        }
    }

    /**
     * Uses the same banding rule as parseGoalColor with the conceded palette; the two should stay
     * in step if the bands change.
     */
    private fun parseLossColor(losses: Int, levels: List<Int>): Int {
        return when {
            losses < levels.first() -> ColorUtils.instance.getColorInt(R.color.c_8AB2FF)
            losses >= levels.first() && losses < levels.last() -> ColorUtils.instance.getColorInt(R.color.c_4785FD)
            else -> ColorUtils.instance.getColorInt(R.color.c_2065EB)
        }
    }


    // Splits the value range into at most three bands and returns the two band thresholds.
    private fun parseList(data: List<Int>): List<Int> {
        // The sorted copy gives the minimum at first() and the maximum at last(). An empty list
        // would make last() throw, but onBind always passes exactly six values.
        val sorted = data.sorted()
        // Never negative, because the list is sorted.
        val range = sorted.last() - sorted.first()
        return if (range == 0) {
            // With no spread, both thresholds equal the shared value, which the color functions
            // treat as the top band for every cell.
            listOf(sorted.last(), sorted.last())
        } else {
            // The step is the range divided by min(range, 3), then rounded. A range of 1 or 2 is
            // divided by itself, giving 1. A range of 5 gives 5/3 ≈ 1.67, rounded to 2, and a
            // range of 10 gives 3.33, rounded to 3. The divisor never exceeds the range, so the
            // step is at least 1 and the two thresholds always differ on this branch.
            val level = (range.toFloat() / range.coerceAtMost(3)).roundToInt()
            // Example: counts 0, 1, 2, 5, 3, 1 give minimum 0, range 5 and step 2, so the
            // thresholds are 2 and 4. Then 0 and 1 get the first color, 2 and 3 the second, and 5
            // the third. With counts of only 3 and 4, the thresholds are 4 and 5, so no cell
            // reaches the third color.
            listOf(sorted[0] + level, sorted[0] + level * 2)
        }
    }


}

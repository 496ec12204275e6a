/*
 * Shows one knockout tie as a card: both team logos and names, one score line per finished leg, an
 * optional extra-time and penalties line, and a winner line drawn by PromotionBottomLineView.
 * Everything is filled by setViewData, which can run only after the layout is inflated in init. It
 * first sizes the score text by round. With no node or no first team name, it shows a placeholder
 * state. Otherwise it fills the teams, opens match detail on click, greys the losing side, and
 * builds coloured scores from the node's match list.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import app.resources.ImageUtils
import app.router.MatchRouter
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import com.syretec.qiujuzhang.match.list.model.SportType

/**
 * 淘汰赛bottom
 */
class PromotionNodeBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Resolved once at construction; colorDark marks the winning or level side of a score,
     * colorLight the losing side.
     */
    private val colorDark: Int
    private val colorLight: Int

    init {
        // Must run before any findViewById in setViewData, since every child view comes from this
        // layout.
        inflate(context, R.layout.view_promotion_node_bottom, this)
        colorDark = ColorUtils.instance.getColorInt(R.color.c_333333)
        colorLight = ColorUtils.instance.getColorInt(R.color.c_999999)
    }

    fun setViewData(round: Int, data: PromotionChartNode?) {
        // Rounds below 4 get 12sp score text and all others 10sp; the same threshold also decides
        // whether the extra-time and penalties line can appear.
        if (round < 4) {
            findViewById<TextView>(R.id.node_normal_score).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        } else {
            findViewById<TextView>(R.id.node_normal_score).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        }
        // A null node or a blank team1_name shows the waiting state: placeholder logos and names,
        // the winner line hidden, "VS" as the score and no extra line.
        if (data == null || data.team1_name.isNullOrEmpty()) {
            findViewById<SimpleDraweeView>(R.id.node_home_team_logo)
                .setActualImageResource(R.drawable.ic_promotion_wait)
            findViewById<SimpleDraweeView>(R.id.node_away_team_logo)
                .setActualImageResource(R.drawable.ic_promotion_wait)
            findViewById<TextView>(R.id.node_home_team_name).text = "待定"
            findViewById<TextView>(R.id.node_away_team_name).text = "待定"
            findViewById<PromotionBottomLineView>(R.id.node_bottom_line_view).setData(
                false, false
            )
            findViewById<TextView>(R.id.node_normal_score).text = "VS"
            findViewById<TextView>(R.id.node_extra_score).visibility = GONE
        } else {
            // Status 0 replaces each missing logo or name with a placeholder one by one; any other
            // status sets the raw values as given.
            if (data.status != null && data.status == 0) {
                if (data.team1_logo_url.isNullOrEmpty()) {
                    findViewById<SimpleDraweeView>(R.id.node_home_team_logo)
                        .setActualImageResource(R.drawable.ic_promotion_wait)
                } else {
                    findViewById<SimpleDraweeView>(R.id.node_home_team_logo).setImageURI(data.team1_logo_url)
                }
                if (data.team2_logo_url.isNullOrEmpty()) {
                    findViewById<SimpleDraweeView>(R.id.node_away_team_logo)
                        .setActualImageResource(R.drawable.ic_promotion_wait)
                } else {
                    findViewById<SimpleDraweeView>(R.id.node_away_team_logo)
                        .setImageURI(data.team2_logo_url)
                }
                findViewById<TextView>(R.id.node_home_team_name).text =
                    if (data.team1_name.isNullOrEmpty()) "待定" else data.team1_name
                findViewById<TextView>(R.id.node_away_team_name).text =
                    if (data.team2_name.isNullOrEmpty()) "待定" else data.team2_name
            } else {
                findViewById<SimpleDraweeView>(R.id.node_home_team_logo).setImageURI(data.team1_logo_url)
                findViewById<SimpleDraweeView>(R.id.node_away_team_logo).setImageURI(data.team2_logo_url)
                findViewById<TextView>(R.id.node_home_team_name).text = data.team1_name
                findViewById<TextView>(R.id.node_away_team_name).text = data.team2_name
            }

            // Opens the first id of the comma-separated match_ids, so "101,102" opens "101"; a
            // null match_ids passes null as the id.
            setIntervalClickListener(this@PromotionNodeBottomView) {
                MatchRouter.jumpMatchDetail(context,
                    SportType.SPORT_FOOTBALL.type,
                    data.match_ids?.split(",")?.getOrNull(0))
            }

            // The line shows only when winner is set; "1" means team1 won, and any other non-empty
            // value, such as "2", counts as a team2 win.
            val visibleLine = !data.winner.isNullOrEmpty()
            val isHomeWinner = data.winner == "1"
            findViewById<PromotionBottomLineView>(R.id.node_bottom_line_view).setData(visibleLine,
                isHomeWinner)

            // The loser's logo is both greyscaled and faded to 30% opacity so it reads as
            // eliminated.
            if (visibleLine) {
                if (isHomeWinner) {
                    // 客队被淘汰，变灰
                    findViewById<SimpleDraweeView>(R.id.node_away_team_logo).apply {
                        ImageUtils.setGrayscale(this, true)
                        alpha = 0.3f
                    }
                } else {
                    // 主队被淘汰，变灰
                    findViewById<SimpleDraweeView>(R.id.node_home_team_logo).apply {
                        ImageUtils.setGrayscale(this, true)
                        alpha = 0.3f
                    }
                }
            }

            // 设置比分
            val normalScoreText = SpannableStringBuilder().apply {
                // Only legs with status "3" add a line, and the newline separator depends on the
                // list index rather than on how many lines were already written.
                data.match_list?.forEachIndexed { index, match ->
                    if (match.status == "3") {
                        if (index > 0) append("\n")
                        // 根据data.team1_id == match.home_team_id决定 主队是谁
                        var team1Score: Int
                        var team2Score: Int
                        // Scores are reoriented so team1's goals always come first; if team1 is
                        // the away side of a leg ending 1-2 at home, the text reads "2-1". Missing
                        // or non-numeric scores become 0.
                        if (data.team1_id == match.home_team_id) {
                            team1Score = match.normal_score?.home.orEmpty().toIntOrNull() ?: 0
                            team2Score = match.normal_score?.away.orEmpty().toIntOrNull() ?: 0
                        } else {
                            team1Score = match.normal_score?.away.orEmpty().toIntOrNull() ?: 0
                            team2Score = match.normal_score?.home.orEmpty().toIntOrNull() ?: 0
                        }
                        // For 2-1, the "2" is dark while the dash and the "1" are light; for a 1-1
                        // draw, all three parts are dark.
                        val compare = team1Score.compareTo(team2Score)
                        append(
                            team1Score.toString(), ForegroundColorSpan(
                                if (compare >= 0) colorDark else colorLight
                            ), Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        append("-", ForegroundColorSpan(
                            if (compare == 0) colorDark else colorLight
                        ), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        append(
                            team2Score.toString(), ForegroundColorSpan(
                                if (compare <= 0) colorDark else colorLight
                            ), Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            // Trimming makes text made only of line breaks count as empty, so the score falls back
            // to "VS".
            if (normalScoreText.toString().trim().isEmpty()) {
                findViewById<TextView>(R.id.node_normal_score).text = "VS"
            } else {
                findViewById<TextView>(R.id.node_normal_score).text = normalScoreText
            }

            // 设置加时和点球
            val penaltiesText = StringBuffer().apply {
                // Only the last leg in match_list is read, and only in rounds below 4; overtime
                // comes first, then a line break, then penalties when both exist.
                data.match_list?.lastOrNull()?.let { match ->
                    if ((match.overtime_score != null || match.penalties_score != null) && round < 4) {
                        if (match.overtime_score != null) {
                            append("加时:")
                            if (data.team1_id == match.home_team_id) {
                                // The raw score strings are joined without parsing, again with
                                // team1's side first, so home "3" and away "4" with team1 away
                                // gives "4-3".
                                append(match.overtime_score!!.home + "-" + match.overtime_score!!.away)
                            } else {
                                append(match.overtime_score!!.away + "-" + match.overtime_score!!.home)
                            }
                            if (match.penalties_score != null) {
                                append("\n")
                            }
                        }
                        if (match.penalties_score != null) {
                            append("点球:")
                            if (data.team1_id == match.home_team_id) {
                                append(match.penalties_score!!.home + "-" + match.penalties_score!!.away)
                            } else {
                                append(match.penalties_score!!.away + "-" + match.penalties_score!!.home)
                            }
                        }
                    }
                }
            }.toString()
            // The extra-score view is hidden whenever no extra-time or penalty text was built,
            // including every round from 4 up.
            if (penaltiesText.trim().isEmpty()) {
                findViewById<TextView>(R.id.node_extra_score).visibility = GONE
            } else {
                findViewById<TextView>(R.id.node_extra_score).visibility = VISIBLE
                findViewById<TextView>(R.id.node_extra_score).text = penaltiesText
            }
        }
    }

}

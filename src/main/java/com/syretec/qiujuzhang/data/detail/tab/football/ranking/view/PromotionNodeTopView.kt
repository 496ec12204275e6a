/*
 * Fills one knockout-bracket cell with two team logos and names, the per-leg scores, and any
 * overtime or penalty scores. It also passes the tie's decided/home-won state to the
 * PromotionTopLineView connector. Everything happens in setViewData, which reads a
 * PromotionChartNode and writes into views inflated once from view_promotion_node_top. The tie's
 * first listed match id becomes the click target.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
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

class PromotionNodeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val darkTextColor = ColorUtils.instance.getColorInt(R.color.c_333333)
    private val lightTextColor = ColorUtils.instance.getColorInt(R.color.c_999999)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_promotion_node_top, this)
    }

    fun setViewData(round: Int, data: PromotionChartNode?) {
        // Rounds 0–3 use 12sp for the score and later rounds use 10sp; for example, round 4 gives
        // 10sp.
        if (round < 4) {
            findViewById<TextView>(R.id.node_top_normal_score).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            findViewById<TextView>(R.id.node_top_normal_score).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }

        // A null node or an empty team1_name counts as an undrawn tie. This path shows placeholder
        // logos and names, an unlit connector and the VS text, hides the extra score, and returns
        // before any click listener is set.
        if (data == null || data.team1_name.isNullOrEmpty()) {
            findViewById<SimpleDraweeView>(R.id.node_home_team_logo).setActualImageResource(R.drawable.ic_promotion_wait)
            findViewById<SimpleDraweeView>(R.id.node_away_team_logo).setActualImageResource(R.drawable.ic_promotion_wait)
            findViewById<TextView>(R.id.node_home_team_name).text = "待定"
            findViewById<TextView>(R.id.node_away_team_name).text = "待定"
            findViewById<PromotionTopLineView>(R.id.node_top_line_view).setData(false, false)
            findViewById<TextView>(R.id.node_top_normal_score).text = "VS"
            findViewById<TextView>(R.id.node_top_extra_score).visibility = View.GONE
            return
        }

        // When status is 0, each missing logo or name falls back to the wait icon or placeholder
        // text on its own. Any other status writes the node's values straight through.
        if (data.status == 0) {
            if (data.team1_logo_url.isNullOrEmpty()) {
                findViewById<SimpleDraweeView>(R.id.node_home_team_logo).setActualImageResource(R.drawable.ic_promotion_wait)
            } else {
                findViewById<SimpleDraweeView>(R.id.node_home_team_logo).setImageURI(data.team1_logo_url)
            }
            if (data.team2_logo_url.isNullOrEmpty()) {
                findViewById<SimpleDraweeView>(R.id.node_away_team_logo).setActualImageResource(R.drawable.ic_promotion_wait)
            } else {
                findViewById<SimpleDraweeView>(R.id.node_away_team_logo).setImageURI(data.team2_logo_url)
            }

            findViewById<TextView>(R.id.node_home_team_name).text = if (data.team1_name.isNullOrEmpty()) "待定" else data.team1_name
            findViewById<TextView>(R.id.node_away_team_name).text = if (data.team2_name.isNullOrEmpty()) "待定" else data.team2_name
        } else {
            findViewById<SimpleDraweeView>(R.id.node_home_team_logo).setImageURI(data.team1_logo_url)
            findViewById<SimpleDraweeView>(R.id.node_away_team_logo).setImageURI(data.team2_logo_url)
            findViewById<TextView>(R.id.node_home_team_name).text = data.team1_name
            findViewById<TextView>(R.id.node_away_team_name).text = data.team2_name
        }
        // The comma-separated match_ids is split and its first entry is opened; for example,
        // "101,102" opens "101". A null match_ids passes null.
        setIntervalClickListener {
            MatchRouter.jumpMatchDetail(context, SportType.SPORT_FOOTBALL.type, data.match_ids?.split(",")?.getOrNull(0))
        }
        // Any non-empty winner marks the tie decided. Only "1" counts as a team1 win, so another
        // non-empty value such as "2" lights team2's side of the connector and dims team1's logo.
        val result = !data.winner.isNullOrEmpty()
        val homeWin = (data.winner == "1")
        findViewById<PromotionTopLineView>(R.id.node_top_line_view).setData(result, homeWin)
        // The losing side's logo is grayed and set to 30% alpha.
        if (result) {
            if (homeWin) {
                findViewById<SimpleDraweeView>(R.id.node_away_team_logo).apply {
                    ImageUtils.setGrayscale(this, true)
                    alpha = 0.3f
                }
            } else {
                findViewById<SimpleDraweeView>(R.id.node_home_team_logo).apply {
                    ImageUtils.setGrayscale(this, true)
                    alpha = 0.3f
                }
            }
        }
        val spannable = SpannableStringBuilder()
        // Each match with status "3" adds one line of score, read from team1's side. A newline
        // goes before every entry after index 0, even if earlier entries were skipped.
        data.match_list?.forEachIndexed { index, matchInfo ->
            if (matchInfo.status == "3") {
                if (index > 0) {
                    spannable.append("\n")
                }
                val normal = matchInfo.normal_score
                val team1Score: Int
                val team2Score: Int
                // Scores are stored by home/away, so they are swapped when team1 played away. For
                // example, if team1 is the away team with home "1" and away "2", it shows 2-1. A
                // missing or non-numeric score becomes 0.
                if (data.team1_id == matchInfo.home_team_id) {
                    team1Score = normal?.home?.toIntOrNull() ?: 0
                    team2Score = normal?.away?.toIntOrNull() ?: 0
                } else {
                    team1Score = normal?.away?.toIntOrNull() ?: 0
                    team2Score = normal?.home?.toIntOrNull() ?: 0
                }
                // The winning side's number uses the dark color and the loser's the light color.
                // The dash is dark only on a draw, so a 1-1 leg is fully dark.
                val winStatus = team1Score.compareTo(team2Score)
                spannable.append(team1Score.toString(), ForegroundColorSpan(if (winStatus >= 0) darkTextColor else lightTextColor), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.append("-", ForegroundColorSpan(if (winStatus == 0) darkTextColor else lightTextColor), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannable.append(team2Score.toString(), ForegroundColorSpan(if (winStatus <= 0) darkTextColor else lightTextColor), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        val tempNormalStore = spannable.toString()
        // Trimming treats a string made only of newlines as empty, so VS is still shown when no
        // match is finished.
        if (tempNormalStore.trim().isEmpty()) {
            findViewById<TextView>(R.id.node_top_normal_score).text = "VS"
        } else {
            findViewById<TextView>(R.id.node_top_normal_score).text = spannable
        }
        // Only the last match's extra time is shown, and only for rounds below 4. It is ordered
        // from team1's side like the normal score, and a newline separates overtime from penalties
        // when both exist.
        val tempExtraStore = StringBuffer()
        data.match_list?.lastOrNull()?.let {
            if ((it.overtime_score != null || it.penalties_score != null) && round < 4) {
                if (it.overtime_score != null) {
                    tempExtraStore.append("加时:")
                    if (data.team1_id == it.home_team_id) {
                        tempExtraStore.append(it.overtime_score!!.home + "-" + it.overtime_score!!.away)
                    } else {
                        tempExtraStore.append(it.overtime_score!!.away + "-" + it.overtime_score!!.home)
                    }
                    if (it.penalties_score != null) {
                        tempExtraStore.append("\n")
                    }
                }
                if (it.penalties_score != null) {
                    tempExtraStore.append("点球:")
                    if (data.team1_id == it.home_team_id) {
                        tempExtraStore.append(it.penalties_score!!.home + "-" + it.penalties_score!!.away)
                    } else {
                        tempExtraStore.append(it.penalties_score!!.away + "-" + it.penalties_score!!.home)
                    }
                }
            }
        }
        // The extra-score view is hidden whenever nothing was appended, which includes every round
        // from 4 upward.
        if (tempExtraStore.toString().trim().isEmpty()) {
            findViewById<TextView>(R.id.node_top_extra_score).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.node_top_extra_score).visibility = View.VISIBLE
            findViewById<TextView>(R.id.node_top_extra_score).text = tempExtraStore
        }
    }
}

/*
 * Shows one match of a promotion chart. The constructor inflates the item layout and, when
 * roundOne is false, narrows the root to half of the screen width left after a 45 dp margin.
 * setViewData then fills both team names, colours them from the optional team1 and team2 ids, and
 * shows either the parsed scores or the vs label depending on status. setViewData can be called
 * again on the same view, because each call sets the name colours and the visibility of both the
 * score layout and the vs label.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartMatch
import util.DensityUtils
import kotlin.text.toIntOrNull

class PromotionMatchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    roundOne: Boolean? = true,
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.promotion_round_one_match_item_view_layout, this)

        // Only an explicit false resizes the root; true or null keeps the layout's width. For
        // example, a 1080 px screen at density 3 gives (1080 - 135) / 2 = 472 px after integer
        // division.
        if (roundOne == false) {
            val root = findViewById<LinearLayout>(R.id.promotion_round_match_root)
            root.layoutParams = root.layoutParams.apply {
                width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45f)) / 2
            }
        }
    }


    fun setViewData(match: PromotionChartMatch?, team1: String? = null, team2: String? = null) {
        // A null match leaves the view unchanged.
        match?.apply {
            findViewById<TextView>(R.id.round_one_match_home_name).text = home_team_name
            findViewById<TextView>(R.id.round_one_match_away_name).text = away_team_name
            // When at least one id is given, a name stays c_333333 only if its team id equals
            // team1 or team2, and is set to c_939393 otherwise; with neither id given, both names
            // are c_333333. Because the check uses ==, a null team id also matches whichever of
            // team1 or team2 is null.
            if (team1 != null || team2 != null) {
                if (home_team_id == team1 || home_team_id == team2) {
                    findViewById<TextView>(R.id.round_one_match_home_name).setTextColor(ColorUtils.getColor(R.color.c_333333))
                } else {
                    findViewById<TextView>(R.id.round_one_match_home_name).setTextColor(ColorUtils.getColor(R.color.c_939393))
                }
                if (away_team_id == team1 || away_team_id == team2) {
                    findViewById<TextView>(R.id.round_one_match_away_name).setTextColor(ColorUtils.getColor(R.color.c_333333))
                } else {
                    findViewById<TextView>(R.id.round_one_match_away_name).setTextColor(ColorUtils.getColor(R.color.c_939393))
                }
            } else {
                findViewById<TextView>(R.id.round_one_match_home_name).setTextColor(ColorUtils.getColor(R.color.c_333333))
                findViewById<TextView>(R.id.round_one_match_away_name).setTextColor(ColorUtils.getColor(R.color.c_333333))
            }
            // Only status "3" shows the score; any other status shows the vs label and hides the
            // score layout without clearing its earlier text or colours.
            if (status == "3") {
                findViewById<ConstraintLayout>(R.id.round_one_match_score_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.promotion_round_one_match_vs).visibility = View.GONE
                // A missing or non-numeric score becomes 0, so both the shown number and the
                // comparison use 0.
                val homeScore = normal_score?.home?.toIntOrNull() ?: 0
                val awayScore = normal_score?.away?.toIntOrNull() ?: 0
                // Int.compareTo returns -1, 0 or 1 here, so the three branches cover every case.
                // The higher score turns c_F34242 and the other stays c_333333, so a 2 to 1 result
                // colours the home score.
                when (homeScore.compareTo(awayScore)) {
                    1 -> {
                        findViewById<TextView>(R.id.round_one_match_home_score).setTextColor(ColorUtils.getColor(R.color.c_F34242))
                        findViewById<TextView>(R.id.round_one_match_away_score).setTextColor(ColorUtils.getColor(R.color.c_333333))
                    }

                    -1 -> {
                        findViewById<TextView>(R.id.round_one_match_home_score).setTextColor(ColorUtils.getColor(R.color.c_333333))
                        findViewById<TextView>(R.id.round_one_match_away_score).setTextColor(ColorUtils.getColor(R.color.c_F34242))
                    }

                    0 -> {
                        findViewById<TextView>(R.id.round_one_match_home_score).setTextColor(ColorUtils.getColor(R.color.c_333333))
                        findViewById<TextView>(R.id.round_one_match_away_score).setTextColor(ColorUtils.getColor(R.color.c_333333))
                    }
                }
                findViewById<TextView>(R.id.round_one_match_home_score).text = homeScore.toString()
                findViewById<TextView>(R.id.round_one_match_away_score).text = awayScore.toString()
            } else {
                findViewById<TextView>(R.id.promotion_round_one_match_vs).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.round_one_match_score_layout).visibility = View.GONE
            }
        }
    }
}

/*
 * Inflates one away-side goal row and fills it from an EventInfo: a single label gets the
 * formatted minute followed by the player name, and the top or bottom connector line is hidden for
 * the first or last row.
 */
package com.syretec.qiujuzhang.match.list.view

import Match.MatchOuterClass
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R
import kotlin.math.ceil

class FootballListAwayGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.football_list_away_goal_view, this)
    }

    private fun formatMinute(time: String, injuryTime: Int): String {
        if (time.isEmpty()) return "1'"
        // The time is divided by 60 and rounded up: "125" gives ceil(2.08) = 3. A non-number
        // counts as 0 and shows as 1'. An injury time of 2 then yields "3+2'".
        val baseMinute = ceil((time.toIntOrNull() ?: 0) / 60F).toInt()

        val displayMinute = if (baseMinute == 0) 1 else baseMinute

        return if (injuryTime == 0) "$displayMinute'" else "$displayMinute+$injuryTime'"
    }

    fun setViewData(event: MatchOuterClass.EventInfo, isFirst: Boolean, isLast: Boolean) {
        if (isFirst) {
            findViewById<View>(R.id.away_goal_top_line)
                .visibility = GONE
        }
        if (isLast) {
            findViewById<View>(R.id.away_goal_bottom_line)
                .visibility = GONE
        }
        findViewById<TextView>(R.id.away_goal_player).text =
            formatMinute(event.time, event.injuryTime) + " " + event.playerName
    }
}

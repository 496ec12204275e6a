/*
 * Inflates one home-side goal row and fills it from an EventInfo, putting the formatted minute and
 * the player name in two separate text views and hiding the top or bottom line for the first or
 * last row.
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

class FootballListHomeGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.football_list_home_goal_view, this)
    }

    private fun formatMinute(time: String, injuryTime: Int): String {
        if (time.isEmpty()) return "1'"
        // Minutes are time/60 rounded up, with a floor of 1: "59" gives 1 and "61" gives 2. Empty
        // or unparseable input gives 1'. A nonzero injury time is appended, as in "45+3'".
        val baseMinute = ceil((time.toIntOrNull() ?: 0) / 60F).toInt()
        val displayMinute = if (baseMinute == 0) 1 else baseMinute
        return if (injuryTime == 0) "$displayMinute'" else "$displayMinute+$injuryTime'"
    }

    fun setViewData(event: MatchOuterClass.EventInfo, isFirst: Boolean, isLast: Boolean) {
        if (isFirst) {
            findViewById<View>(R.id.home_goal_top_line)
                .visibility = GONE
        }
        if (isLast) {
            findViewById<View>(R.id.home_goal_bottom_line).visibility = View.GONE
        }
        findViewById<TextView>(R.id.home_goal_time).text =
            formatMinute(event.time, event.injuryTime)
        findViewById<TextView>(R.id.home_goal_player).text = event.playerName
    }
}

/*
 * Shows one row of a two-sided injury list, with a home side and an away side, each filled from an
 * optional TeamInjuryItemModel. setViewData first clears any height or minimum line count forced
 * by an earlier call. It then binds text, visibility and backgrounds for each side and posts a
 * task that aligns the two sides. That task gives both player name views the same line count, then
 * gives both side layouts the taller of their two heights, so the row reads as one aligned pair.
 * Child views are looked up by id each time instead of being held in fields.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.intelligence.model.TeamInjuryItemModel
import kotlin.math.max

class TeamInjuryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.team_injury_item_view_layout, this)
    }

    /**
     * 将两边 layout 的高度设为两者中较大的高度
     */
    private fun equalizeInjuryLayoutHeights() {
        // Heights are the last measured values, so this has an effect only after a layout pass; if
        // both are 0, nothing has been measured and the method returns. Example: home 120 px and
        // away 96 px give maxHeight 120, so only the away layout is fixed at 120 and relaid.
        val homeLayout = findViewById<ConstraintLayout>(R.id.home_injury_layout)
        val awayLayout = findViewById<ConstraintLayout>(R.id.away_injury_layout)
        val maxHeight = max(homeLayout.height, awayLayout.height)
        if (maxHeight <= 0) return

        // 只在高度不同时才赋值并重新布局
        listOf(homeLayout, awayLayout).forEach { layout ->
            if (layout.layoutParams.height != maxHeight) {
                layout.layoutParams.height = maxHeight
                layout.requestLayout()
            }
        }
    }

    /**
     * 对齐两队姓名行数
     */
    private fun equalizeInjuryNameLineCounts() {
        val homeName = findViewById<TextView>(R.id.home_player_injury_name)
        val awayName = findViewById<TextView>(R.id.away_player_injury_name)
        // lineCount stays 0 until a TextView has a layout, so unmeasured names leave maxLines at 0
        // and nothing changes. Example: a home name wrapping to 2 lines and a one-line away name
        // make the away view setMinLines(2), which reserves a blank second line.
        val maxLines = max(homeName.lineCount, awayName.lineCount)
        if (maxLines <= 0) return
        listOf(homeName, awayName).forEach { textView ->
            if (textView.lineCount != maxLines) {
                textView.setMinLines(maxLines)
                textView.requestLayout()
            }
        }
    }

    /**
     * When sportId equals "2", the status shows injury_part and the description line is shown; any
     * other sportId builds the status from statistics and identity instead. isLast picks a
     * side-specific final-row background, and index parity picks the tint. A null model hides that
     * side's text views.
     */
    fun setViewData(
        sportId: String?,
        index: Int,
        isLast: Boolean,
        homeInjury: TeamInjuryItemModel?,
        awayInjury: TeamInjuryItemModel?
    ) {
        //移除约束高度，重新计算设置数据后，再重新设置高度。
        findViewById<ConstraintLayout>(R.id.home_injury_layout).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<ConstraintLayout>(R.id.away_injury_layout).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<TextView>(R.id.home_player_injury_name).setMinLines(0)
        findViewById<TextView>(R.id.away_player_injury_name).setMinLines(0)
        if (homeInjury != null) {
            findViewById<ConstraintLayout>(R.id.home_injury_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.home_player_injury_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.home_player_injury_position).visibility = View.VISIBLE
            findViewById<TextView>(R.id.home_player_injury_status).visibility = View.VISIBLE
            if (homeInjury.reason.isNullOrEmpty()) {
                findViewById<TextView>(R.id.home_player_injury_reason).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.home_player_injury_reason).visibility = View.VISIBLE
                findViewById<TextView>(R.id.home_player_injury_reason).text = homeInjury.reason ?: ""
            }

            findViewById<TextView>(R.id.home_player_injury_name).text = homeInjury.player_name ?: ""
            findViewById<TextView>(R.id.home_player_injury_position).text = homeInjury.position ?: ""

            if (sportId == "2") {
                findViewById<TextView>(R.id.home_player_injury_desc).text = homeInjury.detail ?: ""
                findViewById<TextView>(R.id.home_player_injury_desc).visibility = View.VISIBLE
                findViewById<TextView>(R.id.home_player_injury_status).text = homeInjury.injury_part ?: ""
            } else {
                findViewById<TextView>(R.id.home_player_injury_desc).visibility = View.GONE
                // A space is appended only after a non-empty statistics value. "12" and "A" give
                // "12 A", identity alone gives "A", statistics alone gives "12 " with a trailing
                // space, and two empty values give "".
                val stringBuffer = StringBuffer()
                if (!homeInjury.statistics.isNullOrEmpty()) {
                    stringBuffer.append(homeInjury.statistics)
                    stringBuffer.append(" ")
                }
                if (!homeInjury.identity.isNullOrEmpty()) {
                    stringBuffer.append(homeInjury.identity)
                }
                findViewById<TextView>(R.id.home_player_injury_status).text = stringBuffer.toString()
            }
            if (isLast) {
                findViewById<ConstraintLayout>(R.id.home_injury_layout).setBackgroundResource(R.drawable.home_injury_item_bg_last)
            } else {
                findViewById<ConstraintLayout>(R.id.home_injury_layout).setBackgroundResource(R.drawable.injury_item_bg)
            }

            // The tint is set after the background resource, so it applies to the newly set
            // drawable. Even indexes get the side's tint colour and odd ones white, so index 0 is
            // tinted and 1 is white. A negative odd index also gives white, because -1 % 2 is -1.
            if (index % 2 == 0) {
                findViewById<ConstraintLayout>(R.id.home_injury_layout).backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.c_FFF5F4)
            } else {
                findViewById<ConstraintLayout>(R.id.home_injury_layout).backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.c_white)
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the empty side's layout taking up space in the row,
            // while its text views are removed from measurement.
            findViewById<ConstraintLayout>(R.id.home_injury_layout).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.home_player_injury_reason).visibility = View.GONE
            findViewById<TextView>(R.id.home_player_injury_name).visibility = View.GONE
            findViewById<TextView>(R.id.home_player_injury_position).visibility = View.GONE
            findViewById<TextView>(R.id.home_player_injury_status).visibility = View.GONE
            findViewById<TextView>(R.id.home_player_injury_desc).visibility = View.GONE
        }
        // The away side repeats the home logic with its own view ids, last-row drawable and
        // even-row tint c_F6FBFF, so both sides must be changed together.
        if (awayInjury != null) {
            findViewById<ConstraintLayout>(R.id.away_injury_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.away_player_injury_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.away_player_injury_position).visibility = View.VISIBLE
            findViewById<TextView>(R.id.away_player_injury_status).visibility = View.VISIBLE
            if (awayInjury.reason.isNullOrEmpty()) {
                findViewById<TextView>(R.id.away_player_injury_reason).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.away_player_injury_reason).visibility = View.VISIBLE
                findViewById<TextView>(R.id.away_player_injury_reason).text = awayInjury.reason ?: ""
            }
            findViewById<TextView>(R.id.away_player_injury_name).text = awayInjury.player_name ?: ""
            findViewById<TextView>(R.id.away_player_injury_position).text = awayInjury.position ?: ""
            if (sportId == "2") {
                findViewById<TextView>(R.id.away_player_injury_desc).text = awayInjury.detail ?: ""
                findViewById<TextView>(R.id.away_player_injury_desc).visibility = View.VISIBLE
                findViewById<TextView>(R.id.away_player_injury_status).text = awayInjury.injury_part ?: ""
            } else {
                findViewById<TextView>(R.id.away_player_injury_desc).visibility = View.GONE
                val aStringBuffer = StringBuffer()
                if (!awayInjury.statistics.isNullOrEmpty()) {
                    aStringBuffer.append(awayInjury.statistics)
                    aStringBuffer.append(" ")
                }
                if (!awayInjury.identity.isNullOrEmpty()) {
                    aStringBuffer.append(awayInjury.identity)
                }
                findViewById<TextView>(R.id.away_player_injury_status).text =
                    aStringBuffer.toString()
            }
            if (isLast) {
                findViewById<ConstraintLayout>(R.id.away_injury_layout).setBackgroundResource(R.drawable.away_injury_item_bg_last)
            } else {
                findViewById<ConstraintLayout>(R.id.away_injury_layout).setBackgroundResource(
                    R.drawable.injury_item_bg
                )
            }
            if (index % 2 == 0) {
                findViewById<ConstraintLayout>(R.id.away_injury_layout).backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.c_F6FBFF)
            } else {
                findViewById<ConstraintLayout>(R.id.away_injury_layout).backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.c_white)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.away_injury_layout).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.away_player_injury_reason).visibility = View.GONE
            findViewById<TextView>(R.id.away_player_injury_name).visibility = View.GONE
            findViewById<TextView>(R.id.away_player_injury_position).visibility = View.GONE
            findViewById<TextView>(R.id.away_player_injury_status).visibility = View.GONE
            findViewById<TextView>(R.id.away_player_injury_desc).visibility = View.GONE
        }

        // post runs the alignment later on the UI thread, normally after the layout pass triggered
        // by the new text and visibility, so line counts and heights reflect this data. Names are
        // aligned first, and the height step then reads the heights already measured, before the
        // min-lines change is laid out.
        post {
            equalizeInjuryNameLineCounts()
            equalizeInjuryLayoutHeights()
        }
    }
}

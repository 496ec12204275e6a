package com.syretec.qiujuzhang.match.detail.live.basketball.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel

/**
 * One basketball team-statistics row: left team value, stat name, right team value. team1 is the
 * home side; a reversed match shows the away side on the left.
 */
class BasketTeamStaticsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leftView = cell(Gravity.START)
    private val nameView = cell(Gravity.CENTER)
    private val rightView = cell(Gravity.END)

    init {
        orientation = HORIZONTAL
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    private fun cell(g: Int): TextView {
        val tv = TextView(context)
        tv.gravity = g
        tv.textSize = 13f
        tv.setTextColor(Color.parseColor("#333333"))
        addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return tv
    }

    /** A stat with one value per team. */
    fun setTeamData(isReverse: Boolean, model: MatchStaticsModel) {
        nameView.text = model.name ?: ""
        show(isReverse, model.team1 ?: "-", model.team2 ?: "-")
    }

    /** A shooting rate with its made count, e.g. "30/62 48%". */
    fun setTeamData(isReverse: Boolean, rate: MatchStaticsModel, made: MatchStaticsModel) {
        nameView.text = rate.name ?: ""
        show(
            isReverse,
            "${made.team1_format ?: made.team1 ?: "-"} ${rate.team1 ?: "-"}%",
            "${made.team2_format ?: made.team2 ?: "-"} ${rate.team2 ?: "-"}%"
        )
    }

    private fun show(isReverse: Boolean, home: String, away: String) {
        leftView.text = if (isReverse) away else home
        rightView.text = if (isReverse) home else away
    }
}

package com.syretec.qiujuzhang.match.detail.index.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.match.detail.index.model.JcResultItemModel
import com.syretec.qiujuzhang.match.list.model.SportType

/**
 * One part of the lottery result row: the play name, its result (with the goal line for
 * football where there is one) and the odds; every part but the last has a divider on its right.
 */
class MatchJcResultPartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameView = line(12f, "#999999")
    private val resultView = line(14f, "#333333")
    private val oddsView = line(12f, "#EE4848")

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    private fun line(size: Float, color: String): TextView {
        val tv = TextView(context)
        tv.gravity = Gravity.CENTER
        tv.textSize = size
        tv.setTextColor(Color.parseColor(color))
        addView(tv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return tv
    }

    fun setViewData(model: JcResultItemModel?, sportId: String?, isLast: Boolean) {
        nameView.text = model?.name ?: ""
        val goal = model?.goal
        resultView.text = if (sportId == SportType.SPORT_FOOTBALL.type && !goal.isNullOrEmpty()) {
            "${model?.result ?: "-"}($goal)"
        } else {
            model?.result ?: "-"
        }
        oddsView.text = model?.odds ?: "-"
        showDivider = !isLast
        invalidate()
    }

    private var showDivider = false
    private val dividerPaint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showDivider) {
            canvas.drawRect(width - 1f, 0f, width.toFloat(), height.toFloat(), dividerPaint)
        }
    }
}

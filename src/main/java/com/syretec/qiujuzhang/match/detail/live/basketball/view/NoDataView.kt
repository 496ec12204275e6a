package com.syretec.qiujuzhang.match.detail.live.basketball.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "no data" line shown in place of an empty statistics list.
 */
class NoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        text = "暂无数据"
        textSize = 13f
        setTextColor(Color.parseColor("#999999"))
        val pad = (30 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
    }
}

package com.syretec.qiujuzhang.match.detail.index.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.match.detail.index.model.FootballJcDataModel

/**
 * One row of a lottery odds part: partCount equal cells, each "type value". On the log page a
 * value is red when it rose against the same cell of the older entry and green when it fell.
 */
class JcPartRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setViewData(
        partCount: Int,
        list: List<FootballJcDataModel>?,
        otherList: List<FootballJcDataModel>?,
        logPage: Boolean
    ) {
        removeAllViews()
        for (i in 0 until partCount) {
            val model = list?.getOrNull(i)
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.textSize = 12f
            cell.text = if (model == null) "" else "${model.type ?: ""} ${model.value ?: "-"}"
            val now = model?.value?.toFloatOrNull()
            val before = otherList?.getOrNull(i)?.value?.toFloatOrNull()
            cell.setTextColor(
                when {
                    !logPage || now == null || before == null || now == before -> Color.parseColor("#333333")
                    now > before -> Color.parseColor("#EE4848")
                    else -> Color.parseColor("#6BC839")
                }
            )
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

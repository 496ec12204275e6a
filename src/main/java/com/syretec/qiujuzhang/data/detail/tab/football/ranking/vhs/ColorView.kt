/*
 * Shows one legend entry, a colour swatch and a label, filled from a map entry whose key is never
 * read.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.ColorBean

class ColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.color_view_vh_layout, this)
    }

    fun setViewData(colors: Map.Entry<Int?, ColorBean?>) {
        colors.value?.run {
            // A null bean or colour string leaves the swatch's colour unchanged. The label below
            // is still set, and becomes null when the bean is null.
            color?.let { findViewById<RoundedCornerView>(R.id.viewColor).setColor(ColorUtils.string2Int(it)) }
        }
        findViewById<TextView>(R.id.viewText).text = colors.value?.text
    }

}

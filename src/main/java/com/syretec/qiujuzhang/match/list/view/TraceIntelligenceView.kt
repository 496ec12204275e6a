/*
 * Inflates its layout into itself on construction and shows the model's title in its single text
 * view through setData.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.list.model.MatchIntelligenceItemModel
import kotlin.jvm.JvmOverloads

class TraceIntelligenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.trace_intelligence_view_layout, this)
    }

    fun setData(model: MatchIntelligenceItemModel) {
        // Looks up the text view on each call rather than caching it.
        findViewById<TextView>(R.id.trace_intelligence_view_text).text = model.title
    }
}

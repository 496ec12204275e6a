/*
 * A LinearLayout that inflates its layout into itself, reads its title once from XML in the
 * constructor, and lets callers set the value text later through setViewData.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R

class LiveStatisticsItemView : LinearLayout {
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.live_statistics_item_view_layout, this)
        // This is declared outside the try so that finally can recycle it, and it stays null if
        // obtainStyledAttributes throws.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.LiveStatisticsItemView)
            // The title is null when the attribute is unset.
            val title = typedArray.getString(R.styleable.LiveStatisticsItemView_statisticsTitle)
            findViewById<TextView>(R.id.live_statistics_title).text = title
        } catch (e: Exception) {
            // Any failure is only logged, and the title is left as the layout set it.
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    fun setViewData(value: String?) {
        // Passing null clears the text, and the TextView is looked up again on each call.
        findViewById<TextView>(R.id.live_statistics_value).text = value
    }
}

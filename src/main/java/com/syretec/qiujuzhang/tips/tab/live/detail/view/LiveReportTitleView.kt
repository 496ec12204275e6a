/*
 * Title row for the report form. It inflates its layout, then reads reportTitle and reportRequired
 * from the XML attributes to set the title text and show or hide the required marker. Any
 * exception while reading is only printed, leaving the layout's own defaults. The TypedArray is
 * recycled in finally.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R

class LiveReportTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_report_title_view_layout, this)

        var typeArray: TypedArray? = null
        try {
            typeArray = context.obtainStyledAttributes(attrs, R.styleable.LiveReportTitleView)

            val title = typeArray.getString(R.styleable.LiveReportTitleView_reportTitle)
            // Defaults to true, so the marker shows unless the attribute is set to false.
            val required = typeArray.getBoolean(R.styleable.LiveReportTitleView_reportRequired, true)

            findViewById<TextView>(R.id.live_report_title_text).text = title
            findViewById<TextView>(R.id.live_report_title_required).visibility =
                if (required) View.VISIBLE else View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Null-safe because obtainStyledAttributes can throw before typeArray is assigned.
            typeArray?.recycle()
        }
    }
}

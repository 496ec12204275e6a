/*
 * Shows an icon and a label, both set from XML attributes: it inflates its layout, then reads a
 * drawable and a string from the SoccerEventMapView attribute set. The layout's own image is kept
 * when no drawable is given. The text is always set, so a missing string leaves the label empty.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R

class SoccerEventMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {

        inflate(context, R.layout.soccer_event_map_view_layout, this)
        var typedArray : TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoccerEventMapView)
            val img = typedArray.getDrawable(0)
            val desc = typedArray.getString(1)
            if (img != null) {
                findViewById<ImageView>(R.id.event_desc_img).setImageDrawable(img)
            }
            findViewById<TextView>(R.id.event_desc_text).text = desc
        } catch (e: Exception) {
            // Reading errors are only logged, and the layout defaults stay in place.
            e.printStackTrace()
        } finally {
            // The TypedArray is recycled in finally so it is released even after an exception.
            typedArray?.recycle()
        }
    }

}

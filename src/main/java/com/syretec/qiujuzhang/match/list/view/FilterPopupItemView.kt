/*
 * A LinearLayout row that inflates filter_popup_item_view_layout into itself and fills its icon,
 * title and split line from XML attributes. After construction, setFilterSelected swaps the icon
 * between the selected and normal drawables, replacing any icon set from XML, and setTitle
 * replaces the text.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R

class FilterPopupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.filter_popup_item_view_layout, this)
        // Declared outside the try so the finally block can recycle it even when reading
        // attributes throws.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.FilterPopupItemView
            )
            val drawable = typedArray.getDrawable(R.styleable.FilterPopupItemView_filter_popup_icon)
            val title = typedArray.getString(R.styleable.FilterPopupItemView_filter_popup_title)
            val showSplitLine =
                typedArray.getBoolean(R.styleable.FilterPopupItemView_filter_popup_show_split_line, true)
            findViewById<ImageView>(R.id.filter_popup_icon)
                .setImageDrawable(drawable)
            findViewById<TextView>(R.id.filter_popup_tv)
                .text = title
            findViewById<View>(R.id.filter_popup_line)
                .visibility = if (showSplitLine) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            // A failure while reading attributes is only printed; the view keeps whatever the
            // inflated layout already set.
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    fun setFilterSelected(selected: Boolean) {
        if (selected) {
            findViewById<ImageView>(R.id.filter_popup_icon)
                .setImageResource(R.drawable.ic_filter_selected)
        } else {
            findViewById<ImageView>(R.id.filter_popup_icon)
                .setImageResource(R.drawable.ic_filter_normal)
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.filter_popup_tv)
            .text = title
    }

}

/*
 * A settings row view that inflates its own layout into this ConstraintLayout and configures it
 * from XML attributes: title text, title size in sp, and whether the bottom divider shows. Callers
 * then set the selected and unselected label texts through the two setters.
 */
package com.syretec.qiujuzhang.mine.page.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R

class MatchSettingItemSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.match_setting_item_select_layout, this)

        // For a view built without attrs, the inflated layout stays as it is. With attrs, a
        // missing title becomes empty, the size falls back to 15sp and the line to visible.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MatchSettingItemSelectView)
            val itemNameText = typedArray.getString(R.styleable.MatchSettingItemSelectView_selectTitle) ?: ""
            // styleable indexes: 2 = bottom line visibility, 1 = title text size (sp)
            val lineIsVisible = typedArray.getBoolean(2, true)
            val itemNameTextSize = typedArray.getFloat(1, 15f)
            findViewById<TextView>(R.id.itemNameView).text = itemNameText
            findViewById<TextView>(R.id.itemNameView).setTextSize(TypedValue.COMPLEX_UNIT_SP, itemNameTextSize)
            findViewById<View>(R.id.itemBottomLine).visibility = if (lineIsVisible) View.VISIBLE else View.GONE
            // The TypedArray is recycled only after its last read.
            typedArray.recycle()
        }
    }

    fun setSelectContent(status: String) {
        findViewById<TextView>(R.id.itemSelectView).apply {
            text = status
        }
    }

    fun setUnSelectContent(status: String) {
        findViewById<TextView>(R.id.itemUnSelectView).apply {
            text = status
        }
    }
}

/*
 * A text view styled as a tag, centered at 10sp, whose background, text color and horizontal
 * padding are switched by setTagType.
 */
package com.syretec.qiujuzhang.business.core.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import util.DensityUtils

class VTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        // The SP unit lets the text scale with the user's font size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
    }

    /**
     * Type 1 picks the tag_1 style; any other value, null included, picks tag_2. Both branches set
     * 3dp left and right padding and zero vertical padding, which overrides padding set in XML.
     */
    fun setTagType(type : Int?) {
        when (type) {
            1->{
                setBackgroundResource(R.drawable.tag_1_bg)
                setTextColor(ColorUtils.getColorInt(R.color.c_FD6534))
                setPadding(DensityUtils.dp2px(3f),0,DensityUtils.dp2px(3f),0)
            }
            else -> {
                setBackgroundResource(R.drawable.tag_2_bg)
                setTextColor(ColorUtils.getColorInt(R.color.c_1867FF))
                setPadding(DensityUtils.dp2px(3f),0,DensityUtils.dp2px(3f),0)
            }
        }

    }
}

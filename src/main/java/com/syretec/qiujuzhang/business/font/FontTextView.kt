/*
 * Text view that applies FontManager's font.ttf typeface as soon as it is constructed.
 */
package com.syretec.qiujuzhang.business.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 使用默认特殊字体(font.ttf)的TextView
 */
class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Setting the typeface here overrides any typeface given through XML attributes.
        this.typeface = FontManager.instance.fontFace

    }
}

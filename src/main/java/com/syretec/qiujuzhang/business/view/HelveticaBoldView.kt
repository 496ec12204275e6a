/*
 * A text view whose typeface is set once at construction to FontManager's helveticaBold; later
 * setTypeface calls can replace it.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syretec.qiujuzhang.business.font.FontManager

class HelveticaBoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontManager.instance.helveticaBold
    }
}

/*
 * Text view that applies the alimama typeface from the shared FontManager instance at
 * construction, whichever of the three constructor forms is used.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syretec.qiujuzhang.business.font.FontManager

class AlimamaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typeface = FontManager.instance.alimama
        setTypeface(typeface)
    }
}

/*
 * A TextView that is given FontManager's shared DINCondensedBold typeface at construction.
 * JvmOverloads lets XML inflation call the two-argument constructor.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syretec.qiujuzhang.business.font.FontManager

class DINCondensedBoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontManager.instance.DINCondensedBold
    }
}

/*
 * Sets a TextView's typeface and does nothing for a null view; bold applies the platform bold
 * default, while light, medium and normal all apply the same plain default typeface.
 */
package com.syretec.qiujuzhang.business.core.utils

import android.graphics.Typeface
import android.widget.TextView

object TextTypefaceUtils {
    fun bold(textView:TextView?){
        if (textView == null) return
        textView.typeface = Typeface.DEFAULT_BOLD
    }

    fun light(textView:TextView?){
        if (textView == null) return
        textView.typeface = Typeface.DEFAULT
    }

    fun medium(textView:TextView?){
        if (textView == null) return
        textView.typeface = Typeface.DEFAULT
    }

    fun normal(textView:TextView?){
        if (textView == null) return
        textView.typeface = Typeface.DEFAULT

    }
}

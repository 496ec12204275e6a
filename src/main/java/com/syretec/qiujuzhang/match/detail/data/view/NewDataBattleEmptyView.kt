/*
 * Builds, entirely in code, a centered grey text view used as an empty-state placeholder, with a
 * fixed string, a 50 dp height and 12 dp text.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import util.DensityUtils

class NewDataBattleEmptyView(context: Context) : AppCompatTextView(context) {

    init {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        this.setHeight(DensityUtils.dp2px(50f))
        this.gravity = Gravity.CENTER
        this.text = "\u6682\u65e0\u6570\u636e\uff5e"
        // DensityUtils already converts the size to pixels, so the unit passed must be PX; a
        // scaled unit would enlarge it twice.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(12f).toFloat())
        this.setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
    }

}

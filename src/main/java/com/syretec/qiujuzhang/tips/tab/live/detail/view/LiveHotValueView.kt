/*
 * Shows a live room's heat value in one TextView. The input string is parsed as an integer: values
 * below 10000 appear as they are on a c_black_30 tint, and larger values are capped to "9999+" on
 * a c_FF0000_40 tint.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R

class LiveHotValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_hot_value_view_layout, this)
    }

    fun setHotValue(hotValue: String?){
        // Null, non-numeric or out-of-Int-range input becomes 0. For example, "12a" shows 0,
        // "15000" shows 9999+, and negative numbers are shown as they are.
        val intHotValue = hotValue?.toIntOrNull() ?: 0
        if (intHotValue < 10000){
            findViewById<TextView>(R.id.hot_value_tv).setText("$intHotValue")
            findViewById<TextView>(R.id.hot_value_tv).backgroundTintList = ColorStateList.valueOf(ColorUtils.instance.getColorInt(R.color.c_black_30))
        } else {
            findViewById<TextView>(R.id.hot_value_tv).setText("9999+")
            findViewById<TextView>(R.id.hot_value_tv).backgroundTintList = ColorStateList.valueOf(ColorUtils.instance.getColorInt(R.color.c_FF0000_40))
        }

    }

}

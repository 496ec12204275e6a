/*
 * A countdown display that splits a number of seconds into two-digit hour, minute and second
 * fields. These are the synthetic views saleOutHour, saleOutMin and saleOutSec.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import kotlinx.android.synthetic.main.v_article_sale_time_down_layout.view.*
import java.util.Locale

class VSaleTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.v_article_sale_time_down_layout, this)
    }

    fun setTimeSecond(second: Int) {
        // Zero or negative input shows 00:00:00 instead of negative fields.
        if (second <= 0) {
            saleOutHour.text = "00"
            saleOutMin.text = "00"
            saleOutSec.text = "00"
            return
        }
        // Example: 3725 seconds gives hour 1, min 2, sec 5, displayed as "01", "02", "05". Hours
        // are not capped, so 360000 seconds shows "100".
        val hour = second / (60 * 60)
        val min = (second - hour * 60 * 60) / 60
        val sec = second - hour * 60 * 60 - min * 60
        saleOutHour.text = String.format(Locale.CHINA, "%02d", hour)
        saleOutMin.text = String.format(Locale.CHINA, "%02d", min)
        saleOutSec.text = String.format(Locale.CHINA, "%02d", sec)
    }
}

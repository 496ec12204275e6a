/*
 * Shows a countdown split into day, hour, minute and second text fields by inflating its own
 * layout and converting a raw seconds total in setTimeSecond.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import kotlinx.android.synthetic.main.official_player_timer_view.view.*
import java.util.Locale

class OfficialPlayerTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.official_player_timer_view, this)
    }

    /**
     * Zero or negative input shows all fields as "00". Otherwise the seconds are split by integer
     * division, e.g. 90061 gives day 1, remainder 3661, hour 1, minute 1, second 1, shown as
     * 01:01:01:01. Totals of 100 days or more print three day digits, because %02d only pads and
     * never truncates.
     */
    fun setTimeSecond(second: Int) {
        if (second <= 0) {
            saleOutDay.text = "00"
            saleOutHour.text = "00"
            saleOutMin.text = "00"
            saleOutSec.text = "00"
        } else {
            val day = second / (24 * 3600)
            val dayRemainder = second - (day * 24 * 3600)

            val hour = dayRemainder / 3600

            val min = (dayRemainder - hour * 3600) / 60

            val sec = dayRemainder - hour * 3600 - min * 60
            saleOutDay.text = String.format(Locale.CHINA, "%02d", day)
            saleOutHour.text = String.format(Locale.CHINA, "%02d", hour)
            saleOutMin.text = String.format(Locale.CHINA, "%02d", min)
            saleOutSec.text = String.format(Locale.CHINA, "%02d", sec)
        }
    }
}

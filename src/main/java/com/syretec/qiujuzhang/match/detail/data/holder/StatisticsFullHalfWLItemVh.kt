/*
 * Renders one statistics row: a centred title and six counts, three for each side (home, away and
 * their sum). A count is highlighted when it equals the matching column maximum carried on the
 * item. The bottom divider and the title background take their colours from the item's index,
 * which sets groups of rows apart. Every count cell passes through setTextAndColor, which is the
 * only place the null and highlight rules live.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class StatisticsFullHalfWLItemVh(val context: Context, parent: ViewGroup) : BaseVh<StatisticsFullHalfItem>(context, parent,
    R.layout.statistics_full_half_wl_item_vh_layout
) {

    /**
     * A side flagged as null shows "-" in c_999999 with normal weight. Otherwise num is printed,
     * and it turns bold in a side-specific colour only when it equals a non-zero max. For example,
     * num 4 with max 4 is highlighted, while num 0 with max 0 stays c_999999, so an all-zero
     * column is never highlighted.
     */
    private fun setTextAndColor(left:Boolean, textView: TextView, num: Int, max: Int, isNull: Boolean?) {
        if(isNull == true) {
            textView.text = "-"
            textView.setTextColor(ColorUtils.getColorInt(R.color.c_999999))
            textView.setTypeface(null, Typeface.NORMAL)
        } else {
            textView.text = num.toString()
            val isMax = max != 0 && num == max
            textView.setTextColor(ColorUtils.getColorInt(if(isMax) (if(left) R.color.c_EE4848 else R.color.c_1867FF) else R.color.c_999999))
            textView.setTypeface(null, if(isMax) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    override fun onBind(data: StatisticsFullHalfItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.center_title).text = data?.statisticsItemModel?.title

        // When data is null, the divider and title colours are not touched, so they keep whatever
        // an earlier bind set.
        if (data != null) {
            // A darker divider follows every third row except the ninth. Index 2 and index 5 get
            // c_CCCCCC, while index 8, where (8+1)=9, falls back to c_EEEEEE like the other rows.
            if(((data.index)+1) % 3 == 0 && ((data.index) + 1) != 9) {
                containerView.findViewById<View>(R.id.full_half_bottom_line).setBackgroundColor(ColorUtils.getColorInt(R.color.c_CCCCCC))
            } else {
                containerView.findViewById<View>(R.id.full_half_bottom_line).setBackgroundColor(ColorUtils.getColorInt(R.color.c_EEEEEE))
            }

            // Only indexes 3 to 5, the middle group of three, get a white title background; every
            // other index gets c_F5F5F5.
            if((data.index == 3 ||  data.index == 4 || data.index == 5) ) {
                containerView.findViewById<TextView>(R.id.center_title).setBackgroundColor(ColorUtils.getColorInt(R.color.c_white))
            } else {
                containerView.findViewById<TextView>(R.id.center_title).setBackgroundColor(ColorUtils.getColorInt(R.color.c_F5F5F5))
            }
        }

        setTextAndColor(true,containerView.findViewById<TextView>(R.id.left_home_num),data?.statisticsItemModel?.leftHome ?:0,data?.leftHomeMax ?:0,data?.homeIsNull)

        // The left-away cell is also gated by homeIsNull: all three left cells follow the home
        // flag, and all three right cells follow awayIsNull.
        setTextAndColor(true,containerView.findViewById<TextView>(R.id.left_away_num),data?.statisticsItemModel?.leftAway ?:0,data?.leftAwayMax ?:0,data?.homeIsNull)

        // The total is recomputed here from the two counts, with missing values counted as 0. For
        // example, 3 + 2 = 5 is highlighted only if leftTotalMax is also 5.
        val leftTotal = (data?.statisticsItemModel?.leftHome ?: 0) + (data?.statisticsItemModel?.leftAway ?: 0)
        setTextAndColor(true,containerView.findViewById<TextView>(R.id.left_total_num),leftTotal,data?.leftTotalMax ?:0,data?.homeIsNull)

        setTextAndColor(false,containerView.findViewById<TextView>(R.id.right_home_num),data?.statisticsItemModel?.rightHome ?:0,data?.rightHomeMax ?:0,data?.awayIsNull)

        setTextAndColor(false,containerView.findViewById<TextView>(R.id.right_away_num),data?.statisticsItemModel?.rightAway ?:0,data?.rightAwayMax ?:0,data?.awayIsNull)

        val rightTotal = (data?.statisticsItemModel?.rightHome ?: 0) + (data?.statisticsItemModel?.rightAway ?: 0)
        setTextAndColor(false,containerView.findViewById<TextView>(R.id.right_total_num),rightTotal,data?.rightTotalMax ?:0,data?.awayIsNull)

    }

}

/*
 * Binds one row of a basketball index comparison list. The item's type picks the total, home or
 * away set of counts from its model, and the row shows each count plus a whole-number percentage.
 * The background is striped by whether the type is odd or even. Missing counts read as 0, and a
 * null item leaves the views holding whatever they showed before.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.resources.ColorUtils
import java.util.Locale

class BasketIndexCompareItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<BasketIndexCompareItem>(
        context, parent, R.layout.basket_index_compare_item_vh_layout
    ) {
    override fun onBind(data: BasketIndexCompareItem?, position: Int) {
        data?.let { item ->
            val m = item.model
            // Type 0 selects the total figures, 1 the home figures and any other value the away
            // figures; every when block below follows this same mapping.
            containerView.findViewById<TextView>(R.id.compare_name).text = when (item.type) {
                0 -> "全场"
                1 -> "主"
                else -> "客"
            }

            val winCount = when (item.type) {
                0 -> m.total_as_win ?: 0
                1 -> m.home_as_win ?: 0
                else -> m.away_as_win ?: 0
            }
            val pingCount = when (item.type) {
                0 -> m.total_as_no ?: 0
                1 -> m.home_as_no ?: 0
                else -> m.away_as_no ?: 0
            }
            val loseCount = when (item.type) {
                0 -> m.total_as_loss ?: 0
                1 -> m.home_as_loss ?: 0
                else -> m.away_as_loss ?: 0
            }

            containerView.findViewById<TextView>(R.id.compare_win).text = "$winCount"
            containerView.findViewById<TextView>(R.id.compare_no).text = "$pingCount"
            containerView.findViewById<TextView>(R.id.compare_loss).text = "$loseCount"
            // Win share over all three outcomes is rounded to two decimals by the format, then
            // scaled and truncated: 1 win of 4 gives 0.25, "0.25", 25.0 and "25%". A zero total
            // shows "0%" instead of dividing by zero.
            containerView.findViewById<TextView>(R.id.compare_win_rate).text =
                if (winCount + pingCount + loseCount > 0) String.format(Locale.US,
                    "%.2f",
                    winCount / (winCount + pingCount + loseCount).toFloat()
                ).toFloat().times(100).toInt().toString() + "%"
                else "0%"

            val big = when (item.type) {
                0 -> m.total_tl_over ?: 0
                1 -> m.home_tl_over ?: 0
                else -> m.away_tl_over ?: 0
            }
            val cong = when (item.type) {
                0 -> m.total_tl_no ?: 0
                1 -> m.home_tl_no ?: 0
                else -> m.away_tl_no ?: 0
            }
            val small = when (item.type) {
                0 -> m.total_tl_under ?: 0
                1 -> m.home_tl_under ?: 0
                else -> m.away_tl_under ?: 0
            }

            containerView.findViewById<TextView>(R.id.compare_big).text = "$big"
            containerView.findViewById<TextView>(R.id.compare_zou).text = "$cong"
            containerView.findViewById<TextView>(R.id.compare_small).text = "$small"
            // Same calculation for big against big + cong + small, so 3 of 6 gives "0.50", then
            // "50%", with "0%" when all three are zero.
            containerView.findViewById<TextView>(R.id.compare_big_rate).text =
                if (big + cong + small > 0) String.format(Locale.US,
                    "%.2f",
                    big / (big + cong + small).toFloat()
                ).toFloat().times(100).toInt().toString() + "%"
                else "0%"

            // Even types get c_white and odd types c_F6F8F9, so with the mapping above a type 1
            // row stands apart from a type 0 row.
            if (item.type % 2 == 0) containerView.findViewById<LinearLayout>(R.id.compare_root)
                .setBackgroundColor(ColorUtils.getColorInt(R.color.c_white))
            else containerView.findViewById<LinearLayout>(R.id.compare_root)
                .setBackgroundColor(ColorUtils.getColorInt(R.color.c_F6F8F9))
        }
    }

}

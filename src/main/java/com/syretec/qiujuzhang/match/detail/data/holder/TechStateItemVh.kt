/*
 * Binds one row of a match-detail comparison table that shows each team's normal and recent
 * per-match averages, plus a coloured percentage change between them. onBind uses data.row to pick
 * the title, the values and the stripe colour. It then passes each team's pair of values to
 * parseStatue, which writes the change into techState or awayTechState. Rows 1 and 2 pass normal
 * then recent without concede. Row 3 swaps the order and sets concede, so in every row the
 * percentage is taken relative to the normal average.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import java.util.Locale
import kotlin.math.abs

/**
 * Uses the same layout and view ids as TechHandicapItemVh.
 */
class TechStateItemVh(val context: Context, parent: ViewGroup) : BaseVh<TechStateItem>(
    context, parent, R.layout.tech_state_item_vh_layout
) {

    /**
     * Shows the percentage change between [value1] and [value2], coloured by direction.
     * With [concede] the change is relative to [value2], otherwise to [value1].
     */
    @SuppressLint("SetTextI18n")
    private fun parseStatue(value1: String?, value2: String?, view: TextView, concede: Boolean) {
        // A value that is null or does not parse as a float shows a grey "-" and ends the method;
        // this includes the "-" placeholder that row 1 passes.
        var t = value1?.toFloatOrNull() ?: kotlin.run {
            view.setText("-")
            view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            return
        }
        var s = value2?.toFloatOrNull() ?: run {
            view.setText("-")
            view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            return
        }
        // Exactly equal values show a grey "0%" with no sign.
        if (t == s) {
            view.setText("0%")
            view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            return
        }
        var res = "-"
        // Equality already returned above, so this branch means t is below s and gets "+" in
        // c_F34242; otherwise the text gets "-" in c_00A757. For example, t=2.0 and s=2.5 gives
        // "+".
        if (t <= s) {
            res = "+"
            view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_F34242))
        } else {
            view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
        }
        // The divisor is s with concede and t without it. If the divisor is zero, both values
        // become 1, the colour turns grey and the sign is dropped, so the text reads "0%" instead
        // of dividing by zero.
        if (concede) {
            if (s == 0f) {
                view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                s = 1f
                t = 1f
                res = ""
            }
            // Rounds to a whole percent. For example, t=1.2 and s=1.5 give abs(-0.3)*100/1.5 = 20,
            // shown as "+20%" in red.
            view.text = "$res" + String.format(
                Locale.CHINA,
                "%.0f%%", (abs(t - s) * 100f) / s
            )
        } else {
            if (t == 0f) {
                view.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                s = 1f
                t = 1f
                res = ""
            }
            // For example, t=2.0 and s=2.5 give 0.5*100/2.0 = 25, shown as "+25%". With t=0 and
            // s=3 the text is a grey "0%" instead.
            view.text = "$res" + String.format(
                Locale.CHINA,
                "%.0f%%", (abs(t - s) * 100f) / t
            )
        }
    }

    /**
     * Returns early on null data or null itemData, leaving the previous texts in place.
     */
    override fun onBind(data: TechStateItem?, position: Int) {
        data ?: return
        data.itemData ?: return
        containerView.findViewById<LinearLayout>(R.id.techStateRoot).setBackgroundColor(
            ColorUtils.instance.getColorInt(
                (if (data.row % 2 == 0) R.color.c_F6F8F9 else R.color.c_white)
            )
        )
        // Only rows 1 to 3 are handled; any other row only gets its background set.
        when (data.row) {
            1 -> {
                containerView.findViewById<TextView>(R.id.techStateTitle).setText("场均积分")
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(data.itemData?.home?.total_normal_score_avg ?: "-")
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(data.itemData?.home?.total_recent_score_avg ?: "-")
                // Row 1 passes "-" for a missing average, which parseStatue cannot parse, so that
                // case ends as "-" just as a null would.
                parseStatue(data.itemData?.home?.total_normal_score_avg ?: "-",data.itemData?.home?.total_recent_score_avg ?: "-",containerView.findViewById(R.id.techState),false)
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_normal_score_avg ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.total_recent_score_avg ?: "-"
                )
                parseStatue(data.itemData?.away?.total_normal_score_avg ?: "-",data.itemData?.away?.total_recent_score_avg ?: "-",containerView.findViewById(R.id.awayTechState),false)
            }
            2 -> {
                containerView.findViewById<TextView>(R.id.techStateTitle).setText("场均进球")
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(data.itemData?.home?.total_normal_goal_avg?.toString() ?: "-")
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(data.itemData?.home?.total_recent_goal_avg?.toString() ?: "-")
                // Row 2 passes the raw nullable values, and parseStatue treats null the same as
                // text that is not a number.
                parseStatue(data.itemData?.home?.total_normal_goal_avg,data.itemData?.home?.total_recent_goal_avg,containerView.findViewById(R.id.techState),false)
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_normal_goal_avg ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.total_recent_goal_avg ?: "-"
                )
                parseStatue(data.itemData?.away?.total_normal_goal_avg,data.itemData?.away?.total_recent_goal_avg,containerView.findViewById(R.id.awayTechState),false)
            }
            3->{
                containerView.findViewById<TextView>(R.id.techStateTitle).setText("场均丢球")
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(
                    data.itemData?.home?.total_normal_concede_avg ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(
                    data.itemData?.home?.total_recent_concede_avg ?: "-"
                )
                // For the conceded averages, recent is passed as value1 and normal as value2, and
                // with concede the normal value is the divisor. A recent average below the normal
                // one therefore gets "+" in red; recent 1.2 against normal 1.5 shows "+20%".
                parseStatue(data.itemData?.home?.total_recent_concede_avg,data.itemData?.home?.total_normal_concede_avg,containerView.findViewById(R.id.techState),true)
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_normal_concede_avg ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.total_recent_concede_avg ?: "-"
                )
                // The away team's conceded averages use the same swapped order and the concede
                // flag.
                parseStatue(data.itemData?.away?.total_recent_concede_avg,data.itemData?.away?.total_normal_concede_avg,containerView.findViewById(R.id.awayTechState),true)
            }
        }
    }

}

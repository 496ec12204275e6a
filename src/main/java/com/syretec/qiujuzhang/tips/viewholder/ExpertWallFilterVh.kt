/*
 * Binds one filter chip in a row of choices. A chip counts as selected when its key equals the
 * item's selected key. A selected chip gets a stroked background, the accent colour and bold text;
 * any other chip gets no background, grey text and normal weight. Tapping an unselected chip hands
 * its data to the item's click callback. The holder never changes selection itself, so the caller
 * must update selected and rebind for the new styling to appear.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ExpertWallFilterVh(context: Context, parent: ViewGroup)
    : BaseVh<ExpertWallFilterItem>(context, parent, R.layout.expert_wall_filter_item_vh_layout) {

    override fun onBind(data: ExpertWallFilterItem?, position: Int) {
        val realData = data?.itemData ?: return

        containerView.findViewById<TextView>(R.id.expert_wall_filter_tv).text = realData.name

        // Both branches set background, colour and typeface, so a recycled chip never keeps
        // styling from the item it showed before.
        if (realData.key == data.selected) {
            containerView.findViewById<TextView>(R.id.expert_wall_filter_tv)
                .setBackgroundResource(R.drawable.common_stroke_f34242_radius_19)
            containerView.findViewById<TextView>(R.id.expert_wall_filter_tv)
                .setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            containerView.findViewById<TextView>(R.id.expert_wall_filter_tv)
                .setTypeface(null, Typeface.BOLD)
        } else {
            containerView.findViewById<TextView>(R.id.expert_wall_filter_tv)
                .setBackgroundResource(0)
            containerView.findViewById<TextView>(R.id.expert_wall_filter_tv)
                .setTextColor(ColorUtils.getColor(R.color.c_666666))
            containerView.findViewById<TextView>(R.id.expert_wall_filter_tv)
                .setTypeface(null, Typeface.NORMAL)
        }

        containerView.findViewById<TextView>(R.id.expert_wall_filter_tv).setIntervalClickListener {
            // Tapping the chip that is already selected does nothing, so the callback fires only
            // for a real change of filter.
            if (realData.key != data.selected) {
                data.click.invoke(realData)
            }
        }
    }
}

/*
 * Binds one tab of a switch row: it shows the tab text, styles the tab as selected when its
 * position matches data.index, and reports clicks on the other tabs through data.switch.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener

class ExpertHomeSwitchVh(context: Context, parent: ViewGroup) : BaseVh<ExpertHomeSwitch>(
    context, parent,
    R.layout.expert_home_switch_vh_layout
) {

    override fun onBind(data: ExpertHomeSwitch?, position: Int) {
        containerView.findViewById<TextView>(R.id.expert_home_switch_tv).text = data?.itemData?.str
        // Both branches set background and color so a recycled tab never keeps the selected look,
        // and resource 0 removes the background; for example, an index of 2 highlights only the
        // tab bound at position 2.
        if (data?.index == position) {
            containerView.findViewById<TextView>(R.id.expert_home_switch_tv)
                .setBackgroundResource(R.drawable.common_stroke_f34242_radius_19)
            containerView.findViewById<TextView>(R.id.expert_home_switch_tv)
                .setTextColor(ColorUtils.getColor(R.color.c_1867FF))
        } else {
            containerView.findViewById<TextView>(R.id.expert_home_switch_tv)
                .setBackgroundResource(0)
            containerView.findViewById<TextView>(R.id.expert_home_switch_tv)
                .setTextColor(ColorUtils.getColor(R.color.c_666666))
        }

        // The listener is set again on each onBind so the handler captures this bind's data and
        // position.
        itemView.setIntervalClickListener {
            // The already selected tab ignores clicks
            if (data?.index == position) {
                return@setIntervalClickListener
            }
            data?.switch?.invoke(position)
        }
    }
}

/*
 * Binds one left-tab entry: sets its name, styles it as selected or not, and forwards clicks to
 * the item's callback. Selection is worked out again on each bind by comparing tab with selectTab,
 * so a change to selectTab restyles an entry only after it is rebound.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RedLeftTabItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<RedLeftTabItem>(context, parent, R.layout.red_left_tab_item_layout) {
    override fun onBind(t: RedLeftTabItem?, postion: Int) {
        containerView.findViewById<TextView>(R.id.child_left_tab).text = t?.itemData?.tabName
        // When t is null both sides are null and compare equal, so a null item is styled as
        // selected.
        if (t?.itemData?.tab == t?.selectTab) {
            containerView.findViewById<TextView>(R.id.child_left_tab)
                .setBackgroundResource(R.drawable.common_bg_ecf9fe_stroke_1867ff_radius_5)
            containerView.findViewById<TextView>(R.id.child_left_tab).setTypeface(null, Typeface.BOLD)
            containerView.findViewById<TextView>(R.id.child_left_tab)
                .setTextColor(ColorUtils.getColorInt(R.color.c_1867FF))
        } else {
            containerView.findViewById<TextView>(R.id.child_left_tab)
                .setBackgroundResource(R.drawable.common_bg_f6f8f9_radius_5)
            containerView.findViewById<TextView>(R.id.child_left_tab).setTypeface(null, Typeface.NORMAL)
            containerView.findViewById<TextView>(R.id.child_left_tab)
                .setTextColor(ColorUtils.getColorInt(R.color.c_666666))
        }
        // The tab is passed through toString, which gives "null" when tab is null; the listener is
        // set again on each bind.
        itemView.setIntervalClickListener {
            t?.click?.invoke(t?.itemData?.tab.toString())
        }
    }
}

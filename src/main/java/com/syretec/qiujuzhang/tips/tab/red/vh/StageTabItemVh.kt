/*
 * Renders a StageTabItem as a named tab with a description. It is styled as selected when the
 * model's tab equals the item's selectTab, and as normal otherwise. A tap passes the model to
 * chanelClick only for an unselected tab. The holder never changes selectTab itself, so the
 * highlight moves only when refreshSelected is called on the item.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class StageTabItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<StageTabItem>(context, parent, R.layout.stage_tab_item_vh_layout) {
    override fun onBind(data: StageTabItem?, position: Int) {
        data?.itemData?.let {item->
            containerView.findViewById<TextView>(R.id.tab_name).text = item.tabName
            containerView.findViewById<TextView>(R.id.tab_desc).text = item.desc
            // Both branches set every styled property, so a recycled view keeps no styling from
            // its previous binding.
            if (item.tab == data.selectTab){
                containerView.findViewById<TextView>(R.id.tab_name).setTextColor(ColorUtils.getColorInt(R.color.c_2B87FF))
                containerView.findViewById<TextView>(R.id.tab_desc).setTextColor(ColorUtils.getColorInt(R.color.c_2B87FF))
                containerView.findViewById<LinearLayout>(R.id.stage_tab_root).setBackgroundResource(R.drawable.common_bg_1a2b87ff_10_stroke_2b87ff_radius_5)
                containerView.findViewById<ImageView>(R.id.tab_select).visibility = View.VISIBLE
            }else{
                containerView.findViewById<TextView>(R.id.tab_name).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                containerView.findViewById<TextView>(R.id.tab_desc).setTextColor(ColorUtils.getColorInt(R.color.c_777777))
                containerView.findViewById<LinearLayout>(R.id.stage_tab_root).setBackgroundResource(R.drawable.common_bg_f6f8fb_radius_5)
                containerView.findViewById<ImageView>(R.id.tab_select).visibility = View.GONE
            }
            // Tapping the tab that is already selected does nothing; while selectTab is null, any
            // tab with a non-null key stays clickable.
            itemView.setIntervalClickListener {
                if (item.tab != data.selectTab){
                    data.chanelClick(item)
                }
            }
        }
    }

}

/*
 * Renders one selectable reward amount. It is highlighted when its price equals the wrapper's
 * selected value, and a tap passes the item back through the wrapper's click callback.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RewardConfigItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<RewardConfigItem>(context, parent, R.layout.reward_config_item_vh_layout) {

    override fun onBind(data: RewardConfigItem?, position: Int) {
        data?.let {
            it.itemData?.let {
                containerView.findViewById<TextView>(R.id.rewardValue).text = "${it.price}"
                // For example, price 10 with selected 10 gets the selected drawable. Every other
                // pair sets the normal drawable, which also clears a highlight left on a recycled
                // row.
                if (it.price == data.selected){
                    containerView.findViewById<LinearLayout>(R.id.reward_config_root).setBackgroundResource(R.drawable.reward_config_selected)
                }else{
                    containerView.findViewById<LinearLayout>(R.id.reward_config_root).setBackgroundResource(R.drawable.reward_config_normal)
                }
                // The item itself, not only its price, is handed to data.click. This holder does
                // not change its own background on tap.
                containerView.findViewById<LinearLayout>(R.id.reward_config_root).setIntervalClickListener{ _ ->
                    data.click.invoke(it)
                }
            }
        }
    }
}

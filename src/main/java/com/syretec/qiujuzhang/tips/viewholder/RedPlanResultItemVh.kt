/*
 * Binds one search result row. It shows the model's nick_name, and a tap anywhere on the row
 * passes jump_url to ArenaRouter.ArenaNavigator.startUri with the holder's context.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter

class RedPlanResultItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<RedPlanResultItem>(context, parent, R.layout.expert_search_result_item_vh_layout) {
    override fun onBind(data: RedPlanResultItem?, position: Int) {
        data ?: return
        // If itemData is null, the name and the click listener stay as an earlier bind left them.
        data.itemData?.let { model ->
            containerView.findViewById<TextView>(R.id.expert_search_name).text = model.nick_name
            itemView.setIntervalClickListener {
                ArenaRouter.ArenaNavigator.startUri(context, model.jump_url)
            }
        }
    }
}

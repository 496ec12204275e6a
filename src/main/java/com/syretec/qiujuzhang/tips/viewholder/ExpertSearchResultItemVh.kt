/*
 * Binds one expert search result, showing its title and subtitle. Tapping the row opens
 * ExpertHomeActivity for that result's uid.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.R

class ExpertSearchResultItemVh(val context: Context, parent: ViewGroup) : BaseVh<ExpertSearchResultItem>(context, parent, R.layout.expert_search_result_item_vh_layout) {

    override fun onBind(data: ExpertSearchResultItem?, position: Int) {
        val itemData = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.expert_search_name).text = itemData.title
        containerView.findViewById<TextView>(R.id.expert_search_desc).text = itemData.subtitle
        itemView.setIntervalClickListener {
            // Only the uid, turned into a string, is passed here, while the ranking row also
            // passes a sport id.
            ExpertHomeActivity.launch(context, itemData.uid.toString())
        }
    }
}

/*
 * Binds a ranking cell that shows only the league's tournament_name.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ExpertRankItemGoodVh(context: Context, parent: ViewGroup) : BaseVh<ExpertRankItemGood>(
    context, parent,
    R.layout.expert_rank_item_good_league_vh_layout
) {
    override fun onBind(data: ExpertRankItemGood?, position: Int) {
        // A null data or itemData returns before the text is set, so the cell keeps the text of
        // its previous bind; a null tournament_name clears it.
        val itemData = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.expert_rank_item_good_league_tv).text =
            itemData.tournament_name?.let {
                it
            }
    }
}

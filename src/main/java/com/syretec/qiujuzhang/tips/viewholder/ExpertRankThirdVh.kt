/*
 * Binds the top-three podium, filling the first, second and third ExpertRankTopThreeView from
 * positions 0, 1 and 2 of the item list. Each filled slot gets the sport id, its zero-based slot
 * index, its entry and the item's type. A missing entry hides its slot with INVISIBLE, so the slot
 * still keeps its layout space.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.view.ExpertRankTopThreeView

class ExpertRankThirdVh(val context: Context, parent: ViewGroup)
    : BaseVh<ExpertRankThirdItem>(context, parent, R.layout.expert_rank_third_vh_layout) {

    override fun onBind(data: ExpertRankThirdItem?, position: Int) {
        val realData = data?.itemData ?: return

        // getOrNull keeps short lists from throwing. With two entries, the third slot turns
        // invisible; entries past index 2 are ignored.
        val first = realData.getOrNull(0)
        if (first == null) {
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_first).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_first).visibility = View.VISIBLE
            // The second argument is the slot's zero-based rank, so 0 here, then 1 and 2 for the
            // slots below.
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_first).setViewData(
                data.sportId , 0 , first , data.type
            )
        }
        val second = realData.getOrNull(1)
        if (second == null) {
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_second).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_second).visibility = View.VISIBLE
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_second).setViewData(
                data.sportId , 1 , second , data.type
            )
        }
        val third = realData.getOrNull(2)
        if (third == null) {
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_third).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_third).visibility = View.VISIBLE
            containerView.findViewById<ExpertRankTopThreeView>(R.id.expert_rank_third).setViewData(
                data.sportId , 2 , third , data.type
            )
        }
    }
}

/*
 * Lays out a later promotion round as two sub-round match lists plus a current list. The first
 * child's matches go to the top list and the second child's to the bottom list. The larger of the
 * two match counts picks the tag column height and the bottom list's top margin. The current list
 * is marked with the winner's team id when the winner is known.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.view.PromotionRoundMatchListView
import util.DensityUtils.dp2px
import kotlin.math.max

class PromotionRoundOtherVh(context: Context, parent: ViewGroup) : BaseVh<PromotionRoundOther>(
    context,
    parent,
    R.layout.promotion_round_other_vh_layout
) {
    override fun onBind(data: PromotionRoundOther?, position: Int) {
        data?.itemData?.let { promotion ->
            val topList = promotion.children?.getOrNull(0)?.match_list
            val bottomList = promotion.children?.getOrNull(1)?.match_list
            // Top with 2 matches and bottom with 1 gives 2, which selects the tall 95dp / 20dp
            // layout; 1 and 1, or nulls, give the 44dp / 10dp layout.
            val maxNums = max(topList?.size ?: 0, bottomList?.size ?: 0)
            val tagLayoutParams =
                containerView.findViewById<LinearLayout>(R.id.promotion_tag_layout).layoutParams
            val bottomLayoutParams =
                containerView.findViewById<PromotionRoundMatchListView>(R.id.bottomTeamPromotion).layoutParams as LinearLayout.LayoutParams
            if (maxNums > 1) {
                tagLayoutParams.height = dp2px(95f)
                bottomLayoutParams.topMargin = dp2px(20f)
            } else {
                tagLayoutParams.height = dp2px(44f)
                bottomLayoutParams.topMargin = dp2px(10f)
            }
            // The edited params are assigned back, which requests a new layout; changing the
            // fields in place alone does not.
            containerView.findViewById<LinearLayout>(R.id.promotion_tag_layout).layoutParams = tagLayoutParams
            containerView.findViewById<PromotionRoundMatchListView>(R.id.bottomTeamPromotion).layoutParams =
                bottomLayoutParams
            containerView.findViewById<PromotionRoundMatchListView>(R.id.topTeamPromotion)
                .setViewData(topList, promotion.team1_id, promotion.team2_id)
            containerView.findViewById<PromotionRoundMatchListView>(R.id.bottomTeamPromotion)
                .setViewData(
                    bottomList,
                    promotion.team1_id,
                    promotion.team2_id
                )
            // Winner "1" gives team1_id and "2" gives team2_id; any other value leaves null. The
            // same id is passed for both team arguments of the current list.
            var tranId: String? = null
            if (promotion.winner == "1") {
                tranId = promotion.team1_id
            } else if (promotion.winner == "2") {
                tranId = promotion.team2_id
            }
            containerView.findViewById<PromotionRoundMatchListView>(R.id.currentPromotion)
                .setViewData(
                    promotion.match_list,
                    tranId,
                    tranId
                )
        }
    }
}

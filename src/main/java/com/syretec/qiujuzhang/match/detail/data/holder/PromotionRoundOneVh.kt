/*
 * Fills the first-round promotion card with one PromotionMatchItemView per match in the item's
 * match_list, built fresh on each bind.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.view.PromotionMatchItemView
import util.DensityUtils.dp2px

class PromotionRoundOneVh(val context: Context, parent: ViewGroup) : BaseVh<PromotionRoundOne>(
    context,
    parent,
    R.layout.promotion_round_one_half_part_view_layout
) {
    override fun onBind(data: PromotionRoundOne?, position: Int) {
        // The container is emptied before rebuilding so a rebind does not append to old rows.
        containerView.findViewById<LinearLayout>(R.id.promotion_round_one_half_part).removeAllViews()
        data?.itemData?.match_list?.forEachIndexed { i, matchModel ->
            val promotionMatchItemView =
                PromotionMatchItemView(context, roundOne = true)
            promotionMatchItemView.setViewData(matchModel, null, null)
            containerView.findViewById<LinearLayout>(R.id.promotion_round_one_half_part)
                .addView(promotionMatchItemView)
            // Every row after the first gets a 10dp top margin, so three matches give 0, 10 and 10
            // dp. This runs after addView, which supplies default LinearLayout params when the
            // view has none.
            if (i > 0) {
                promotionMatchItemView.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = dp2px(10f)
                }
            }
        }
    }
}

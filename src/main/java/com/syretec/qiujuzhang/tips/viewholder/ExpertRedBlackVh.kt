/*
 * Binds one result marker: the text "1" shows the red label on one background, and any other text
 * shows the black label on a grey one. The arrow image is shown after every marker except one
 * whose item is flagged isLast.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ExpertRedBlackVh(context: Context, parent: ViewGroup)
    : BaseVh<ExpertRedBlackItem>(context, parent, R.layout.expert_red_black_vh_layout) {

    override fun onBind(data: ExpertRedBlackItem?, position: Int) {
        val realData = data?.itemData ?: return
        // Only the exact string "1" counts as red; "0", an empty string or any other value falls
        // into the black branch.
        if (realData == "1") {
            containerView.findViewById<TextView>(R.id.expert_result_red_black).text = "红"
            containerView.findViewById<TextView>(R.id.expert_result_red_black)
                .setBackgroundResource(R.drawable.common_bg_ff5048_round)
        } else {
            containerView.findViewById<TextView>(R.id.expert_result_red_black).text = "黑"
            containerView.findViewById<TextView>(R.id.expert_result_red_black)
                .setBackgroundResource(R.drawable.common_bg_b4b4b4_round)
        }
        // Both branches set visibility, so a recycled view never keeps the previous item's arrow
        // state.
        if (data.isLast) {
            containerView.findViewById<ImageView>(R.id.expert_result_arrow).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.expert_result_arrow).visibility = View.VISIBLE
        }
    }
}

/*
 * Binds one goal-count cell: the cell's TextView takes its width from the item, or 41dp when none
 * is given, and shows the item's text. The cast requires the TextView's parent in the layout to be
 * a LinearLayout.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.GoalBallItem
import util.DensityUtils

class GoalBallItemVh(val context: Context, parent: ViewGroup) : BaseVh<GoalBallItem>(context, parent, R.layout.goal_ball_item_vh_layout) {

    override fun onBind(data: GoalBallItem?, position: Int) = containerView.findViewById<TextView>(R.id.goal_ball_item).run {
        (layoutParams as LinearLayout.LayoutParams).apply {
            width = data?.width ?: DensityUtils.dp2px(41f)
        }
        text = data?.itemData
    }

}

/*
 * Binds one header cell of the goal table: the TextView's width comes from the item, or 41dp when
 * no width is given, and it shows the item's text. The cast requires the parent in the layout to
 * be a LinearLayout.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.GoalBallTitleItem
import util.DensityUtils

class GoalBallTitleItemVh(val context: Context, parent: ViewGroup) : BaseVh<GoalBallTitleItem>(context, parent, R.layout.goal_ball_title_item_vh_layout) {

    override fun onBind(data: GoalBallTitleItem?, position: Int) = containerView.findViewById<TextView>(R.id.goal_ball_title).run {
        (layoutParams as LinearLayout.LayoutParams).apply {
            width = data?.width ?: DensityUtils.dp2px(41f)
        }
        text = data?.itemData
    }

}

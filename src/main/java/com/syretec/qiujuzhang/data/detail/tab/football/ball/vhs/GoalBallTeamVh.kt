/*
 * Binds one team row of the goal table. The row shows the team name and logo, then lays out
 * thirteen GoalBallItem cells in a horizontal RecyclerView fed by this holder's own adapter. Rows
 * alternate their background by index. Last of all, the row passes its horizontal list to the
 * item's callBack.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorUtils
import com.blankj.utilcode.util.ClickUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import football.ball.vh.GoalBallItem
import football.ball.vh.GoalBallTeam
import util.DensityUtils

class GoalBallTeamVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<GoalBallTeam>(context, parent, R.layout.goal_ball_team_vh_layout) {

    /**
     * One adapter per holder, kept across binds; each bind replaces its whole list through
     * setDataList.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: GoalBallTeam?, position: Int) {
        // A null item or a null itemData returns before anything is touched, so a recycled row
        // keeps whatever it showed last.
        val itemData = data?.itemData ?: return
        // The layout manager and adapter are assigned again on every bind, so a fresh horizontal
        // LinearLayoutManager replaces the old one each time.
        containerView.findViewById<RecyclerView>(R.id.teamScrollLayout)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = mAdapter
        }
        // The order of the adds below is the left-to-right column order, and every missing value
        // is shown as "0".
        val items = mutableListOf<Any>()
        containerView.findViewById<TextView>(R.id.goal_ball_team_name).text = itemData.team_name
        containerView.findViewById<SimpleDraweeView>(R.id.goal_ball_league_icon).setImageURI(itemData.logo_url)
        // Only the first two cells get explicit widths, 52dp and 88dp; the rest use GoalBallItem's
        // default width.
        items.add(GoalBallItem(itemData.matches ?: "0", DensityUtils.dp2px(52f)))
        items.add(GoalBallItem(itemData.goal_avg ?: "0", DensityUtils.dp2px(88f)))
        items.add(GoalBallItem(itemData.goal_0_5 ?: "0"))
        items.add(GoalBallItem(itemData.goal_1_5 ?: "0"))
        items.add(GoalBallItem(itemData.goal_2_5 ?: "0"))
        items.add(GoalBallItem(itemData.goal_3_5 ?: "0"))
        items.add(GoalBallItem(itemData.goal_4_5 ?: "0"))
        items.add(GoalBallItem(itemData.goal_5_5 ?: "0"))
        items.add(GoalBallItem(itemData.bts ?: "0"))
        items.add(GoalBallItem(itemData.fts ?: "0"))
        items.add(GoalBallItem(itemData.cs ?: "0"))
        items.add(GoalBallItem(itemData.wtn ?: "0"))
        items.add(GoalBallItem(itemData.ltn ?: "0"))
        mAdapter.setDataList(items)

        // Backgrounds stripe by index: index 4 is white and index 3 is the grey tint.
        if (data.index % 2 == 0) {
            itemView.setBackgroundColor(ColorUtils.getColorInt(R.color.c_white))
        } else {
            itemView.setBackgroundColor(ColorUtils.getColorInt(R.color.c_F6F8F9))
        }

        ClickUtils.applyGlobalDebouncing(itemView) {
        }
        // This runs after setDataList, so the receiver gets a list that already holds this row's
        // cells.
        data.callBack(containerView.findViewById<RecyclerView>(R.id.teamScrollLayout))
    }

}

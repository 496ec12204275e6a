/*
 * Binds a collapsible header that carries a horizontally scrolling row of column titles. Each bind
 * sets the group label from groupNameType and gives the title list a horizontal layout manager and
 * the held adapter. It then fills the adapter with thirteen fixed titles and shows or hides the
 * data area from the fold flag. A debounced tap toggles the flag and then calls the item's click
 * callback. The bind ends by passing the title list to the item's callBack.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import football.ball.vh.GoalBallTitleItem
import football.ball.vh.SoccerBallScroll
import util.DensityUtils

class SoccerBallScrollVh(val context: Context, parent: ViewGroup) :
    BaseVh<SoccerBallScroll>(context, parent, R.layout.soccer_ball_scroll_vh_layout) {
    /**
     * One adapter per holder is reused across binds, so each bind only replaces its data list.
     */
    private val mAdapter = CommonSelfRefreshAdapter()
    @SuppressLint("SetTextI18n")
    override fun onBind(data: SoccerBallScroll?, position: Int) {
        if (data == null) {
            return
        }
        containerView.findViewById<TextView>(R.id.half_full_category_name).text =
            when (data.groupNameType) {
                "1" -> {
                    "全场"
                }

                "2" -> {
                    "主场"
                }

                else -> {
                    "客场"
                }
            }
        val teamTitleScrollLayout = containerView.findViewById<RecyclerView>(R.id.teamTitleScrollLayout)
        // The block is skipped if the layout has no such view.
        teamTitleScrollLayout?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        val dataList = ArrayList<GoalBallTitleItem>()
        // Only the first two titles get explicit widths, 52dp and 88dp converted to pixels; the
        // rest use GoalBallTitleItem's default.
        dataList.add(GoalBallTitleItem("总场次", DensityUtils.dp2px(52F)))
        dataList.add(GoalBallTitleItem("双方均场进球", DensityUtils.dp2px(88F)))
        dataList.add(GoalBallTitleItem("0.5+"))
        dataList.add(GoalBallTitleItem("1.5+"))
        dataList.add(GoalBallTitleItem("2.5+"))
        dataList.add(GoalBallTitleItem("3.5+"))
        dataList.add(GoalBallTitleItem("4.5+"))
        dataList.add(GoalBallTitleItem("5.5+"))
        dataList.add(GoalBallTitleItem("BTS"))
        dataList.add(GoalBallTitleItem("FTS"))
        dataList.add(GoalBallTitleItem("CS"))
        dataList.add(GoalBallTitleItem("WTN"))
        dataList.add(GoalBallTitleItem("LTN"))
        mAdapter.setDataList(dataList)
        // This uses the same mapping as the percentage header: when fold is false, the arrow
        // rotates 90 degrees and teamDataLayout is hidden.
        if (!data.fold) {
            containerView.findViewById<ImageView>(R.id.half_full_category_arrow).rotation = 90F
            containerView.findViewById<LinearLayout>(R.id.teamDataLayout).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.half_full_category_arrow).rotation = 0F
            containerView.findViewById<LinearLayout>(R.id.teamDataLayout).visibility = View.VISIBLE
        }
        ClickUtils.applyGlobalDebouncing(
            containerView.findViewById<LinearLayout>(R.id.half_full_category_group)
        ) {
            // The toggle happens before click, so the callback receives the already-flipped state.
            data.switchFoldStatus()
            data.click(data)
        }
        // This runs after the adapter and data are set, so the callback receives a list that
        // already holds the titles.
        data.callBack.invoke(containerView.findViewById<RecyclerView>(R.id.teamTitleScrollLayout))
    }
}

/*
 * Binds one team's half-time/full-time record to a row: its name, its logo, and nine counts in a
 * horizontal RecyclerView fed by this holder's own adapter. Rows alternate their background by the
 * team's index, and the scroll list is then handed to the team's callBack.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half.vhs

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter

import kotlinx.android.synthetic.main.half_full_team_vh_layout.view.*

import app.resources.ColorUtils

import app.halffull.HalfFullItem
import app.halffull.HalfFullTeam

class HalfFullTeamVh(val context: Context, parent: ViewGroup) :
    BaseVh<HalfFullTeam>(context, parent, R.layout.half_full_team_vh_layout) {

    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: HalfFullTeam?, position: Int) {
        // Nothing is bound when the team or its itemData is null, so a recycled row keeps its
        // previous content.
        val teamData = data?.itemData ?: return
        containerView.teamScrollLayout?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }

        val datas = mutableListOf<HalfFullItem>()

        containerView.half_full_team_name.text = teamData.team_name
        containerView.half_full_league_icon.setImageURI(teamData.team_logo_url)
        // Counts follow the heading order set in HalfFullContainerVh; a missing count shows as
        // "0", so the row always has nine cells.
        datas.add(HalfFullItem(teamData.win_win ?: "0"))
        datas.add(HalfFullItem(teamData.win_draw ?: "0"))
        datas.add(HalfFullItem(teamData.win_loss ?: "0"))
        datas.add(HalfFullItem(teamData.draw_win ?: "0"))
        datas.add(HalfFullItem(teamData.draw_draw ?: "0"))
        datas.add(HalfFullItem(teamData.draw_loss ?: "0"))
        datas.add(HalfFullItem(teamData.loss_win ?: "0"))
        datas.add(HalfFullItem(teamData.loss_draw ?: "0"))
        datas.add(HalfFullItem(teamData.loss_loss ?: "0"))
        mAdapter.setDataList(datas)

        // 背景色设定
        if (data.index % 2 == 0) {
            // An even index gives c_white and an odd index gives c_F6F8F9, so indexes 0, 1, 2 come
            // out white, c_F6F8F9, white.
            itemView.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_white))
        } else {
            itemView.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F6F8F9))
        }

        // item 点击事件
        ClickUtils.applyGlobalDebouncing(itemView) {

        }

        // This runs after setDataList, so the callBack gets a list already holding this row's
        // counts.
        data.callBack(containerView.teamScrollLayout)
    }
}

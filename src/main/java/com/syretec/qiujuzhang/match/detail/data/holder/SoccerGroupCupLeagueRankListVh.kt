/*
 * Binds a nested list of cup or league rank items, passing data.list unchanged to this holder's
 * own adapter, or a single placeholder when there is nothing to show.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import util.DensityUtils

class SoccerGroupCupLeagueRankListVh(val context: Context, parent: ViewGroup) :
    BaseVh<SoccerGroupCupLeagueRankListData>(context, parent, R.layout.soccer_group_cup_league_rank_list_vh_layout) {


    private val mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: SoccerGroupCupLeagueRankListData?, position: Int) {
        containerView.findViewById<RecyclerView>(R.id.cup_league_list)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
        }
        val mList = ArrayList<Any>()
        // Null data, a null list and an empty list all lead to one 40dp white placeholder with a
        // no-data text, so the list is never left empty.
        if (data?.list.isNullOrEmpty().not()) {
            mList.addAll(data?.list ?: arrayListOf())
        } else {
            mList += CommonPlaceHolderModel(ColorUtils.instance.getColorInt(R.color.c_white), DensityUtils.dp2px(40f),"暂无数据")
        }
        mAdapter.setDataList(mList)
    }

}

/*
 * Binds a HalfFullGroup to a section header that can be folded: it names the group and lists the
 * nine half-time/full-time result headings in a horizontal RecyclerView. The group's fold flag
 * sets the arrow rotation and whether the headings show. A debounced tap flips that flag and
 * passes the group to its click hook, and the heading RecyclerView is then handed to the group's
 * callBack.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter

import kotlinx.android.synthetic.main.half_full_container_vh_layout.view.*

import app.halffull.HalfFullGroup
import app.halffull.HalfFullTitleItem

class HalfFullContainerVh(val context: Context, parent: ViewGroup) :
    BaseVh<HalfFullGroup>(context, parent, R.layout.half_full_container_vh_layout) {

    private var mTitleAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: HalfFullGroup?, position: Int) {
        // Nothing is bound when the group or its itemData is null, so a recycled view keeps its
        // previous content.
        if (data?.itemData != null) {
            // groupNameType "1" shows 全场, "2" shows 主场, and any other value, null included, falls
            // through to 客场.
            containerView.half_full_category_name.text = when(data.groupNameType){
                "1" -> "全场"
                "2" -> "主场"
                else -> "客场"
            }

            containerView.teamTitleScrollLayout?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mTitleAdapter
            }

            // Headings go half-time result then full-time result; HalfFullTeamVh adds its counts
            // in this same order, so each count lines up under its heading.
            val datas = mutableListOf<HalfFullTitleItem>()
            datas.add(HalfFullTitleItem("胜胜"))
            datas.add(HalfFullTitleItem("胜平"))
            datas.add(HalfFullTitleItem("胜负"))
            datas.add(HalfFullTitleItem("平胜"))
            datas.add(HalfFullTitleItem("平平"))
            datas.add(HalfFullTitleItem("平负"))
            datas.add(HalfFullTitleItem("负胜"))
            datas.add(HalfFullTitleItem("负平"))
            datas.add(HalfFullTitleItem("负负"))
            mTitleAdapter.setDataList(datas)

            // 状态改变
            if (!data.fold) {
                // fold false collapses the section, with the arrow turned 90 degrees and the
                // headings hidden; fold true shows the headings with the arrow at 0.
                containerView.half_full_category_arrow.rotation = 90f
                containerView.teamTitleLayout.visibility = View.GONE
            } else {
                containerView.half_full_category_arrow.rotation = 0f
                containerView.teamTitleLayout.visibility = View.VISIBLE
            }

            // 收起或展开事件
            ClickUtils.applyGlobalDebouncing(containerView.half_full_category_group) {
                // The flag is switched before click runs, so the handler receives the group
                // already in its new state.
                data.switchFoldStatus()
                data.click(data)
            }

            data.callBack(containerView.teamTitleScrollLayout)

        }
    }
}

/*
 * Shows league groups as collapsible headers, each holding a nested RecyclerView of that league's
 * matches through FtbAdapter. The isExpand flag on each MatchListBean drives the arrow icon, the
 * header colour and whether the nested list is visible. The payload bind repeats these three
 * updates without re-submitting the match list. Each holder creates its nested adapter once and
 * reuses it after recycling.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.bean.MatchListBean
import com.syretec.qiujuzhang.main.databinding.ExpandItemLayoutBinding

class FtbExpandAdapter : BaseQuickAdapter<MatchListBean, FtbExpandAdapter.VH>() {
    class VH(
        val parent: ViewGroup,
        val binding: ExpandItemLayoutBinding =
            ExpandItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MatchListBean?) {
        /**
         * A null item throws a NullPointerException here.
         */
        holder.binding.tvTitle.text = item!!.competitionName
        ImgLoader.display(context,item.competitionImg, holder.binding.ivIcon)

        /**
         * Expanded rows get ic_expand on a #F8F8F8 header; collapsed rows get ic_retract on a
         * white header.
         */
        holder.binding.ivExpand.setImageResource(
            if (item.isExpand) com.syretec.qiujuzhang.main.R.mipmap.ic_expand else
                com.syretec.qiujuzhang.main.R.mipmap.ic_retract
        )
        holder.binding.rlHead.setBackgroundColor(
            Color.parseColor(
                if (item.isExpand) "#F8F8F8" else
                    "#FFFFFF"
            )
        )
        holder.binding.mRecycler.visibility = if (item.isExpand) View.VISIBLE else View.GONE
        /**
         * This runs even when the group is collapsed, so the nested list is submitted while it is
         * hidden.
         */
        setMatch(holder, item)
    }

    private fun setMatch(holder: VH, item: MatchListBean) {
        // The adapter is null only on a holder's first bind, so listeners are attached once. A
        // reused holder only gets the new list submitted.
        if (holder.binding.mRecycler.adapter == null) {
            val allTimeAdapter = FtbAdapter()
            holder.binding.mRecycler.layoutManager = LinearLayoutManager(holder.binding.mRecycler.context)
            holder.binding.mRecycler.adapter = allTimeAdapter
            // The nested adapter's own items are used, so the matchInfoId comes from the tapped
            // match in that group.
            allTimeAdapter.setOnItemClickListener { adapter, view, position ->
                MatchDetailsActivity.start(context,adapter.items[position].matchInfoId)
            }
            // The nested row's position is passed as the flag, so position 0 shows "取消关注" and any
            // other position shows "关注成功".
            allTimeAdapter.addOnItemChildClickListener(R.id.ivCollect) { adapter, view, position ->
                collect(position)
            }
            allTimeAdapter.submitList(item.matchInfoList)
        } else {
            (holder.binding.mRecycler.adapter as FtbAdapter).submitList(item.matchInfoList)
        }
    }

    /**
     * A zero argument selects the cancel message and passes true as the third toast argument; any
     * other value passes false.
     */
    private fun collect(isCollect: Int) {
        val string = if (isCollect == 0) "取消关注" else "关注成功"
        ToastUtil.showToast(context,string,isCollect == 0)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH  = VH(parent)


    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MatchListBean?,
        payloads: List<Any>
    ) {
        // The lines below repeat the full bind's expand-state updates, so a payload update changes
        // the arrow, visibility and colour without touching the nested adapter.
        super.onBindViewHolder(holder, position, item, payloads)
        holder.binding.ivExpand.setImageResource(
            if (item!!.isExpand) com.syretec.qiujuzhang.main.R.mipmap.ic_expand else
                com.syretec.qiujuzhang.main.R.mipmap.ic_retract
        )

        holder.binding.mRecycler.visibility = if (item.isExpand) View.VISIBLE else View.GONE

        holder.binding.rlHead.setBackgroundColor(
            Color.parseColor(
                if (item.isExpand) "#F8F8F8" else
                    "#FFFFFF"
            )
        )
    }
}

/*
 * Shows each PopularCompetition as one grid cell, loading competitionImg through ImgLoader and
 * setting the name and the count of games played today. The view holder inflates its own binding
 * from the parent's context, so onCreateViewHolder only hands over the parent.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.PopularCompetition
import com.syretec.qiujuzhang.main.databinding.ItemDataEventGridLayoutBinding

class DataEventAdapter : BaseQuickAdapter<PopularCompetition,DataEventAdapter.VH>(){
    override fun onBindViewHolder(holder: VH, position: Int, item: PopularCompetition?) {
        // The !! makes a null item throw here, before any view is touched.
        ImgLoader.display(context, item!!.competitionImg, holder.binding.ivEvent)
        holder.binding.tvName.text = item.competitionName
        // For example, a playedCount of 5 shows as 今日5场.
        holder.binding.tvMatchNum.text = "今日${item.playedCount}场"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: ItemDataEventGridLayoutBinding = ItemDataEventGridLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)


}

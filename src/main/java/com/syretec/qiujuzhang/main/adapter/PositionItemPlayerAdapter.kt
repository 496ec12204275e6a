/*
 * Binds each PositionPlayer to one row of a player list. The row shows shirt number, avatar, name,
 * an age/country line, and the appearance, goal and assist values, all read straight from the
 * item. onCreateViewHolder only builds a VH, whose default constructor argument inflates
 * ListPositionPlayerItemLayoutBinding. onBindViewHolder then rewrites every field on each bind, so
 * a recycled row carries nothing over from its previous item.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.PositionPlayer
import com.syretec.qiujuzhang.main.databinding.ListPositionPlayerItemLayoutBinding

class PositionItemPlayerAdapter :BaseQuickAdapter<PositionPlayer, PositionItemPlayerAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: PositionPlayer?) {
        holder.binding.tvNumber.text =item!!.shirtNumber
        ImgLoader.displayAvatar(context,item.playerImg,holder.binding.rivArt)
        holder.binding.tvUserName.text = item.playerName
        // Age and country are joined as "<age>岁/<country>", so age 24 and country Spain give
        // "24岁/Spain".
        holder.binding.tvInfo.text = "${item.age}岁/${item.country}"
        holder.binding.tvCC.text =item.appearances
        holder.binding.tvJQ.text = item.goals
        holder.binding.tvZG.text =item.assists
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    class VH(val parent: ViewGroup, val binding: ListPositionPlayerItemLayoutBinding =
        ListPositionPlayerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}

/*
 * Lists coach players with avatar, name and an age and country line.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.CoachPlayer
import com.syretec.qiujuzhang.main.databinding.CoachPlayerItemLayoutBinding

class CoachItemAdapter : BaseQuickAdapter<CoachPlayer, CoachItemAdapter.VH>() {

    class VH(val parent: ViewGroup, val binding: CoachPlayerItemLayoutBinding =
        CoachPlayerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: CoachPlayer?) {
        /**
         * Inside run, age and country resolve to the item's own properties.
         */
        item!!.run {
            ImgLoader.displayAvatar(context, item.playerImg, holder.binding.rivArt)
            holder.binding.tvUserName.text = item.playerName
            // Example: age 30 and country "Spain" show "30岁/Spain".
            holder.binding.tvInfo.text = "${age}岁/${country}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
}

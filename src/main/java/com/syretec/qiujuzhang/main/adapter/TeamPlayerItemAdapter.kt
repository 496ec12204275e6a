/*
 * Binds one ranked player of a statistic list: rank number, name, avatar through ImgLoader, and
 * the stat value.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.PlayerStats
import com.syretec.qiujuzhang.main.databinding.TeamPlayerItemLayoutBinding

class TeamPlayerItemAdapter :  BaseQuickAdapter<PlayerStats, TeamPlayerItemAdapter.PlayerVH>() {

    /**
     * The binding is inflated from the parent's context without attaching it to the parent.
     */
    class PlayerVH(
        val parent: ViewGroup,
        val binding: TeamPlayerItemLayoutBinding =
            TeamPlayerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PlayerVH, position: Int, item: PlayerStats?) {
        /**
         * rank is numeric and becomes text with toString, while value further down is already text
         * and is shown as is.
         */
        holder.binding.tvPosition.text = item!!.rank.toString()
        holder.binding.tvPlayerName.text = item.playerName
        ImgLoader.displayAvatar(context,item.playerImg,holder.binding.ivPlayerArt)
        holder.binding.tvNum.text = item.value
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PlayerVH {
        return PlayerVH(parent)
    }

}

/*
 * Binds one ranked player-stat row (rank, name, avatar, stat value and team) into a layout that
 * PlayerVH inflates for each holder.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.PlayerStats
import com.syretec.qiujuzhang.main.databinding.LeaguePlayerItemLayoutBinding

class PlayerItemAdapter :  BaseQuickAdapter<PlayerStats, PlayerItemAdapter.PlayerVH>() {

    class PlayerVH(
        val parent: ViewGroup,
        val binding: LeaguePlayerItemLayoutBinding =
            LeaguePlayerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item is force-unwrapped, so a null item throws. The rank is converted with toString, so
     * 3 shows as "3", and the value and team name are shown exactly as given.
     */
    override fun onBindViewHolder(holder: PlayerVH, position: Int, item: PlayerStats?) {
        holder.binding.tvPosition.text = item!!.rank.toString()
        holder.binding.tvPlayerName.text = item.playerName
        ImgLoader.displayAvatar(context,item.playerImg,holder.binding.ivPlayerArt)
        holder.binding.tvNum.text = item.value
        holder.binding.tvTeamName.text=item.teamName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PlayerVH {
        return PlayerVH(parent)
    }

}

/*
 * Binds a season statistic row as a label and its value, both taken from PlayerData, in a holder
 * that inflates the item layout.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.PlayerData
import com.syretec.qiujuzhang.main.databinding.PlayerSeasonsItemLayoutBinding

class PlayerSeasonsAdapter : BaseQuickAdapter<PlayerData, PlayerSeasonsAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: PlayerSeasonsItemLayoutBinding =
            PlayerSeasonsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item is force-unwrapped, so a null item throws. Both strings are shown unchanged, with
     * no formatting or placeholder.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PlayerData?) {
        holder.binding.tvDataName.text = item!!.name
        holder.binding.tvPlayerData.text = item.playerData

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}

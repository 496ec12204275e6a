/*
 * Renders a row of competition tabs for player data. The tab whose bean has isSelect true is
 * styled differently from the rest, with its own background, typeface and color. Each row's holder
 * inflates a single tab layout.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.PlayerDataBean
import com.syretec.qiujuzhang.main.databinding.PlayerDataTabItemLayoutBinding

class PlayerDataTabAdapter : BaseQuickAdapter<PlayerDataBean, PlayerDataTabAdapter.VH>() {

    /**
     * Every visual property is set in both branches, so a recycled holder never keeps the selected
     * look from a previous item. The item is asserted non-null with !!.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PlayerDataBean?) {
        holder.binding.tvEventName.setBackgroundResource(
            if (item!!.isSelect) {
                R.drawable.region_tv_shape
            } else {
                // Resource id 0 clears the background for unselected tabs.
                0
            }
        )
        holder.binding.tvEventName.text = item.competitionName
        holder.binding.tvEventName.typeface = if (item.isSelect) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        // The colors are read from the adapter's context. Selected tabs use match_186 and all
        // other tabs use yc_99.
        holder.binding.tvEventName.setTextColor(
            if (item.isSelect) context.resources.getColor(R.color.match_186) else context.resources.getColor(
                R.color.yc_99
            )
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: PlayerDataTabItemLayoutBinding = PlayerDataTabItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

}

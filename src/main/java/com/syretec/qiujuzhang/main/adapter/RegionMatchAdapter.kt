/*
 * Draws Category entries as match-category tabs whose look depends only on each item's isSelect
 * flag. A selected item gives the line view the region_match_line_shape background and shows its
 * name bold in match_186. An unselected item clears the line background with 0 and uses normal
 * weight in yc_99. No selection is held in the adapter, so the display changes only when an item's
 * isSelect changes and its row is rebound.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.Category
import com.syretec.qiujuzhang.main.databinding.RegionMatchItemLayoutBinding

class RegionMatchAdapter : BaseQuickAdapter<Category, RegionMatchAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: Category?) {
        holder.binding.line.setBackgroundResource(if (item!!.isSelect) R.drawable.region_match_line_shape else 0)
        holder.binding.tvName.text = item.categoryName
        holder.binding.tvName.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.tvName.setTextColor(if (item.isSelect) context.resources.getColor(R.color.match_186) else context.resources.getColor(R.color.yc_99))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(val parent: ViewGroup, val binding: RegionMatchItemLayoutBinding =
        RegionMatchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}

/*
 * Draws competition names as selectable chips, using each CompetitionSearch's isSelect flag to
 * choose the background and text colour. MatchIndexAdapter toggles that flag and calls
 * notifyItemChanged so this bind runs again.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.CompetitionSearch
import com.syretec.qiujuzhang.main.databinding.MatchIndexMatchItemLayoutBinding

class MatchNameAdapter : BaseQuickAdapter<CompetitionSearch, MatchNameAdapter.MNVh>() {
    override fun onBindViewHolder(holder: MNVh, position: Int, item: CompetitionSearch?) {
        // The background and text colour are set on every bind in both states, so a recycled chip
        // never keeps the previous item's look.
        holder.binding.tvName.background = context.resources.getDrawable(if (item!!.isSelect) R.drawable.match_item_tv_select_shape else R.drawable.match_item_tv_normal_shape)
        holder.binding.tvName.text = item!!.name
        holder.binding.tvName.setTextColor(Color.parseColor(if (item.isSelect) "#1E43FF" else "#333333"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MNVh {
        return MNVh(parent)
    }

    class MNVh(
        val parent: ViewGroup,
        val binding: MatchIndexMatchItemLayoutBinding = MatchIndexMatchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds Category items into logo-and-name cells. Each bind loads categoryLogo into the image view
 * through ImgLoader.displayTeam and sets categoryName as the label.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.Category
import com.syretec.qiujuzhang.main.databinding.EventLogoItemBinding

class MatchLogoItemAdapter : BaseQuickAdapter<Category, MatchLogoItemAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: Category?) {
        // Here context is the adapter's own context property, not the parameter of
        // onCreateViewHolder.
        ImgLoader.displayTeam(context, item!!.categoryLogo, holder.binding.ivLogo)
        holder.binding.tvName.text = item.categoryName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: EventLogoItemBinding = EventLogoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

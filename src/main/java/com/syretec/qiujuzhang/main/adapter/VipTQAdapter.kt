/*
 * Shows one row per VipEquitiesVO, each with a remotely loaded icon, a name and a description. The
 * base adapter gets a freshly inflated holder from onCreateViewHolder, then onBindViewHolder fills
 * its three views from the item at that position.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.VipEquitiesVO
import com.syretec.qiujuzhang.main.databinding.VipTqItemLayoutBinding

class VipTQAdapter : BaseQuickAdapter<VipEquitiesVO, VipTQAdapter.VH>() {

    /**
     * The binding defaults to an inflation against parent that is not attached, so callers pass
     * only the parent; RecyclerView adds the row itself.
     */
    class VH(val parent: ViewGroup, val binding: VipTqItemLayoutBinding = VipTqItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: VipEquitiesVO?) {
        /**
         * The icon is fetched from iconUrl through ImgLoader, using the adapter's context.
         */
        ImgLoader.display(context,item!!.iconUrl,holder.binding.ivIcon)
        holder.binding.tvTips.text = item.description
        holder.binding.tvName.text = item.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}

/*
 * Binds PrivilegeBean items to rows that show a text label and an image. The holder inflates its
 * own row layout from the parent, so onCreateViewHolder only passes the parent along.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.PrivilegeBean
import com.syretec.qiujuzhang.main.databinding.PrivilegeItemLayoutBinding

class WalletPrivilegeAdapter : BaseQuickAdapter<PrivilegeBean, WalletPrivilegeAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: PrivilegeItemLayoutBinding = PrivilegeItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PrivilegeBean?
    ) {
        holder.binding.tvPrivilege.text = item!!.adTx
        /**
         * img is used as a drawable resource id, not a URL, so it must name a resource that exists
         * in the app.
         */
        holder.binding.ivImg.setImageResource(item.img)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}

/*
 * Lists ReportBean options, each row showing the option's name and a checkbox image chosen from
 * isCheck. The adapter stores no checked state itself. The image reflects isCheck on the item at
 * bind time, so toggling needs the item's flag changed and the row rebound.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.ReportBean
import com.syretec.qiujuzhang.main.databinding.ReportItemLayoutBinding

class ReportChatAdapter : BaseQuickAdapter<ReportBean, ReportChatAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ReportBean?) {
        holder.binding.tvName.text = item!!.name
        // Both branches set an image, so a recycled row never keeps the previous item's checkbox
        // state.
        holder.binding.ivCheckBox.setImageResource(if (item.isCheck)  R.mipmap.ic_report_checkbox_true else R.mipmap.ic_report_checkbox_false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
       return VH(parent)
    }

    class VH(
        val parent: ViewGroup, val binding: ReportItemLayoutBinding =
            ReportItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}

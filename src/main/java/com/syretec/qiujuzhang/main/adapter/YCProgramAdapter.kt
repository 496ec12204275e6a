/*
 * Shows SmallProgramBean entries as rows of an icon and a name. ProgramVH inflates the row layout.
 * Each bind copies one bean's icon and name into it.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.SmallProgramBean
import com.syretec.qiujuzhang.main.databinding.YcSuggestProgramItemLayoutBinding

class YCProgramAdapter : BaseQuickAdapter<SmallProgramBean, YCProgramAdapter.ProgramVH>() {

    override fun onBindViewHolder(holder: ProgramVH, position: Int, item: SmallProgramBean?) {
        // The icon is used as a drawable resource id; item!! assumes the base adapter never binds
        // a null item.
        holder.binding.ivProgram.setImageResource(item!!.icon)
        holder.binding.tvProgram.text = item.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ProgramVH {
        return ProgramVH(parent)
    }

    class ProgramVH(
        val parent: ViewGroup,
        val binding: YcSuggestProgramItemLayoutBinding = YcSuggestProgramItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

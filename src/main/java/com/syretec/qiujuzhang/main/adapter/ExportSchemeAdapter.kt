/*
 * Renders plan details as rows of text. It serves as the nested adapter inside ExportListAdapter's
 * plan rows, which feed it each entry's beans through submitList.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.PlanDetails
import com.syretec.qiujuzhang.main.databinding.ExHomePlanDetailItemLayoutBinding

class ExportSchemeAdapter : BaseQuickAdapter<PlanDetails, ExportSchemeAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: PlanDetails?) {
        // Assumes non-null items; a null item throws before setPlan runs.
        holder.binding.tvContent.text = item!!.content
        setPlan(holder, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    private fun setPlan(holder: VH, item: PlanDetails) {

    }

    /**
     * The binding is inflated from the parent's context without attaching it, so callers pass only
     * the parent.
     */
    class VH(val parent: ViewGroup, val binding: ExHomePlanDetailItemLayoutBinding = ExHomePlanDetailItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}

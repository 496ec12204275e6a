/*
 * Renders each PlanScoreBean as a named group row whose scores fill a nested five-column grid.
 * Each holder creates its own inner ScoreAdapter once, and binding a group only swaps that
 * adapter's list. A reused row therefore shows the new group's scores without building a new
 * adapter. Score cells take PlanAdapter's colours, with state 1 as recommended.
 */
package com.syretec.qiujuzhang.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.databinding.PlanScoreItemLayoutBinding
import com.syretec.qiujuzhang.common.databinding.ScoreItemLayoutBinding
import com.syretec.qiujuzhang.common.entity.PlanScoreBean
import com.syretec.qiujuzhang.common.entity.ScoreBean

/** Score plans: one row per group (胜/平/负) with its scores in a grid. */
class PlanScoreAdapter : BaseQuickAdapter<PlanScoreBean, PlanScoreAdapter.VH>() {
    class VH(val binding: PlanScoreItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(PlanScoreItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)).apply {
            /**
             * Five cells per line: a group of 12 scores takes three lines, the last one holding 2.
             */
            binding.mRecycler.layoutManager = GridLayoutManager(context, 5)
            binding.mRecycler.adapter = ScoreAdapter()
        }

    /**
     * The cast below relies on the ScoreAdapter set in onCreateViewHolder, and submitList replaces
     * whatever group the recycled holder showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PlanScoreBean?) {
        val bean = item ?: return
        holder.binding.tvName.text = bean.name
        (holder.binding.mRecycler.adapter as ScoreAdapter).submitList(bean.list)
    }

    private class ScoreAdapter : BaseQuickAdapter<ScoreBean, ScoreAdapter.VH>() {
        class VH(val binding: ScoreItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            VH(ScoreItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int, item: ScoreBean?) {
            val bean = item ?: return
            holder.binding.tvPlanName.text = bean.name
            holder.binding.tvPlanOdds.text = bean.odds
            holder.binding.llContent.setBackgroundColor(if (bean.state == 1) PlanAdapter.RECOMMENDED else PlanAdapter.NORMAL)
        }
    }
}

/*
 * Binds each WinDrawLoseBean to one option row: name and odds as text, a let badge shown only for
 * a non-zero value, and a background chosen by state. A null item returns early, so a recycled row
 * keeps what it showed before.
 */
package com.syretec.qiujuzhang.common.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.databinding.PlanWdlItemLayoutBinding
import com.syretec.qiujuzhang.common.entity.WinDrawLoseBean

/** Win/draw/lose style options of a plan; state 1 marks the recommended one. */
class PlanAdapter : BaseQuickAdapter<WinDrawLoseBean, PlanAdapter.VH>() {
    class VH(val binding: PlanWdlItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(PlanWdlItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: WinDrawLoseBean?) {
        val bean = item ?: return
        holder.binding.run {
            tvPlanName.text = bean.name
            tvPlanOdds.text = bean.odds
            // With let -1 the badge is visible and reads "-1"; with 0 it is hidden, though its
            // text is still set.
            tvPlanLet.visibility = if (bean.let != 0) View.VISIBLE else View.GONE
            tvPlanLet.text = bean.let.toString()
            llContent.setBackgroundColor(if (bean.state == 1) RECOMMENDED else NORMAL)
        }
    }

    /**
     * PlanScoreAdapter's score cells use these too, so both lists mark state 1 the same way.
     */
    companion object {
        val RECOMMENDED = Color.parseColor("#FFEFEF")
        val NORMAL = Color.parseColor("#F6F8F9")
    }
}

/*
 * Fills one ticket row per TicketData, copying the session number, home team, score, away team and
 * recommendation into their views as text. A null item returns early, so a recycled row keeps the
 * texts of its previous item.
 */
package com.syretec.qiujuzhang.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.databinding.TicketItemLayoutBinding
import com.syretec.qiujuzhang.common.entity.TicketData

/** One column of a traditional lottery ticket: session, home, score, away, recommendation. */
class TicketAdapter : BaseQuickAdapter<TicketData, TicketAdapter.VH>() {
    class VH(val binding: TicketItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without attaching, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(TicketItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: TicketData?) {
        val bean = item ?: return
        holder.binding.run {
            tvNum.text = bean.session
            tvHome.text = bean.homeTeam
            tvScore.text = bean.score
            tvAway.text = bean.awayTeam
            tvSuggest.text = bean.recommend
        }
    }
}

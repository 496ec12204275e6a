/*
 * Shows a list of title strings as ranked rows, with rank = position + 1. Positions 0 to 2 put the
 * rank in tvTop over a badge drawable of their own, and every later position puts it in tvPosition
 * instead. Each branch sets the visibility of both views, so a recycled row moved from a top slot
 * to a lower one, or back, never shows both. ivTips appears only on even positions.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.HotListItemLayoutBinding

class HotListAdapter : BaseQuickAdapter<String, HotListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.mTitle.text = item
        // Visible at positions 0, 2, 4 and gone at 1, 3, 5, regardless of the title.
        holder.binding.ivTips.visibility = if (position % 2 == 0) View.VISIBLE else View.GONE
        // Position 0 shows "1" on ic_news_top_tips1, position 1 shows "2" on tips2, and position 2
        // shows "3" on tips3; all three hide tvPosition.
        when (position) {
            0 -> {
                holder.binding.tvTop.text = (position + 1).toString()
                holder.binding.tvTop.visibility = View.VISIBLE
                holder.binding.tvTop.background = context.resources.getDrawable(R.mipmap.ic_news_top_tips1)
                holder.binding.tvPosition.visibility = View.GONE
            }
            1 -> {
                holder.binding.tvTop.text = (position + 1).toString()
                holder.binding.tvTop.visibility = View.VISIBLE
                holder.binding.tvTop.background = context.resources.getDrawable(R.mipmap.ic_news_top_tips2)
                holder.binding.tvPosition.visibility = View.GONE
            }
            2 -> {
                holder.binding.tvTop.text = (position + 1).toString()
                holder.binding.tvTop.visibility = View.VISIBLE
                holder.binding.tvTop.background = context.resources.getDrawable(R.mipmap.ic_news_top_tips3)
                holder.binding.tvPosition.visibility = View.GONE
            }
            else -> {
                // From position 3 on, tvTop is hidden rather than cleared and the rank goes to
                // tvPosition, so position 3 shows "4".
                holder.binding.tvTop.visibility = View.GONE
                holder.binding.tvPosition.visibility = View.VISIBLE
                holder.binding.tvPosition.text = (position + 1).toString()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates the row binding from the parent's context without attaching; only the binding is
     * kept.
     */
    class VH(
        parent: ViewGroup,
        val binding: HotListItemLayoutBinding = HotListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

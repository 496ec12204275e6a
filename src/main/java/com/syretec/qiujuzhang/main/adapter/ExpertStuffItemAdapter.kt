/*
 * Binds expert profiles into rows that show a nickname, an avatar and one statistic. The form of
 * that statistic depends on a mode set with setType. The mode is shared by the whole adapter, so
 * changing it affects every row.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.ExpertProfileInfo
import com.syretec.qiujuzhang.main.databinding.YcSuggestStuffItemLayoutBinding

class ExpertStuffItemAdapter : BaseQuickAdapter<ExpertProfileInfo, ExpertStuffItemAdapter.StuffVH>() {
    /**
     * Read on every bind. Modes 0 and 2 show redCount with different suffixes, and 1 shows
     * returnRate. Any other value leaves tvStuff with whatever text the recycled view last had.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
        // A full refresh is needed because the mode changes how every visible row is drawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: StuffVH,
        position: Int,
        item: ExpertProfileInfo?
    ) {
        // Items must be non-null; a null item throws here.
        holder.binding.tvProgram.text = item!!.unick
        ImgLoader.display(context, item.avatar, holder.binding.ivProgram)
        when (type) {
            0 -> {
                holder.binding.tvStuff.text = "${item.redCount.toString()}红"
            }

            // Example: with returnRate 12 the text reads "回报率12%".
            1 -> holder.binding.tvStuff.text = "回报率${item.returnRate}%"
            2->holder.binding.tvStuff.text = "${item.redCount.toString()}黑"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): StuffVH {
        return StuffVH(parent)
    }

    class StuffVH(val parent: ViewGroup, val binding: YcSuggestStuffItemLayoutBinding = YcSuggestStuffItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}

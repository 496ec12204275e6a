/*
 * Binds each ExMatchBean to one row of a recent-match list. The home and away team logos are
 * loaded through ImgLoader.displayTeam, and the two team names and the competition name are set as
 * text. onCreateViewHolder builds a MatchVH whose default binding inflates the row layout against
 * the parent without attaching it to the parent. onBindViewHolder then fills that binding.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.ExMatchBean
import com.syretec.qiujuzhang.main.databinding.YcRecentMatchItemLayoutBinding

class YCRecentMatchAdapter : BaseQuickAdapter<ExMatchBean,
        YCRecentMatchAdapter.MatchVH>() {

    override fun onBindViewHolder(
        holder: MatchVH,
        position: Int,
        item: ExMatchBean?
    ) {
        // A null item throws here instead of leaving the row blank, so the list must never hold
        // nulls.
        item!!.let {
            ImgLoader.displayTeam(context, it.homeTeam.teamLogo, holder.binding.ivHome)
            ImgLoader.displayTeam(context, it.awayTeam.teamLogo, holder.binding.ivAway)
            holder.binding.tvHomeName.text = it.homeTeam.teamName
            holder.binding.tvAwayName.text = it.awayTeam.teamName
            holder.binding.tvMatchName.text = it.comp.compName
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MatchVH {
        return MatchVH(parent)
    }

    /**
     * Callers can pass only the parent; the binding is then inflated from the parent's context.
     */
    class MatchVH(
        val parent: ViewGroup,
        val binding: YcRecentMatchItemLayoutBinding = YcRecentMatchItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

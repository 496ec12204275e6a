/*
 * Draws a list of statistic names. The selected entry gets an underline drawable, bold type and
 * the match_186 color, and the others get the plain style.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.LeagueTeamBean
import com.syretec.qiujuzhang.main.databinding.LeagueStatsItemLayoutBinding

class LeagueStatsAdapter : BaseQuickAdapter<LeagueTeamBean, LeagueStatsAdapter.LeagueVH>() {

    override fun onBindViewHolder(holder: LeagueVH, position: Int, item: LeagueTeamBean?) {
        // A resource id of 0 removes the line, so a recycled row that was selected loses it.
        holder.binding.line.setBackgroundResource(if (item!!.isSelect) R.drawable.region_match_line_shape else 0)
        with(holder.binding.tvName) {
            text = item.statName
            typeface = if (item.isSelect) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            // The adapter's context is named explicitly because inside with(tvName) a bare context
            // would resolve to the TextView's.
            setTextColor(this@LeagueStatsAdapter.context.resources.getColor(if (item.isSelect) R.color.match_186 else R.color.yc_99))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): LeagueVH {
        return LeagueVH(parent)
    }

    /**
     * Inflates the item layout from the parent's context without attaching it.
     */
    class LeagueVH(val parent: ViewGroup,
                   val binding: LeagueStatsItemLayoutBinding =
                       LeagueStatsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}

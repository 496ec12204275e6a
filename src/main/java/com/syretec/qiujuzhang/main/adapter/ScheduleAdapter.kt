/*
 * Builds one schedule card for each ScheduleBean, showing both team logos and names, a nested list
 * of upcoming matches for each side, and click areas that open each team's details. Each nested
 * RecyclerView gets its ScheduleMatchAdapter on the first bind of a holder. When a holder is
 * recycled, the same nested adapter is kept and only receives the new list through submitList.
 * Tapping a nested row opens match details for that row's matchId.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.activity.league.TeamDetailsActivity
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.bean.ScheduleBean
import com.syretec.qiujuzhang.main.bean.ScheduleItemBean
import com.syretec.qiujuzhang.main.databinding.ScheduleMatchItemLayoutBinding

class ScheduleAdapter : BaseQuickAdapter<ScheduleBean, ScheduleAdapter.VH>() {

    /**
     * A null item makes the `!!` below throw, so the base adapter must always pass a real bean.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ScheduleBean?) {

        ImgLoader.displayTeam(context,item!!.homeTeamImg,holder.binding.ivLogoH)
        ImgLoader.displayTeam(context,item.awayTeamImg,holder.binding.ivLogoA)
        holder.binding.run {
            tvTeamNameH.text = item.homeTeamName
            tvTeamNameA.text = item.awayTeamName
        }

        // Home matches go into historicalRv and away matches into historicalRvA, so swapping these
        // calls would put each team's list under the wrong team.
        setMatchListH(holder,item.homeSchedule)
        setMatchListA(holder,item.awaySchedule)

        // Listeners are set again on every bind so that a recycled holder opens the team of its
        // current item, not the one it showed before.
        holder.binding.llHomeMatchData.setOnClickListener {
            TeamDetailsActivity.start(context, item.homeTeamId)
        }

        holder.binding.llAwayMatchData.setOnClickListener {
            TeamDetailsActivity.start(context, item.awayTeamId)
        }

    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, because
     * RecyclerView attaches the root itself.
     */
    class VH(val parent: ViewGroup,
             val binding: ScheduleMatchItemLayoutBinding = ScheduleMatchItemLayoutBinding
                 .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    private fun setMatchListH(holder: VH,bean:List<ScheduleItemBean>) {
        // A null adapter means this holder is being bound for the first time, so the layout
        // manager and nested adapter are set up only once.
        if (holder.binding.historicalRv.adapter == null) {
            val mAdapter = ScheduleMatchAdapter()
            holder.binding.historicalRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            // The click handler reads adapter.items at click time, so it still uses the current
            // list after later submitList calls replace the data.
            mAdapter.setOnItemClickListener { adapter,view,i ->
                val data = adapter.items[i]
                MatchDetailsActivity.start(context,data.matchId)
            }
            mAdapter.submitList(bean)

        } else {
            // This cast relies on the setup branch above being the only code that assigns this
            // RecyclerView's adapter.
            val mAdapter = holder.binding.historicalRv.adapter as ScheduleMatchAdapter
            mAdapter.submitList(bean)
        }
    }

    /**
     * Same steps as setMatchListH, but for the away team's historicalRvA.
     */
    private fun setMatchListA(holder: VH,bean:List<ScheduleItemBean>) {
        if (holder.binding.historicalRvA.adapter == null) {
            val mAdapter = ScheduleMatchAdapter()
            holder.binding.historicalRvA.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener { adapter,view,i ->
                val data = adapter.items[i]
                MatchDetailsActivity.start(context,data.matchId)
            }
            mAdapter.submitList(bean)

        } else {
            val mAdapter = holder.binding.historicalRvA.adapter as ScheduleMatchAdapter
            mAdapter.submitList(bean)
        }
    }

}

/*
 * Renders one player row in a match lineup: avatar, shirt number, name, position, score, and icons
 * for substitution, goal and card events. The isAway flag, fixed at construction, picks the number
 * badge background for every row. Home and away lists therefore need separate adapter instances.
 * Event icons come from MatchEventUtils.getTypeIcon, keyed by each incident's type.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.entity.TeamSubstitutes
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.MatchEventUtils
import com.syretec.qiujuzhang.main.databinding.LineupPlayerItemLayoutBinding

class LineupPlayerAdapter(private val isAway: Boolean) : BaseQuickAdapter<TeamSubstitutes, LineupPlayerAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: TeamSubstitutes?) {
        ImgLoader.displayAvatar(context, item!!.playerImg, holder.binding.rivArt)
        holder.binding.tvNum.setBackgroundResource(
            if (isAway) R.drawable.away_player_number_tv_bg_shape else R.drawable.home_player_number_tv_bg_shape
        )
        holder.binding.tvNum.text = "${item.playerNumber}"
        holder.binding.tvUserName.text = item.playerName
        holder.binding.tvPosition.text = item.playerSubPosition
        holder.binding.tvScore.text = item.playerScore
        // All three event indicators are hidden first because holders are recycled; without this a
        // row would keep icons from the previous player bound to it.
        holder.binding.llState.visibility = View.GONE
        holder.binding.llGaol.visibility = View.GONE
        holder.binding.ivCard.visibility = View.GONE
        // Incidents are applied in list order, and each category has a single icon slot. So if a
        // player has two goals, the icon of the later one is what shows. Incident types other than
        // the three below leave the row unchanged.
        item.playerIncidents.forEach {
            when (it.incidentType) {
                "substitute" -> {
                    holder.binding.ivState.setImageResource(MatchEventUtils.getTypeIcon(it.type))
                    holder.binding.llState.visibility = View.VISIBLE
                }
                "goal" -> {
                    holder.binding.ivGaol.setImageResource(MatchEventUtils.getTypeIcon(it.type))
                    holder.binding.llGaol.visibility = View.VISIBLE
                }
                "card" -> {
                    holder.binding.ivCard.setImageResource(MatchEventUtils.getTypeIcon(it.type))
                    holder.binding.ivCard.visibility = View.VISIBLE
                }
            }
        }
    }

    class VH(
        val parent: ViewGroup,
        val binding: LineupPlayerItemLayoutBinding = LineupPlayerItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}

/*
 * Shows a team lineup as a mixed list: a row whose type equals COACH_TYPE renders a two-column
 * grid of coaches, and every other row renders a vertical list of position players. Each row type
 * registers its own holder factory and binder, and onItemViewType maps each row to one of them.
 * Nested RecyclerViews get their adapter on first bind and are refilled with submitList on later
 * binds. One isFold flag held by the adapter decides whether coach grids show every coach or just
 * the first four.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.main.bean.TeamLineupBean
import com.syretec.qiujuzhang.main.databinding.CoachItemLayoutBinding
import com.syretec.qiujuzhang.main.databinding.PositionPlayerItemLayoutBinding

class TeamLineupAdapter : BaseMultiItemAdapter<TeamLineupBean>() {

    companion object {
        /** 教练类型  */
        const val COACH_TYPE = 0

        /** 球员类型  */
        const val POSITION_TYPE = 1
    }

    /**
     * This flag is shared by every coach row of this adapter, flipped by any llMore click and read
     * by initCoachPlayer. It starts false, so grids first show the full coach list.
     */
    private var isFold = false

    init {
        addItemType(COACH_TYPE,
            object : OnMultiItemAdapterListener<TeamLineupBean, CoachVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): CoachVH {
                    return CoachVH(parent)
                }

                override fun onBind(
                    holder: CoachVH,
                    position: Int,
                    item: TeamLineupBean?
                ) {
                    // The more button shows only when there are more than four coaches.
                    if (item!!.coach.size <= 4){
                        holder.binding.llMore.visibility = View.GONE
                    }else{
                        holder.binding.llMore.visibility = View.VISIBLE
                    }
                    // Each click flips isFold and re-submits the list to this holder, so six
                    // coaches go from all six to the first four and back.
                    holder.binding.llMore.setOnClickListener {
                        isFold = !isFold
                        initCoachPlayer(holder, item)
                    }
                    initCoachPlayer(holder, item)
                }
            }
        ).addItemType(POSITION_TYPE,
            object :
                OnMultiItemAdapterListener<TeamLineupBean, PlayerVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): PlayerVH {
                    return PlayerVH(parent)
                }

                override fun onBind(
                    holder: PlayerVH,
                    position: Int,
                    item: TeamLineupBean?
                ) {
                    initPlayerPosition(holder, item!!)
                }
            }
        ).onItemViewType { position, list ->
            if (list[position].type != COACH_TYPE) {
                POSITION_TYPE
            } else {
                COACH_TYPE
            }
        }
    }

    /**
     * Folding applies only when there are more than four coaches; with three, the full list is
     * submitted whatever isFold is. With six and isFold true, subList(0, 4) submits the first
     * four. The two-column grid manager is set only when the adapter is first attached.
     */
    private fun initCoachPlayer(holder: CoachVH, item: TeamLineupBean){
        if (holder.binding.mRecycler.adapter == null){
            val adapter = CoachItemAdapter()

            holder.binding.mRecycler.apply {
                layoutManager = GridLayoutManager(context, 2)
            }.adapter = adapter

            if (item.coach.size > 4){
                adapter.submitList(if (isFold) item.coach.subList(0, 4) else item.coach)
            }else{
                adapter.submitList(item.coach)
            }
        }else{
            if (item.coach.size > 4){
                val adapter: CoachItemAdapter = holder.binding.mRecycler.adapter as CoachItemAdapter
                adapter.submitList(if (isFold) item.coach.subList(0, 4) else item.coach)
            }else{
                val adapter: CoachItemAdapter = holder.binding.mRecycler.adapter as CoachItemAdapter
                adapter.submitList(item.coach)
            }
        }
    }

    /**
     * This follows the coach path without folding: the whole playerPosition list always goes to
     * the nested PositionPlayerAdapter.
     */
    private fun initPlayerPosition(holder: PlayerVH, item: TeamLineupBean){
        if (holder.binding.mRecycler.adapter == null){
            val adapter = PositionPlayerAdapter()

            holder.binding.mRecycler.apply {
                layoutManager = LinearLayoutManager(context)
            }.adapter = adapter

            adapter.submitList(item.playerPosition)
        }else{
            val adapter: PositionPlayerAdapter = holder.binding.mRecycler.adapter as PositionPlayerAdapter
            adapter.submitList(item.playerPosition)
        }
    }

    /**
     * Both holders inflate from the parent's context without attaching. The listener registered
     * for each row type fixes which holder its onBind receives.
     */
    class CoachVH(val parent: ViewGroup,  val binding: CoachItemLayoutBinding = CoachItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    class PlayerVH(val parent: ViewGroup,  val binding: PositionPlayerItemLayoutBinding = PositionPlayerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}

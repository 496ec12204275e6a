/*
 * Binds one football match per row. It picks home and away by which team has index "1", then fills
 * team names, logos and the kick-off time. A status-driven block sets the time label, score and
 * half-time text, and the menu flags decide which extra icons show. Rows are recycled, so every
 * field that a branch may change is reset first. Each holder inflates its own binding when
 * onCreateViewHolder asks for one.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.MarsSportEnum
import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.entity.match.TeamsBean
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.MarsSportUtils
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.FtbDayItemLayoutBinding

import java.util.Locale

class FtbDayAdapter : BaseQuickAdapter<MatchBean,FtbDayAdapter.VH>(){
    class VH(
        parent: ViewGroup,
        val binding: FtbDayItemLayoutBinding =
            FtbDayItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ):RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MatchBean?) {
        /**
         * A null item throws a NullPointerException here rather than leaving the row unbound.
         */
        item!!
        holder.binding.tvMatchName.text = item.league.abbr
        val home: TeamsBean
        val away: TeamsBean
        /**
         * The first team counts as home only when its index is exactly "1"; otherwise the second
         * team is home. Both branches read teams[0] and teams[1], so fewer than two teams throws.
         */
        if (item.teams[0].index == "1") {
            home = item.teams[0]
            away = item.teams[1]
        } else {
            home = item.teams[1]
            away = item.teams[0]
        }
        holder.binding.tvMatchMain.text = home.team_info.name
        holder.binding.tvMatchPassenger.text = away.team_info.name

        ImgLoader.displayTeam(context, home.team_info.icon,holder.binding.ivLogoMatchMain)
        ImgLoader.displayTeam(context, away.team_info.icon,holder.binding.ivLogoMatchPassenger)

        /**
         * start_time is parsed with toLong, so a non-numeric value throws NumberFormatException.
         * The time is formatted as "HH:mm" under Locale.CHINA.
         */
        holder.binding.tvTime.text = TimeUtils.formatTimestamp(item.start_time.toLong(),"HH:mm",Locale.CHINA)
        L.e("-----" + item.start_time +"---**---" + holder.binding.tvTime.text + "-----" )
        /**
         * Holders are recycled and the live branch switches to the match_57 colour, so colours and
         * the time, score and half-time texts are reset before every bind.
         */
        holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_B2))
        holder.binding.tvMatchScore.setTextColor(context.getColor(R.color.match_B2))
        holder.binding.tvMatchTime.text = ""
        holder.binding.tvMatchScore.text = ""
        holder.binding.tvMatchBJ.text = ""
        /**
         * Any status not listed here leaves tvMatchTime and tvMatchScore empty.
         */
        when(item.status){
            "past" -> {
                holder.binding.tvMatchTime.text = "完"
                holder.binding.tvMatchScore.text = "${home.score}-${away.score}"
                // With no half-time score the full score is reused: a 2-1 result with null h_score
                // on both sides shows "半：2-1".
                val h_home =
                    if (home.h_score == null) home.score else home.h_score
                val h_away =
                    if (away.h_score == null) away.score else away.h_score
                holder.binding.tvMatchBJ.text = "半："+"${h_home}-${h_away}"
            }
            "upcoming" -> {
                //未
                holder.binding.tvMatchTime.text = "未"
                holder.binding.tvMatchScore.text = "VS"
            }
            "live" -> {
                // Up to 45 minutes are shown as they are. Past 45, 15 is subtracted, so 70 elapsed
                // shows "55'". Once that value passes 90, the extra time is appended, so 110
                // elapsed gives 95 and shows "90'+5'".
                val minute = TimeUtils.minutesElapsedSince(item.start_time.toLong())
                if (minute <= 45) {
                    holder.binding.tvMatchTime.text = minute.toString() + "'"
                } else {
                    if (minute - 15 <= 90) {
                        holder.binding.tvMatchTime.text =( minute - 15).toString() + "'"
                    } else {
                        holder.binding.tvMatchTime.text ="90'+" + (minute - 15 - 90).toString() + "'"
                    }
                }
                //赛中
                holder.binding.tvMatchScore.text = "${home.score}-${away.score}"
                // Only the live branch switches to match_57, and the reset above restores match_B2
                // on the next bind.
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_57))
                holder.binding.tvMatchScore.setTextColor(context.getColor(R.color.match_57))
                val h_home =
                    if (home.h_score == null) home.score else home.h_score
                val h_away =
                    if (away.h_score == null) away.score else away.h_score
                holder.binding.tvMatchBJ.text = "半："+"${h_home}-${h_away}"
            }
            "cancel" -> {
                //取消
                holder.binding.tvMatchTime.text = "取消"
                holder.binding.tvMatchScore.text ="VS"
            }
            "detele" -> {
                //结束
                holder.binding.tvMatchTime.text = "结束"
                holder.binding.tvMatchScore.text = "VS"
            }
        }

        /**
         * Both the state icon and the lineup label are hidden before the loop, so a recycled row
         * never keeps icons from its previous match. menu is parsed with toInt, so a non-numeric
         * value throws. If both ANIMA and VIDEO are present, whichever comes later in the returned
         * order sets the image.
         */
        val menu = MarsSportUtils.hasMenu(item.menu.toInt())
        holder.binding.ivMatchState.visibility = View.GONE
        holder.binding.tvLineup.visibility = View.GONE
        for (marsSportEnum in menu) {
            when(marsSportEnum){

                MarsSportEnum.ANIMA -> {
                    holder.binding.ivMatchState.visibility = View.VISIBLE
                    holder.binding.ivMatchState.setImageResource(com.syretec.qiujuzhang.main.R.mipmap.ic_match_anima)
                }

                MarsSportEnum.VIDEO -> {
                    holder.binding.ivMatchState.visibility = View.VISIBLE
                    holder.binding.ivMatchState.setImageResource(com.syretec.qiujuzhang.main.R.mipmap.ic_match_video)
                }

                MarsSportEnum.LINEUP -> {
                    holder.binding.tvLineup.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
       // Each call builds a fresh VH, whose default binding is inflated without attaching it to
       // parent.
       return VH(parent)
    }
}

/*
 * Binds one match per RecyclerView row from a MatchBean that carries its two sides in a teams
 * list, using the same item layout as FtbAdapter. onBindViewHolder first decides which team is
 * home from its index field, then fills names, logos, the date and time, and status-specific text.
 * It then sets the stream icon from the item's menu value. Colours and the time, score and
 * half-time texts are reset on each bind before the status when runs.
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
import com.syretec.qiujuzhang.main.databinding.FtbAllItemLayoutBinding

import java.util.Locale

class FtbAllAdapter :
    BaseQuickAdapter<MatchBean, FtbAllAdapter.VH>() {


    /**
     * viewType is ignored, so every row uses the same holder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MatchBean?
    ) {
        // The list must hold at least two teams. If position 0 has index "1" it is home; otherwise
        // position 1 is taken as home whatever its index, e.g. index "2" then "1" makes
        // dataList[1] the home side.
        val dataList = item!!.teams
        var dataMain: TeamsBean
        var dataPassenger: TeamsBean
        // the team with index "1" is the home side
        if (dataList[0].index == "1") {
            dataMain = dataList[0]
            dataPassenger = dataList[1]
        } else {
            dataMain = dataList[1]
            dataPassenger = dataList[0]
        }
        holder.binding.apply {

            tvMatchMain.text = dataMain.team_info.name
            tvMatchPassenger.text = dataPassenger.team_info.name
            ImgLoader.displayTeam(
                context,
                dataMain.team_info.icon,
                ivLogoMatchMain,
            )
            ImgLoader.displayTeam(
                context,
                dataPassenger.team_info.icon,
                ivLogoMatchPassenger
            )
            // start_time is converted with toLong() for both formatting and elapsed minutes, and
            // the date is shown alongside the time.
            tvTime.text = TimeUtils.formatTimestamp(
                item.start_time.toLong(),
                "yyyy/MM/dd HH:mm",
                Locale.CHINA
            )
            L.e("-----" + item.start_time + "---**---" + tvTime.text + "-----")
            tvMatchTime.setTextColor(context.getColor(R.color.match_B2))
            tvMatchScore.setTextColor(context.getColor(R.color.match_B2))
            tvMatchTime.text = ""
            tvMatchScore.text = ""
            tvMatchBJ.text = ""
            // Unmatched statuses fall through to else and keep the reset texts and the match_B2
            // colour.
            when (item.status) {
                "upcoming" -> {
                    tvMatchTime.text = "未"
                    tvMatchScore.text = "VS"

                }

                "past" -> {
                    tvMatchTime.text = "完"
                    // The scores are joined home first, e.g. 2 and 1 give 2-1.
                    tvMatchScore.text = dataMain.score + "-" + dataPassenger.score
                    // If the home half-time score is null, the line shows the full score with no
                    // prefix. Otherwise the away half-time score falls back to the away full
                    // score, e.g. home "1", away null with full score "2" gives the prefix plus
                    // 1-2.
                    if (dataMain.h_score == null) {
                        tvMatchBJ.text =
                            "${dataMain.score}-${dataPassenger.score}"
                    } else {
                        tvMatchBJ.text =
                            "半：${dataMain.h_score}-${dataPassenger.h_score ?: dataPassenger.score}"
                    }


                }

                "live" -> {
                    val nowTime =
                        TimeUtils.minutesElapsedSince(item.start_time.toLong())
                    // Same clock rule as FtbAdapter: 70 minutes elapsed shows 55', and 110 shows
                    // 90'+5'.
                    if (nowTime <= 45) {
                        tvMatchTime.text = "${nowTime}'"
                    } else {

                        // subtract the 15-minute half-time break
                        val halfTime = nowTime - 15
                        if (halfTime <= 90) {
                            tvMatchTime.text = "${halfTime}'"

                        } else {
                            val times = halfTime - 90
                            tvMatchTime.text = "90'+${times}'"
                        }

                    }
                    tvMatchScore.text = dataMain.score + "-" + dataPassenger.score
                    tvMatchTime.setTextColor(context.getColor(R.color.match_57))
                    tvMatchScore.setTextColor(context.getColor(R.color.match_57))
                    // Each side falls back to its own full score independently when its half-time
                    // score is null.
                    val mainScore =
                        if (dataMain.h_score == null) dataMain.score else dataMain.h_score
                    val passengerScore =
                        if (dataPassenger.h_score == null) dataPassenger.score else dataPassenger.h_score
                    tvMatchBJ.text =
                        "半：${mainScore}-${passengerScore}"
                }

                "detele" -> {
                    tvMatchTime.text = "结束"
                    tvMatchScore.text = "VS"
                }

                "cancel" -> {
                    tvMatchTime.text = "取消"
                    tvMatchScore.text = "VS"
                }

                else -> {

                }
            }
            // The item's menu value is passed as the flag for hasMenu. The icon is hidden first,
            // and if both VIDEO and ANIMA are returned, the later entry sets the image.
            val menuList = MarsSportUtils.hasMenu(item.menu.toInt())
            ivMatchState.visibility = View.GONE

            for (menu in menuList) {
                when (menu) {
                    MarsSportEnum.VIDEO -> {
                        ivMatchState.visibility = View.VISIBLE
                        ivMatchState.setImageResource(R.mipmap.ic_match_video)
                    }

                    MarsSportEnum.ANIMA -> {
                        ivMatchState.visibility = View.VISIBLE
                        ivMatchState.setImageResource(R.mipmap.ic_match_anima)
                    }

                    else -> {

                    }
                }
            }

        }
    }

    /**
     * Inflates the shared item layout without attaching it, leaving attachment to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: FtbAllItemLayoutBinding = FtbAllItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}

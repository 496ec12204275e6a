/*
 * Binds football match rows for a RecyclerView list. Each MatchBean fills the team names, logos,
 * competition and kickoff time, and then its match status decides what the time, score, half-time,
 * corner and card views show. onBindViewHolder first resets every status-dependent view to a
 * default, because holders are recycled, and each status branch then overrides only its own views.
 * Card badges also depend on the shared CommonAppConfig flag yRState, and a separate state icon
 * marks rows that have animations or a live stream.
 */
package com.syretec.qiujuzhang.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.MatchBean
import com.syretec.qiujuzhang.main.databinding.FtbListItemLayoutBinding
import java.util.Locale

/**
 * 足球 比赛列表
 */
@SuppressLint("SetTextI18n")
class FtbListAdapter : BaseQuickAdapter<MatchBean, FtbListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MatchBean?) {
        // item is forced non-null, so a null entry in the list throws here before anything is
        // bound.
        holder.binding.tvMatchMain.text = item!!.homeTeamName
        holder.binding.tvMatchPassenger.text = item.awayTeamName
        holder.binding.tvMatchName.text = item.competitionName
        ImgLoader.displayTeam(context, item.homeTeamImg, holder.binding.ivLogoMatchMain)
        ImgLoader.displayTeam(context, item.awayTeamImg, holder.binding.ivLogoMatchPassenger)
        // dateTime is divided by 1000 before it is formatted as hours and minutes in the China
        // locale; for example, a dateTime of 1700000000000 is passed on as 1700000000.
        holder.binding.tvTime.text =
            TimeUtils.formatTimestamp(item.dateTime / 1000, "HH:mm", Locale.CHINA)
        // Logs the raw dateTime next to the formatted text on every bind.
        L.e("-----${item.dateTime}---**---${holder.binding.tvTime.text}-----")
        // These are the defaults for a recycled holder: empty grey match time, empty score and
        // half-time line, and card badges and corner line hidden. Each branch below overrides only
        // what its status needs.
        holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_B2))
        holder.binding.tvMatchTime.text = ""
        holder.binding.tvMatchScore.text = ""
        holder.binding.tvMatchBJ.text = ""
        holder.binding.tvPassengerRC.isVisible = false
        holder.binding.tvPassengerYC.isVisible = false
        holder.binding.tvMainRC.isVisible = false
        holder.binding.tvMainYC.isVisible = false
        holder.binding.tvMatchJQ.isVisible = false
        // A status not listed here matches no branch, so the row keeps the defaults above: grey
        // empty time, empty score and no corner line.
        when (item.matchStatus) {
            //完
            "Played" -> {
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_99))
                holder.binding.tvMatchJQ.isVisible = true
                holder.binding.tvMatchTime.text = "完"
                holder.binding.tvMatchScore.text = "${item.homeScore}-${item.awayScore}"
                holder.binding.tvMatchBJ.text = "半：${item.homeScoreHalf}-${item.awayScoreHalf}"
                holder.binding.tvMatchJQ.text = "角：${item.homeCorners}-${item.awayCorners}"
                // Cards are shown only while the shared yRState flag is on; instance is forced
                // non-null, so binding a finished match before CommonAppConfig has an instance
                // throws.
                if (CommonAppConfig.instance!!.yRState) {
                    // Each badge appears only for a positive count: awayRed 0 hides it, and
                    // awayRed 2 shows 2.
                    holder.binding.tvPassengerRC.isVisible = item.awayRed > 0
                    holder.binding.tvPassengerRC.text = item.awayRed.toString()
                    holder.binding.tvPassengerYC.isVisible = item.awayYellow > 0
                    holder.binding.tvPassengerYC.text = item.awayYellow.toString()
                    holder.binding.tvMainRC.isVisible = item.homeRed > 0
                    holder.binding.tvMainRC.text = item.homeRed.toString()
                    holder.binding.tvMainYC.isVisible = item.homeYellow > 0
                    holder.binding.tvMainYC.text = item.homeYellow.toString()
                } else {
                    // With the flag off, all four badges are hidden, which matches the reset
                    // above.
                    holder.binding.tvPassengerRC.isVisible = false
                    holder.binding.tvPassengerYC.isVisible = false
                    holder.binding.tvMainRC.isVisible = false
                    holder.binding.tvMainYC.isVisible = false
                }
            }
            //未开始
            "Fixture" -> {
                // A fixture shows VS instead of a score and leaves the half-time text empty and
                // the corner line hidden.
                holder.binding.tvMatchTime.text = "未开始"
                holder.binding.tvMatchScore.text = "VS"
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_99))
            }
            //暂停  推迟  取消
            "Cancelled" -> {
                holder.binding.tvMatchTime.text = "取消"
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_32))
            }
            "Postponed" -> {
                holder.binding.tvMatchTime.text = "推迟"
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_32))
            }
            "Suspended" -> {
                holder.binding.tvMatchTime.text = "暂停"
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_32))
            }
            //进行中
            "Playing" -> {
                holder.binding.tvMatchJQ.isVisible = true
                // matchPeriod 10 shows a fixed label in place of the clock; any other period shows
                // matchTime, or a generic in-play label when matchTime is empty.
                when (item.matchPeriod) {
                    10 -> holder.binding.tvMatchTime.text = "休息中"
                    else -> holder.binding.tvMatchTime.text =
                        if (item.matchTime.isEmpty()) "进行中" else item.matchTime
                }
                holder.binding.tvMatchScore.text = "${item.homeScore}-${item.awayScore}"
                holder.binding.tvMatchTime.setTextColor(context.getColor(R.color.match_32))
                holder.binding.tvMatchBJ.text = "半：${item.homeScoreHalf}-${item.awayScoreHalf}"
                holder.binding.tvMatchJQ.text = "角：${item.homeCorners}-${item.awayCorners}"
                // Same card rule as the finished branch: badges appear only for positive counts
                // and only while yRState is on.
                if (CommonAppConfig.instance!!.yRState) {
                    holder.binding.tvPassengerRC.isVisible = item.awayRed > 0
                    holder.binding.tvPassengerRC.text = item.awayRed.toString()
                    holder.binding.tvPassengerYC.isVisible = item.awayYellow > 0
                    holder.binding.tvPassengerYC.text = item.awayYellow.toString()
                    holder.binding.tvMainRC.isVisible = item.homeRed > 0
                    holder.binding.tvMainRC.text = item.homeRed.toString()
                    holder.binding.tvMainYC.isVisible = item.homeYellow > 0
                    holder.binding.tvMainYC.text = item.homeYellow.toString()
                } else {
                    holder.binding.tvPassengerRC.isVisible = false
                    holder.binding.tvPassengerYC.isVisible = false
                    holder.binding.tvMainRC.isVisible = false
                    holder.binding.tvMainYC.isVisible = false
                }
            }
        }
        // Animations take precedence over the live flag, so a match with both shows only the
        // animation icon. Every path sets visibility, so a recycled holder never keeps a stale
        // icon.
        if (item.animations?.isNotEmpty() == true) {
            holder.binding.ivMatchState.setImageResource(R.mipmap.ic_donghua_list)
            holder.binding.ivMatchState.isVisible = true
        } else if (item.isLive == 1) {
            holder.binding.ivMatchState.setImageResource(R.mipmap.ic_match_list_live)
            holder.binding.ivMatchState.isVisible = true
        } else {
            holder.binding.ivMatchState.isVisible = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflation from parent that is not attached to it, since
     * RecyclerView adds the row view itself; onCreateViewHolder relies on this default.
     */
    class VH(
        parent: ViewGroup,
        val binding: FtbListItemLayoutBinding =
            FtbListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}

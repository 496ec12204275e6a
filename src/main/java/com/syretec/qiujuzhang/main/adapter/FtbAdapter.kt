/*
 * Binds one football match per row of a RecyclerView list, filling team names, logos, kick-off
 * time, status text, score lines, card badges and one stream icon from a MatchBean.
 * onCreateViewHolder inflates the item layout through VH, and onBindViewHolder writes every view
 * from the bound item. Each bind first resets colours, texts and visibilities, then sets only what
 * the match status needs, so a recycled row never keeps the previous match's state. The status and
 * media icon come from two independent steps: a when on matchStatus, then a loop over the menu
 * entries from MarsSportUtils.hasMenu.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.MarsSportEnum
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.MarsSportUtils
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.MatchBean
import com.syretec.qiujuzhang.main.databinding.FtbAllItemLayoutBinding

import java.util.Locale

class FtbAdapter :
    BaseQuickAdapter<MatchBean, FtbAdapter.VH>() {


    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MatchBean?
    ) {
        holder.binding.apply {
            // The non-null assertion makes a null item throw before any view is touched, and it
            // smart-casts item for the rest of the block.
            tvMatchMain.text = item!!.homeTeamName
            tvMatchPassenger.text = item.awayTeamName
            ImgLoader.displayTeam(
                context,
                item.homeTeamImg,
                ivLogoMatchMain,
            )
            ImgLoader.displayTeam(
                context,
                item.awayTeamImg,
                ivLogoMatchPassenger
            )
            // dateTime is divided by 1000 before formatting, while minutesElapsedSince below
            // receives the undivided value; only hours and minutes are shown.
            tvTime.text = TimeUtils.formatTimestamp(
                item.dateTime / 1000,
                "HH:mm",
                Locale.CHINA
            )
            L.e("-----" + item.dateTime + "---**---" + tvTime.text + "-----")
            // These resets must run before the when, because holders are recycled and the "Other"
            // and else branches set nothing, relying on these defaults.
            tvMatchTime.setTextColor(context.getColor(R.color.match_B2))
            tvMatchScore.setTextColor(context.getColor(R.color.match_B2))
            tvMatchTime.text = ""
            tvMatchScore.text = ""
            tvMatchBJ.text = ""
            tvPassengerRC.visibility = View.GONE
            tvPassengerYC.visibility = View.GONE
            tvMainRC.visibility = View.GONE
            tvMainYC.visibility = View.GONE
            tvMatchJQ.visibility = View.GONE
            // Statuses are matched as exact, case-sensitive strings; any other value leaves the
            // reset defaults in place.
            when (item.matchStatus) {
                "Fixture" -> {
                    tvMatchTime.text = "未开始"
                    tvMatchScore.text = "VS"

                }

                "Played" -> {
                    // A finished match shows the full score, a half-time line and a corner line,
                    // and each card badge appears only when its count is above zero.
                    tvMatchJQ.visibility = View.VISIBLE
                    tvMatchTime.text = "完"
                    tvMatchScore.text = item.homeScore.toString() + "-" + item.awayScore.toString()
                    tvMatchBJ.text =
                        "半：${item.homeScoreHalf}-${item.awayScoreHalf}"
                    tvMatchJQ.text =
                        "角：${item.homeCorners}-${item.awayCorners}"
                    tvPassengerRC.visibility =
                        if (item.awayRed > 0) View.VISIBLE else View.GONE
                    // The badge text is set even when the count is zero, but the view stays hidden
                    // in that case.
                    tvPassengerRC.text = item.awayRed.toString()
                    tvPassengerYC.visibility =
                        if (item.awayYellow > 0) View.VISIBLE else View.GONE
                    tvPassengerYC.text = item.awayYellow.toString()
                    tvMainRC.visibility =
                        if (item.homeRed > 0) View.VISIBLE else View.GONE
                    tvMainRC.text = item.homeRed.toString()
                    tvMainYC.visibility =
                        if (item.homeYellow > 0) View.VISIBLE else View.GONE
                    tvMainYC.text = item.homeYellow.toString()
                }

                "Playing" -> {
                    tvMatchJQ.visibility = View.VISIBLE
                    val nowTime =
                        TimeUtils.minutesElapsedSince(item.dateTime)
                    // For example, 30 minutes elapsed shows 30' and 70 shows 55' after the
                    // 15-minute subtraction.
                    if (nowTime <= 45) {
                        tvMatchTime.text = "${nowTime}'"
                    } else {

                        // subtract the 15-minute half-time break
                        val halfTime = nowTime - 15
                        if (halfTime <= 90) {
                            tvMatchTime.text = "${halfTime}'"

                        } else {
                            // For example, 110 minutes elapsed gives halfTime 95, so times is 5
                            // and the text is 90'+5'.
                            val times = halfTime - 90
                            tvMatchTime.text = "90'+${times}'"
                        }

                    }
                    tvMatchScore.text =
                        item.homeScore.toString() + "-" + item.awayScore.toString()
                    // Live rows use the match_57 colour instead of the match_B2 default set by the
                    // reset.
                    tvMatchTime.setTextColor(context.getColor(R.color.match_57))
                    tvMatchScore.setTextColor(context.getColor(R.color.match_57))
                    // When matchPeriod is 1, 3, 10 or 12, the half-time line stays empty; any
                    // other period shows the half-time score.
                    if (item.matchPeriod == 1 ||
                        item.matchPeriod == 3 ||
                        item.matchPeriod == 10 ||
                        item.matchPeriod == 12
                    ) {
                        tvMatchBJ.text = ""
                    } else {
                        tvMatchBJ.text =
                            "半：${item.homeScoreHalf}-${item.awayScoreHalf}"
                    }
                    tvMatchJQ.text =
                        "角：${item.homeCorners}-${item.awayCorners}"
                    tvPassengerRC.visibility =
                        if (item.awayRed > 0) View.VISIBLE else View.GONE
                    tvPassengerRC.text = item.awayRed.toString()
                    tvPassengerYC.visibility =
                        if (item.awayYellow > 0) View.VISIBLE else View.GONE
                    tvPassengerYC.text = item.awayYellow.toString()
                    tvMainRC.visibility =
                        if (item.homeRed > 0) View.VISIBLE else View.GONE
                    tvMainRC.text = item.homeRed.toString()
                    tvMainYC.visibility =
                        if (item.homeYellow > 0) View.VISIBLE else View.GONE
                    tvMainYC.text = item.homeYellow.toString()

                }

                "Other" -> {

                }

                else -> {

                }
            }
            // The flag is built from the item: the VIDEO bit for a match streamed live, the ANIMA
            // bit for one with animations.
            val menuList = MarsSportUtils.hasMenu(
                (if (item.isLive == 1) 1 else 0) or (if (item.animations.isNullOrEmpty()) 0 else 2)
            )
            // The icon is hidden first so that it appears only if hasMenu returns VIDEO or ANIMA.
            ivMatchState.visibility = View.GONE

            // VIDEO and ANIMA both write to the same ImageView, so when both are present,
            // whichever comes later in menuList decides the image.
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
     * Inflates the row with attachToRoot false, since RecyclerView adds the item view to the
     * parent itself; binding is exposed for onBindViewHolder.
     */
    class VH(
        parent: ViewGroup,
        val binding: FtbAllItemLayoutBinding = FtbAllItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}

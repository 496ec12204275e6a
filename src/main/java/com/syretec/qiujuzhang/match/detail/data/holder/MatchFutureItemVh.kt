/*
 * Binds one match row: date, tournament, both team names, the gap in days to the base match, and
 * either the score or "vs". The row data carries a base team, a base match and a reverse flag.
 * Reverse swaps which team sits on the left, and the base team's side is drawn bold, in red or
 * blue depending on isHome. Tapping the row opens that match's detail unless isControlMatch is
 * set.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import app.resources.ColorUtils
import app.router.MatchRouter

class MatchFutureItemVh(
    val context: Context, parent: ViewGroup
) : BaseVh<MatchFutureItemData>(
    context, parent, R.layout.match_future_item_vh_layout
) {

    /**
     * Gives the gap between two times as a count followed by 天, or an empty string when either
     * time is null. The smaller value is always passed first, so diffDate(200, 100) calls
     * getDateSecDiff(100, 200), just as diffDate(100, 200) does.
     */
    private fun diffDate(date1: Long?, date2: Long?): String {
        if (date1 == null || date2 == null) {
            return ""
        }
        val (min, max) = when {
            date1 < date2 -> date1 to date2
            date1 > date2 -> date2 to date1
            else -> date1 to date2
        }
        return "${DateTimeUtils.getDateSecDiff(min, max)}天"
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(data: MatchFutureItemData?, position: Int) {
        // Without row data, nothing in the view is touched.
        if (data == null || data.itemData == null) {
            return
        }

        // item标题部分
        data.itemData.let {
            containerView.findViewById<TextView>(R.id.matchFutureDate).text =
                DateTimeUtils.getDateSecString(it.matchTime ?: 0, "yyyy/MM/dd")
            containerView.findViewById<TextView>(R.id.matchFutureTournament).text =
                it.tournamentName
        }

        // item内容部分
        val leftTextView = containerView.findViewById<TextView>(R.id.matchFutureHomeTeamName)
        // 与基准球队相同的一方加粗并着色，reverse时左右两队互换
        leftTextView.text = if (data.reverse == true) {
            data.itemData.awayTeamName
        } else {
            data.itemData.homeTeamName
        }
        // The id compared is that of the team shown on the left: with reverse true and awayTeamId
        // equal to baseTeamId, the left name is the away team and is drawn bold.
        if (data.baseTeamId == if (data.reverse == true) {
                data.itemData.awayTeamId
            } else {
                data.itemData.homeTeamId
            }
        ) {
            leftTextView.setTypeface(null, Typeface.BOLD)
            leftTextView.setTextColor(if (data.isHome) ColorUtils.getColorInt(R.color.c_F34242) else ColorUtils.getColorInt(R.color.c_1867FF))
        } else {
            leftTextView.setTypeface(null, Typeface.NORMAL)
            leftTextView.setTextColor(ColorUtils.getColorInt(R.color.c_333333))
        }

        val rightTextView = containerView.findViewById<TextView>(R.id.matchFutureAwayTeamName)
        rightTextView.text = if (data.reverse == true) {
            data.itemData.homeTeamName
        } else {
            data.itemData.awayTeamName
        }
        if (data.baseTeamId == if (data.reverse == true) {
                data.itemData.homeTeamId
            } else {
                data.itemData.awayTeamId
            }
        ) {
            rightTextView.setTypeface(null, Typeface.BOLD)
            rightTextView.setTextColor(if (data.isHome) ColorUtils.getColorInt(R.color.c_F34242) else ColorUtils.getColorInt(R.color.c_1867FF))
        } else {
            rightTextView.setTypeface(null, Typeface.NORMAL)
            rightTextView.setTextColor(ColorUtils.getColorInt(R.color.c_333333))
        }

        // Rows alternate by index: even indexes are transparent, and odd ones get the c_F6F8F9
        // tint.
        containerView.findViewById<LinearLayout>(R.id.futureItemRoot).setBackgroundColor(
            if (data.index % 2 == 0) Color.TRANSPARENT else ColorUtils.getColorInt(
                R.color.c_F6F8F9
            )
        )

        // 时间间隔
        // matchId相同时显示为“本场”，否则显示相差天数
        containerView.findViewById<TextView>(R.id.matchFutureInterval).text =
            if (data.baseMatchId == data.itemData.matchId) "本场"
            else diffDate(
                data.baseMatchTime, data.itemData.matchTime
            )
        // The interval text uses the base team's colour only on the row for the base match itself,
        // which is labelled 本场; every other row stays c_333333.
        val tColor = if (data.isHome) ColorUtils.getColorInt(R.color.c_F34242) else ColorUtils.getColorInt(R.color.c_1867FF)
        containerView.findViewById<TextView>(R.id.matchFutureInterval).setTextColor(
            if (data.baseMatchId == data.itemData.matchId) tColor
            else ColorUtils.getColorInt(R.color.c_333333)
        )

        // 比分
        // 1. mainStatue = 3时显示比分
        // 2. 其他情况以vs作为显示占位
        // 3. reverse时比分顺序反过来
        var homeStatue = 0
        // mainStatue arrives as text, and a null or non-numeric value leaves homeStatue at 0, so
        // only a parsed 3 shows a score.
        val homeScore = data.itemData.mainStatue
        if (homeScore != null) {
            val homeScore = homeScore.toIntOrNull()
            if (homeScore != null) {
                homeStatue = homeScore
            }
        }
        // With reverse true and standard scores of home 2 and away 1, the text reads 1:2, so the
        // left team's score always comes first.
        val scoreStr = if (homeStatue == 3) {
            "${if (data.reverse == true) data.itemData.awayStandardScore else data.itemData.homeStandardScore}:${if (data.reverse == true) data.itemData.homeStandardScore else data.itemData.awayStandardScore}"
        } else {
            "vs"
        }
        containerView.findViewById<TextView>(R.id.matchFutureScore).text =
            scoreStr

        // The listener is set again on every bind and reads data from this bind, so a recycled row
        // opens its current match.
        itemView.setIntervalClickListener {
            if (AppConfigManager.instance.isControlMatch) {
                return@setIntervalClickListener
            }
            // 跳转比赛详情
            MatchRouter.jumpMatchDetail(context, data.itemData.sportId, data.itemData.matchId)
        }
    }
}

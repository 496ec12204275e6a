/*
 * Binds a header row summarising a team's recent matches. It walks homeFilterResult once, scoring
 * each match from the base team's side, and fills three code lists in parallel: match result,
 * handicap result and over/under result. For football it reads the standard scores and, when
 * isRecent is set, also shows average goals scored and conceded. getPair turns each code list into
 * a percentage and a count text, and it also recolours the percentage view it is handed. The three
 * odds frames are hidden instead when AppConfigManager reports isControlOdds.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder
import java.util.Locale

class RecentTeamTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<RecentTeamTitleData>(context, parent, R.layout.recent_team_title_vh_layout) {


    override fun onBind(data: RecentTeamTitleData?, position: Int) {
        // Returns before touching any view when there is no data or no matches, so the views keep
        // whatever they last showed.
        data ?: return
        val homeFilterResult = data.homeFilterResult ?: return
        if (homeFilterResult.isEmpty()) return
        val v = containerView

        v.findViewById<SimpleDraweeView>(R.id.team_logo).setImageURI(data.logo)
        v.findViewById<TextView>(R.id.match_num).text = "${homeFilterResult.size}场"
        v.findViewById<TextView>(R.id.win_odds_tv).text = SecretKeyHolder.instance.secretModel?.win_odds

        var totalScore = 0
        var lostScore = 0

        val masterResultList = ArrayList<String>() // 胜负
        val winAgList = ArrayList<String>()  // 输赢
        val recentSizeList = ArrayList<String>() // 大小

        for (model in homeFilterResult) {
            // Football compares the standard scores; every other sport uses the plain scores.
            val homeScore = if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                model.homeStandardScore
            } else {
                model.homeScore
            }
            val awayScore = if (data.sportId == SportType.SPORT_FOOTBALL.type) {
                model.awayStandardScore
            } else {
                model.awayScore
            }

            // The base team's goals are the home side's when it was the home team, else the away
            // side's, and a null score counts as 0. Example: with the base team away and a 2:1
            // score, teamScore is 1 and oppositeScore is 2.
            val teamScore: Int = (if (data.baseTeamId == model.homeTeamId) homeScore else awayScore)?.toInt() ?: 0
            val oppositeScore: Int = (if (data.baseTeamId == model.homeTeamId) awayScore else homeScore)?.toInt() ?: 0

            totalScore += teamScore
            lostScore += oppositeScore

            // Codes 1, 2 and 3 are the ones getPair counts as win, loss and draw.
            when (teamScore.compareTo(oppositeScore)) {
                1 -> masterResultList.add("1") // 胜
                -1 -> masterResultList.add("2")// 负
                0 -> masterResultList.add("3") // 平
            }

            // A missing or empty result is stored as "0", which getPair does not count, so that
            // match drops out of the rate's total.
            if (!model.asResult.isNullOrEmpty()) {
                winAgList.add(model.asResult ?: "0")
            } else {
                winAgList.add("0")
            }
            if (!model.tlResult.isNullOrEmpty()) {
                recentSizeList.add(model.tlResult ?: "0")
            } else {
                recentSizeList.add("0")
            }
        }
        val matchAvg = v.findViewById<LinearLayout>(R.id.match_avg)
        if (data.sportId == SportType.SPORT_FOOTBALL.type && data.isRecent) {
            val avgScore = if (homeFilterResult.isEmpty()) "0" else {
                // Formats to one decimal place with a fixed locale, so 7 goals over 5 matches
                // gives "1.4".
                String.format(Locale.CHINA, "%.1f", totalScore.toFloat() / homeFilterResult.size)
            }
            val lostScoreStr = if (homeFilterResult.isEmpty()) "0" else {
                String.format(Locale.CHINA, "%.1f", lostScore.toFloat() / homeFilterResult.size)
            }
            v.findViewById<TextView>(R.id.avg_goal).text = avgScore
            v.findViewById<TextView>(R.id.avg_loss).text = lostScoreStr
            matchAvg.visibility = View.VISIBLE
        } else {
            matchAvg.visibility = View.GONE
        }
        // Visibility is set in both branches so that each bind decides it afresh, and INVISIBLE
        // keeps the frames' space in the layout.
        if (AppConfigManager.getInstance().isControlOdds) {
            v.findViewById<LinearLayout>(R.id.recent_win_frame).visibility = View.INVISIBLE
            v.findViewById<LinearLayout>(R.id.recent_rate_frame).visibility = View.INVISIBLE
            v.findViewById<LinearLayout>(R.id.recent_big_frame).visibility = View.INVISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.recent_win_frame).visibility = View.VISIBLE
            v.findViewById<LinearLayout>(R.id.recent_rate_frame).visibility = View.VISIBLE
            v.findViewById<LinearLayout>(R.id.recent_big_frame).visibility = View.VISIBLE
            // Type 0 formats win/draw/loss, type 1 handicap and type 2 over/under, and each call
            // also sets the colour of the rate view it is given.
            val victory = getPair(data.sportId, 0, masterResultList, v.findViewById(R.id.victory_rate))
            v.findViewById<TextView>(R.id.victory_rate).text = victory.first
            v.findViewById<TextView>(R.id.victory_record).text = victory.second

            val winAg = getPair(data.sportId, 1, winAgList, v.findViewById(R.id.win_rate))
            v.findViewById<TextView>(R.id.win_rate).text = winAg.first
            v.findViewById<TextView>(R.id.win_record).text = winAg.second

            val size = getPair(data.sportId, 2, recentSizeList, v.findViewById(R.id.big_rate))
            v.findViewById<TextView>(R.id.big_rate).text = size.first
            v.findViewById<TextView>(R.id.big_record).text = size.second
        }
    }


    /**
     * Counts the codes "1", "2" and "3" in list and ignores any other value. It returns the first
     * count as a whole percentage of all three, plus the count text. Example: [1,1,3,2,0] gives 2
     * wins, 1 draw and 1 loss, a total of 4, so "50%" in the neutral colour.
     */
    private fun getPair(sportId: String?, type: Int, list: List<String>?, rateTextView: TextView): Pair<String, String> {
        var recentVictory = ""
        var winsAgainstOpponent = 0 //赢盘
        var drawsAgainstOpponent = 0 //走盘
        var lossesAgainstOpponent = 0 //输盘
        list?.forEach {
            when(it){
                "1" -> {
                    winsAgainstOpponent++
                }
                "2" -> {
                    lossesAgainstOpponent++
                }
                "3" -> {
                    drawsAgainstOpponent++
                }
            }
        }
        when (type) {
            0 -> {
                var s = "胜/"
                // Only football shows draws in the text; for other sports draws still count toward
                // the total below.
                if (sportId == SportType.SPORT_FOOTBALL.type) {
                    s = "平/"
                    recentVictory += "${winsAgainstOpponent}胜/" + "$drawsAgainstOpponent$s" + "${lossesAgainstOpponent}负"
                } else {
                    recentVictory += "$winsAgainstOpponent$s" + "${lossesAgainstOpponent}负"
                }
            }
            1 -> {
                recentVictory = "${winsAgainstOpponent}赢/${drawsAgainstOpponent}走/${lossesAgainstOpponent}输" //输赢率
            }
            else -> {
                recentVictory = "${winsAgainstOpponent}大/${drawsAgainstOpponent}走/${lossesAgainstOpponent}小" //大小率
            }
        }
        //胜率
        val total = winsAgainstOpponent + drawsAgainstOpponent + lossesAgainstOpponent
        var translateRecentVictory = "0%"
        if (total > 0) {
            // A rate above 50 gets one colour, below 50 another and exactly 50 a third. "%.0f"
            // rounds, so 2 of 3 shows "67%".
            val recentVictoryRate = winsAgainstOpponent * 100f / total
            if (recentVictoryRate > 50f) {
                rateTextView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5F58))
            } else if (recentVictoryRate < 50f) {
                rateTextView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_43A000))
            } else {
                rateTextView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            }
            translateRecentVictory = String.format(Locale.CHINA, "%.0f%%", recentVictoryRate)
        } else {
            // With nothing counted, the text stays "0%" and takes the below-50 colour.
            rateTextView.setTextColor(ColorUtils.instance.getColorInt(R.color.c_43A000))
        }

        return Pair(translateRecentVictory, recentVictory)
    }


}

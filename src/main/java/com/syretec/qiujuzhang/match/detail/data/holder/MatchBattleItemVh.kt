/*
 * Fills one row of a list of earlier matches from a MatchBattleItem: the date, the tournament,
 * both team names and the final score. Outside basketball it also shows the half-time score and
 * corners, and it always fills three betting-line cells. All the work happens in onBind, which
 * reads only the item passed in and two flags from the AppConfigManager singleton. The score is
 * coloured, and one team name bolded, from the side of data.basicTeamId, and info.reverse()
 * decides whether the two teams swap columns. Most visibility and width settings are made again on
 * every bind, and later steps override earlier ones, so the order of the steps decides which
 * setting wins.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.SportType
import app.router.MatchRouter
import util.DensityUtils

/**
 * View holder inflated from match_battle_item_vh_layout. The context is kept as a property because
 * the click listener set in onBind needs it to open the match detail screen.
 */
class MatchBattleItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchBattleItem>(context, parent, R.layout.match_battle_item_vh_layout) {

    /**
     * Returns early and changes nothing when data or its info is null. Every view is fetched with
     * findViewById at each use instead of being held in a field.
     */
    override fun onBind(data: MatchBattleItem?, position: Int) {
        val info = data?.info ?: return
        // The divider line is shown only on the item flagged as last.
        containerView.findViewById<View>(R.id.lastLine).visibility = if (data.isLast) View.VISIBLE else View.GONE
        // A null matchTime is passed on as 0L rather than skipped.
        containerView.findViewById<TextView>(R.id.battleMatchDate).text =
            DateTimeUtils.getDateSecString(info.matchTime ?: 0L, "yyyy/MM/dd")
        containerView.findViewById<TextView>(R.id.battleTournamentName).text = info.tournamentName
        // When reverse() returns 1 the teams swap columns. The home team's name goes into the
        // away-name view and the away team's into the home-name view, and the score is written
        // away-first so each number stays under its team. Example: home 2, away 1 shows as 1:2,
        // with the home team on the right.
        if (info.reverse() == 1) {
            containerView.findViewById<TextView>(R.id.battleAwayTeamName).text = info.homeTeamName
            // Football uses the standard scores and every other sport uses homeScore and
            // awayScore. The same choice is made again in the other branch.
            val homeScore = if (info.sportId == SportType.SPORT_FOOTBALL.type) info.homeStandardScore else info.homeScore
            val awayScore = if (info.sportId == SportType.SPORT_FOOTBALL.type) info.awayStandardScore else info.awayScore
            containerView.findViewById<TextView>(R.id.battleScore).text = "${awayScore}:${homeScore}"
            containerView.findViewById<TextView>(R.id.battleHomeTeamName).text = info.awayTeamName
            // Colour is judged from the side of basicTeamId. It is red c_F34242 when that team
            // scored more, green c_43A000 when it scored less, and c_333333 on a draw or when
            // either score is missing. No typeface is set here: the else branch of the next check
            // bolds the away-name view, which in this swapped layout holds the home team.
            if (info.homeTeamId == data.basicTeamId) {
                if (homeScore != null && awayScore != null) {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                    if (homeScore > awayScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    } else if (homeScore < awayScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                    }
                } else {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                }
            }
            // With the away team as the reference, its name sits in the home-name view in this
            // layout. So that view is bolded, and the comparison runs away against home.
            if (info.awayTeamId == data.basicTeamId) {
                containerView.findViewById<TextView>(R.id.battleHomeTeamName).typeface = Typeface.DEFAULT_BOLD
                containerView.findViewById<TextView>(R.id.battleAwayTeamName).typeface = Typeface.DEFAULT
                if (awayScore != null && homeScore != null) {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                    if (awayScore > homeScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    } else if (awayScore < homeScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                    }
                } else {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                }
            } else {
                containerView.findViewById<TextView>(R.id.battleHomeTeamName).typeface = Typeface.DEFAULT
                containerView.findViewById<TextView>(R.id.battleAwayTeamName).typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            // Normal order keeps home on the left, so home 2, away 1 shows as 2:1.
            containerView.findViewById<TextView>(R.id.battleHomeTeamName).text = info.homeTeamName
            val homeScore = if (info.sportId == SportType.SPORT_FOOTBALL.type) info.homeStandardScore else info.homeScore
            val awayScore = if (info.sportId == SportType.SPORT_FOOTBALL.type) info.awayStandardScore else info.awayScore
            containerView.findViewById<TextView>(R.id.battleScore).text = "${homeScore}:${awayScore}"
            containerView.findViewById<TextView>(R.id.battleAwayTeamName).text = info.awayTeamName
            // When the home team is the reference, its name is bolded and the score is coloured
            // from the home side. The neutral colour is set first so that a draw keeps it.
            if (info.homeTeamId == data.basicTeamId) {
                containerView.findViewById<TextView>(R.id.battleHomeTeamName).typeface = Typeface.DEFAULT_BOLD
                containerView.findViewById<TextView>(R.id.battleAwayTeamName).typeface = Typeface.DEFAULT
                if (homeScore != null && awayScore != null) {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                    if (homeScore > awayScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    } else if (homeScore < awayScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                    }
                } else {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                }
            } else {
                containerView.findViewById<TextView>(R.id.battleHomeTeamName).typeface = Typeface.DEFAULT
                containerView.findViewById<TextView>(R.id.battleAwayTeamName).typeface = Typeface.DEFAULT_BOLD
            }
            // This check runs after the home check and sets both typefaces again, so its result is
            // the one that stays. When basicTeamId matches neither team, this else branch leaves
            // the home name bold.
            if (info.awayTeamId == data.basicTeamId) {
                containerView.findViewById<TextView>(R.id.battleAwayTeamName).typeface = Typeface.DEFAULT_BOLD
                containerView.findViewById<TextView>(R.id.battleHomeTeamName).typeface = Typeface.DEFAULT
                if (awayScore != null && homeScore != null) {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                    if (awayScore > homeScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    } else if (awayScore < homeScore) {
                        containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                    }
                } else {
                    containerView.findViewById<TextView>(R.id.battleScore).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
                }
            } else {
                containerView.findViewById<TextView>(R.id.battleAwayTeamName).typeface = Typeface.DEFAULT
                containerView.findViewById<TextView>(R.id.battleHomeTeamName).typeface = Typeface.DEFAULT_BOLD
            }
        }
        // These two cells are made visible here, but the isControlOdds block at the end of onBind
        // sets their final visibility.
        containerView.findViewById<TextView>(R.id.battleAsResult).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.battleTlResult).visibility = View.VISIBLE
        // Basketball has no half-time or corner cells, so they are hidden. The total-corner cell
        // shows the score difference instead, counting a missing score as 0: 102 to 95 gives 7,
        // and a home loss gives a negative number. The cell's text colour is not set in this
        // branch.
        if (info.sportId == SportType.SPORT_BASKETBALL.type) {
            containerView.findViewById<TextView>(R.id.battleHalfScore).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.battleHomeCorner).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.battleAwayCorner).visibility = View.GONE
            val totalCorner = (info.homeScore ?: 0) - (info.awayScore ?: 0)
            containerView.findViewById<TextView>(R.id.battleTotalCorner).text = "${totalCorner}"
        } else {
            containerView.findViewById<TextView>(R.id.battleHalfScore).visibility = View.VISIBLE
            // Half-time scores are written inside brackets, for example (1:0).
            containerView.findViewById<TextView>(R.id.battleHalfScore).text =
                "(${info.homeHalfScore}:${info.awayHalfScore})"
            containerView.findViewById<TextView>(R.id.battleHomeCorner).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.battleAwayCorner).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.battleHomeCorner).text = info.homeCorner
            containerView.findViewById<TextView>(R.id.battleAwayCorner).text = info.awayCorner
            // The corner cell holds the line on its first row, or "-" when cornerPan is null or
            // empty. A second row holds a word picked by cornerResult.
            val totalCorner = StringBuffer()
            totalCorner.append(if (info.cornerPan.isNullOrEmpty()) "-" else info.cornerPan)
            // Codes "1", "2" and "3" set a colour and append "\n大", "\n小" or "\n走". Any other
            // code, and a null cornerResult through the run block, gives grey c_939393 and no
            // second row. Example: cornerPan "9.5" with result "2" shows 9.5 above 小 in green.
            info.cornerResult?.apply {
                when (this) {
                    "1" -> {
                        containerView.findViewById<TextView>(R.id.battleTotalCorner)
                            .setTextColor(ColorUtils.getColorInt(R.color.c_FF5F58))
                        totalCorner.append("\n大")
                    }

                    "2" -> {
                        containerView.findViewById<TextView>(R.id.battleTotalCorner)
                            .setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                        totalCorner.append("\n小")
                    }

                    "3" -> {
                        containerView.findViewById<TextView>(R.id.battleTotalCorner)
                            .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                        totalCorner.append("\n走")
                    }

                    else -> {
                        containerView.findViewById<TextView>(R.id.battleTotalCorner)
                            .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                        totalCorner.append("")
                    }
                }
            } ?: run {
                containerView.findViewById<TextView>(R.id.battleTotalCorner)
                    .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                totalCorner.append("")
            }
            containerView.findViewById<TextView>(R.id.battleTotalCorner).text = totalCorner.toString()
        }
        // The asPan value is passed through FootballUtils.formatDaXiaoYaPan before display, while
        // tlPan and cornerPan are shown as received. "-" is used when asPan is null or empty.
        val asResult = StringBuffer()
        asResult.append(if (info.asPan.isNullOrEmpty()) "-" else FootballUtils.formatDaXiaoYaPan(info.asPan))
        // Uses the same code-to-colour scheme as the corner cell, but the words appended are
        // "\n赢", "\n输" and "\n走".
        info.asResult?.apply {
            when (this) {
                "1" -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_FF5F58))
                    asResult.append("\n赢")
                }

                "2" -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                    asResult.append("\n输")
                }

                "3" -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    asResult.append("\n走")
                }

                else -> {
                    containerView.findViewById<TextView>(R.id.battleAsResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    asResult.append("")
                }
            }
        } ?: run {
            containerView.findViewById<TextView>(R.id.battleAsResult).setTextColor(ColorUtils.getColorInt(R.color.c_939393))
            asResult.append("")
        }
        containerView.findViewById<TextView>(R.id.battleAsResult).text = asResult.toString()
        // The tlPan cell uses the same codes, colours and words as the corner cell.
        val tlResult = StringBuffer()
        tlResult.append(if (info.tlPan.isNullOrEmpty()) "-" else info.tlPan)
        info.tlResult?.apply {
            when (this) {
                "1" -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_FF5F58))
                    tlResult.append("\n大")
                }

                "2" -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_43A000))
                    tlResult.append("\n小")
                }

                "3" -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    tlResult.append("\n走")
                }

                else -> {
                    containerView.findViewById<TextView>(R.id.battleTlResult)
                        .setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    tlResult.append("")
                }
            }
        } ?: run {
            containerView.findViewById<TextView>(R.id.battleTlResult).setTextColor(ColorUtils.getColorInt(R.color.c_939393))
            tlResult.append("")
        }
        containerView.findViewById<TextView>(R.id.battleTlResult).text = tlResult.toString()

        // Widths differ by sport. Basketball gives the score and half-score cells 55dp each and
        // swaps the 40/45dp split of the two result cells. Other sports use 45, 40, 40 and 40dp.
        val asResultLp = containerView.findViewById<TextView>(R.id.battleAsResult).layoutParams
        val tlResultLp = containerView.findViewById<TextView>(R.id.battleTlResult).layoutParams
        val battleScoreLp = containerView.findViewById<TextView>(R.id.battleScore).layoutParams
        val halfScoreLp = containerView.findViewById<TextView>(R.id.battleHalfScore).layoutParams

        if (info.sportId == SportType.SPORT_BASKETBALL.type) {//篮球
            asResultLp.width = DensityUtils.dp2px(40f)
            tlResultLp.width = DensityUtils.dp2px(45f)

            battleScoreLp.width = DensityUtils.dp2px(55f)
            halfScoreLp.width = DensityUtils.dp2px(55f)
        } else {//足球
            asResultLp.width = DensityUtils.dp2px(45f)
            tlResultLp.width = DensityUtils.dp2px(40f)

            battleScoreLp.width = DensityUtils.dp2px(40f)
            halfScoreLp.width = DensityUtils.dp2px(40f)
        }
        // The params objects were changed in place. Assigning them back through setLayoutParams
        // makes each view request a new layout, so the new widths take effect.
        containerView.findViewById<TextView>(R.id.battleAsResult).layoutParams = asResultLp
        containerView.findViewById<TextView>(R.id.battleTlResult).layoutParams = tlResultLp
        containerView.findViewById<TextView>(R.id.battleScore).layoutParams = battleScoreLp
        containerView.findViewById<TextView>(R.id.battleHalfScore).layoutParams = halfScoreLp
        // 奇偶行的背景颜色
        if (data.index % 2 == 0) {
            // Rows alternate by data.index, not by adapter position: even indexes get white, odd
            // ones c_F6F8F9.
            containerView.findViewById<LinearLayout>(R.id.matchBattleItemRootView)
                .setBackgroundColor(ColorUtils.getColorInt(R.color.c_white))
        } else {
            containerView.findViewById<LinearLayout>(R.id.matchBattleItemRootView)
                .setBackgroundColor(ColorUtils.getColorInt(R.color.c_F6F8F9))
        }
        //点击跳转
        itemView.setIntervalClickListener {
            // isControlMatch is read when the row is tapped, not when it is bound, so a change to
            // the flag also applies to rows already on screen.
            if (!AppConfigManager.getInstance().isControlMatch) {
                MatchRouter.jumpMatchDetail(context, info.sportId, info.matchId)
            }
        }

        //隐藏盘口的赔率
        if (AppConfigManager.getInstance().isControlOdds) {
            // When isControlOdds is set, the two line cells and the corner cell are hidden. This
            // block runs last, so it overrides the earlier visibility settings for those cells.
            containerView.findViewById<TextView>(R.id.battleAsResult).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.battleTlResult).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.battleTotalCorner).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.battleAsResult).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.battleTlResult).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.battleTotalCorner).visibility = View.VISIBLE
        }

    }
}

/*
 * Binds a MatchSearchItem's match model to one search-result row: tournament, time, sport icon,
 * status and score, team names with ranks, and badges for round, single, messages and plans.
 * onBind reads every value from itemData on each bind and branches on status and on sport, with
 * football listing the home team first and other sports the away team first. Tapping the row opens
 * match details. The follow icon sends a collect request, and its result comes back through
 * MatchSearchItem's observer, which updates collect and refreshes the row.
 */
package com.syretec.qiujuzhang.match.search.vh

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.router.MatchRouter
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.SportType
import match.state.MatchStatusUtils

class MatchSearchItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchSearchItem>(context, parent, R.layout.match_search_item_layout) {

    /**
     * Colours are resolved once per view holder and reused on every bind.
     */
    private var color07A35A = ColorUtils.getColor(R.color.c_07A35A)
    private var color939393 = ColorUtils.getColor(R.color.c_939393)
    private var color999999 = ColorUtils.getColor(R.color.c_999999)
    private var colorF34242 = ColorUtils.getColor(R.color.c_F34242)
    private var color333333 = ColorUtils.getColor(R.color.c_333333)

    /**
     * Shows the rank in brackets, so "5" becomes "[5]"; a null or empty rank hides the view
     * instead of showing empty brackets.
     */
    private fun renderRank(tv: TextView, rank: String?) {
        if (rank.isNullOrEmpty()) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = buildString {
                append("[")
                append(rank)
                append("]")
            }
        }
    }

    override fun onBind(data: MatchSearchItem?, position: Int) {
        // When the item or its model is null, the method returns without touching the views, so
        // the row keeps whatever the previous bind set.
        data ?: return
        val itemData = data.itemData ?: return
        containerView.findViewById<TextView>(R.id.matchSearchTournamentName).text =
            itemData.tournament?.tournament_name
        containerView.findViewById<TextView>(R.id.matchSearchTournamentName).setTextColor(
            ColorUtils.getColorInt(itemData.tournament?.color)
        )
        // match_time is formatted as hour and minute only, for example "19:30".
        containerView.findViewById<TextView>(R.id.matchSearchTime)
            .setText(DateTimeUtils.getDateSecString(itemData.match_time, "HH:mm"))
        // The icon is chosen from the tournament's sport_type string, and every value other than
        // "football", null included, gets the basketball icon tinted red. The score and team order
        // below are chosen from sport_id instead.
        if (itemData.tournament?.sport_type == "football") {
            containerView.findViewById<ImageView>(R.id.matchSearchSportIcon)
                .setImageResource(R.drawable.ic_football_radio_normal)
            containerView.findViewById<ImageView>(R.id.matchSearchSportIcon)
                .setColorFilter(color333333, PorterDuff.Mode.SRC_IN)
        } else {
            containerView.findViewById<ImageView>(R.id.matchSearchSportIcon)
                .setImageResource(R.drawable.ic_basketball_radio_normal)
            containerView.findViewById<ImageView>(R.id.matchSearchSportIcon)
                .setColorFilter(colorF34242, PorterDuff.Mode.SRC_IN)
        }

        // The click passes sport_id and the match id, as a string, to the detail route.
        itemView.setIntervalClickListener {
            MatchRouter.jumpMatchDetail(
                context, itemData.sport_id, itemData.match_id.toString()
            )
        }

        // Status 1 shows "vs" in grey, 2 shows the live score in green, 3 shows the final score in
        // red, and 4 shows an abnormal-state text with "vs".
        when (itemData.status) {
            1 -> {
                containerView.findViewById<TextView>(R.id.matchSearchStatus).setText("未")
                containerView.findViewById<TextView>(R.id.matchSearchStatus)
                    .setTextColor(color939393)
                containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore).setText("vs")
                containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                    .setTextColor(color999999)
            }
            2 -> {
                containerView.findViewById<TextView>(R.id.matchSearchStatus).setText("进行中")
                containerView.findViewById<TextView>(R.id.matchSearchStatus)
                    .setTextColor(color07A35A)
                containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                    .setTextColor(color07A35A)
                // Football shows home-away joined by "-", and other sports show away:home joined
                // by ":", matching the swapped team names below. Home 2 and away 1 give "2-1" for
                // football and "1:2" otherwise.
                if (itemData.sport_id == SportType.SPORT_FOOTBALL.type) {
                    containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                        .setText("${itemData.home_team_normal_time_score}-${itemData.away_team_normal_time_score}")
                } else {
                    containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                        .setText("${itemData.away_team_normal_time_score}:${itemData.home_team_normal_time_score}")
                }

            }
            3 -> {
                containerView.findViewById<TextView>(R.id.matchSearchStatus).setText("完")
                containerView.findViewById<TextView>(R.id.matchSearchStatus)
                    .setTextColor(colorF34242)
                containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                    .setTextColor(colorF34242)
                if (itemData.sport_id == SportType.SPORT_FOOTBALL.type) {
                    containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                        .setText("${itemData.home_team_normal_time_score}-${itemData.away_team_normal_time_score}")
                } else {
                    containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                        .setText("${itemData.away_team_normal_time_score}:${itemData.home_team_normal_time_score}")
                }

            }
            // For football the text is built from both status and status_code; for other sports it
            // comes from status_code alone.
            4 -> {
                containerView.findViewById<TextView>(R.id.matchSearchStatus)
                    .setText(
                        when (itemData.tournament?.sport_type) {
                            "football" -> {
                                FootballUtils.genExceptionStateStr(
                                    itemData.status, itemData.status_code
                                )
                            }
                            else -> {
                                MatchStatusUtils.getExceptionStr(itemData.status_code)
                            }
                        }
                    )
                containerView.findViewById<TextView>(R.id.matchSearchStatus)
                    .setTextColor(color939393)
                containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore).setText("vs")
                containerView.findViewById<HelveticaBoldView>(R.id.matchSearchScore)
                    .setTextColor(color999999)
            }
        }

        // 非足球时主客队位置对调
        if (itemData.sport_id == SportType.SPORT_FOOTBALL.type) {
            // Ranks follow their team names, so in the swapped branch the home slot shows
            // away_rank.
            containerView.findViewById<TextView>(R.id.matchSearchHomeTeamName)
                .setText(itemData.home_team_name)
            containerView.findViewById<TextView>(R.id.matchSearchAwayTeamName)
                .setText(itemData.away_team_name)
            renderRank(containerView.findViewById(R.id.searchHomeRank), itemData.home_rank)
            renderRank(containerView.findViewById(R.id.searchAwayRank), itemData.away_rank)
            // The away/home flag is visible only when the names are swapped.
            containerView.findViewById<TextView>(R.id.searchAwayHomeFlag).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.matchSearchHomeTeamName)
                .setText(itemData.away_team_name)
            containerView.findViewById<TextView>(R.id.matchSearchAwayTeamName)
                .setText(itemData.home_team_name)
            renderRank(containerView.findViewById(R.id.searchHomeRank), itemData.away_rank)
            renderRank(containerView.findViewById(R.id.searchAwayRank), itemData.home_rank)
            containerView.findViewById<TextView>(R.id.searchAwayHomeFlag).visibility = View.VISIBLE
        }

        // jc_round is shown as given, and a null or empty value hides the badge.
        if (itemData.jc_round.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.matchJcTv).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.matchJcTv).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.matchJcTv).setText(itemData.jc_round)
        }

        // Only jc_dg equal to 1 shows the single badge; any other value hides it.
        if (itemData.jc_dg == 1) {
            // 是单
            containerView.findViewById<TextView>(R.id.search_jc_single).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.search_jc_single).visibility = View.GONE
        }
        // Only exactly zero hides the message badge; any other count is shown after the label.
        if (itemData.msg_num == 0) {
            // 没消息
            containerView.findViewById<TextView>(R.id.search_report).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.search_report).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.search_report)
                .setText("消息${itemData.msg_num}")
        }
        // As with messages, only an article_num of zero hides the plan badge.
        if (itemData.article_num == 0) {
            // 没有方案
            containerView.findViewById<TextView>(R.id.search_article_count).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.search_article_count).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.search_article_count)
                .setText("方案${itemData.article_num}")
        }

        // A finished match (status 3) gets no follow icon, and no follow click listener is set in
        // this bind.
        if (itemData.status == 3) {
            containerView.findViewById<ImageView>(R.id.matchSearchFollow).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.matchSearchFollow).visibility = View.VISIBLE
            // 看是否关注
            if (itemData.collect == 1) {  // 1 为已关注
                containerView.findViewById<ImageView>(R.id.matchSearchFollow)
                    .setImageResource(R.drawable.ic_match_followed)
            } else {
                containerView.findViewById<ImageView>(R.id.matchSearchFollow)
                    .setImageResource(R.drawable.ic_match_normal)
            }

            // The request value is the opposite of the flag, captured at bind time: collected (1)
            // sends 0, and anything else sends 1. The icon changes only after the manager notifies
            // MatchSearchItem's observer, which writes collect and calls refreshSelf.
            val collect = if (itemData.collect == 1) {
                //已关注，取消关注
                0
            } else {
                //未关注，关注比赛
                1
            }

            // The collect request names the sport as "1" for football and "2" for every other
            // sport_type, including null.
            val sportType =
                if (itemData.tournament?.sport_type == "football") "1" else "2"
            containerView.findViewById<ImageView>(R.id.matchSearchFollow).setIntervalClickListener {
                MatchCollectManager.instance.requestCollect(sportType, itemData.match_id, collect)
            }
        }

    }
}

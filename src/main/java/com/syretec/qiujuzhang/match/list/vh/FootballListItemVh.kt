/*
 * Binds one football match row in a reusable list holder. onBind chooses between a normal layout
 * and an odds-style layout from the odds display setting, then calls render methods in a fixed
 * order; each fills one area of the row from the MatchDetail held by the FootballListItem. Those
 * areas are status and score, counts, ranks, odds, goal highlight, lottery notes, follow buttons,
 * note, events and live info. Views are reused across matches, so render methods write the
 * placeholder or hidden case as well as the filled one, and an earlier match's text, colours or
 * visibility are overwritten. Global switches from FootballSettingManager and AppConfigManager
 * decide which areas appear. The only state kept between binds is the pending goal-highlight
 * Runnable; it is posted on itemView and removed on rebind, recycle and destroy.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.list.manager.FootballNoteManager
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchNote
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.view.FootballListItemEventView
import com.syretec.qiujuzhang.match.list.view.FootballListItemGoalView
import com.syretec.qiujuzhang.match.list.view.MatchNoteInputActivity
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.resources.SportsFormatter
import util.DensityUtils
import java.util.stream.Collectors

/**
 * Holds one inflated football_list_item_vh_layout. The context is kept because the follow click
 * handlers check it for a BaseActivity to show the notification dialog, and the note click passes
 * it to MatchNoteInputActivity.launch.
 */
class FootballListItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<FootballListItem>(
    context, parent,
    R.layout.football_list_item_vh_layout
) {

    /**
     * Colour ints are resolved once, when the holder is created, and reused on every bind. 939393
     * is the muted grey used for the not-started and exception status text, the vs score, and the
     * empty odds cells.
     */
    private val mColor939393 = ColorUtils.getColor(R.color.c_939393)


    /**
     * 999999 colours the odds-style '-' scores before kickoff. 0D9B35 is the green for in-play
     * status and scores.
     */
    private val mColor999999 = ColorUtils.getColor(R.color.c_999999)
    private val mColor0D9B35 = ColorUtils.getColor(R.color.c_0D9B35)

    /**
     * 169AFF colours the handicap and total line in the compact odds cells. 1375E8 replaces the
     * in-play green when statusCode is 31. F34242 marks finished matches and is also the
     * background of a team whose score went up.
     */
    private val mColor169AFF = ColorUtils.getColor(R.color.c_169AFF)
    private val mColor1375E8 = ColorUtils.getColor(R.color.c_1375E8)
    private val mColorF34242 = ColorUtils.getColor(R.color.c_F34242)

    /**
     * 333333 is the team-name text colour restored when no goal highlight is active, and also the
     * note prompt colour. C9C9C9 is the background for a score that went down. White is the text
     * on either highlight background and on a filled note. 555555 is for filled odds values.
     */
    private val mColor333333 = ColorUtils.getColor(R.color.c_333333)
    private val mColorC9C9C9 = ColorUtils.getColor(R.color.c_C9C9C9)
    private val mColorWhite = ColorUtils.getColor(R.color.c_white)
    private val mColor555555 = ColorUtils.getColor(R.color.c_555555)

    //需要展示的事件
    private fun getEventList(model: Match.MatchOuterClass.MatchDetail): List<Match.MatchOuterClass.EventInfo> {
        // Keeps only events whose typeId is one of the five listed ids, in their original order.
        // The result is handed to FootballListItemEventView when the time-style strip is shown. An
        // empty eventInfoList gives an empty list.
        val eventInfoList = model.eventInfoList
        return eventInfoList.stream()
            .filter { info -> listOf("9", "18", "30", "21", "22").contains(info.typeId) }
            .collect(Collectors.toList())
    }

    // 需要展示的进球事件
    private fun getGoalEventList(model: Match.MatchOuterClass.MatchDetail): List<Match.MatchOuterClass.EventInfo> {
        // Same filter narrowed to typeId "9". Since "9" is also in getEventList's set, this result
        // is always a subset of that one. renderEvent hides the goal strip when it is empty.
        val eventInfoList = model.eventInfoList
        return eventInfoList.stream()
            .filter { info -> "9" == info.typeId }
            .collect(Collectors.toList())
    }

    /**
     * Turns the tournament colour string into a colour int. For example, "#1375E8" parses
     * normally, while a malformed string makes Color.parseColor throw and #333333 is returned
     * instead, so a bad value cannot abort onBind.
     */
    private fun parseColor(colorString: String): Int {
        val defaultColor = Color.parseColor("#333333")
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            defaultColor
        }
    }

    /**
     * 关于状态的展示逻辑
     */
    private fun renderAboutState(football: Match.MatchOuterClass.MatchDetail, pageType: MatchPageType) {
        //开赛时间
        containerView.findViewById<TextView>(R.id.ft_match_time).text =
            DateTimeUtils.getDateSecString(football.matchTime, "HH:mm")

        // Names are written twice. ft_home/ft_away belong to the normal layout and
        // ft_top/ft_bottom to the odds-style layout. Both sets are kept filled because onBind only
        // toggles which frame is visible, so switching the odds setting needs no extra work here.
        containerView.findViewById<TextView>(R.id.ft_home_team_name).text = football.homeTeamName
        containerView.findViewById<TextView>(R.id.ft_away_team_name).text = football.awayTeamName
        //赔率样式区域主客队名称
        containerView.findViewById<TextView>(R.id.ft_top_team_name).text = football.homeTeamName
        containerView.findViewById<TextView>(R.id.ft_bottom_team_name).text = football.awayTeamName
        // The round text is shown as given, including an empty value.
        containerView.findViewById<TextView>(R.id.ft_tournament_round).text = football.round

        // 赛事信息
        if (football.desc.isNullOrEmpty()) {
            // A null or empty desc hides the extra line entirely; otherwise the line is made
            // visible with the text.
            containerView.findViewById<TextView>(R.id.ft_extra_tv).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.ft_extra_tv).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.ft_extra_tv).text = football.desc
        }

        // 半场信息
        renderHalfInfo(football)

        // renderHalfInfo has just made the half-score frame visible, and the not-started branch
        // and part of the exception branch hide it again below. Calling renderHalfInfo after this
        // block would leave that frame showing in those states.
        val state = FootballUtils.checkState(football.status, football.statusCode)
        if (state == MatchShowState.MATCH_SHOW_STATE_NO_START) { //未开赛
            // Before kickoff the centre shows "vs" and the odds-style rows show "-", all in greys,
            // since there is no score yet.
            containerView.findViewById<TextView>(R.id.ft_match_status).text = "未"
            containerView.findViewById<TextView>(R.id.ft_match_status).setTextColor(mColor939393)
            containerView.findViewById<HelveticaBoldView>(R.id.ft_score).text = "vs"

            containerView.findViewById<HelveticaBoldView>(R.id.ft_score).setTextColor(mColor939393)
            containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).text = "-"
            // The odds-style '-' uses 999999 while the centre vs uses 939393.
            containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).setTextColor(mColor999999)
            containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).text = "-"
            containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).setTextColor(mColor999999)

            // 半场得分信息
            containerView.findViewById<LinearLayout>(R.id.ft_half_score_frame).visibility = View.GONE
        } else if (state == MatchShowState.MATCH_SHOW_STATE_PLAYING) { //进行中
            // 比赛时间相关信息更新
            containerView.findViewById<TextView>(R.id.ft_match_status).text =
                FootballUtils.genPlayingTimeTickStr(
                    football.status,
                    football.statusCode,
                    football.timeUpdate,
                    football.timeRunning,
                    football.timePlayed,
                    football.matchTime
                )

            //颜色
            if (football.statusCode == 31) {
                // statusCode 31 turns all four in-play texts (status, centre score, top and bottom
                // score) 1375E8. Every other in-play code uses 0D9B35. Colour is set on every
                // bind, so a row reused from a finished match loses its red.
                containerView.findViewById<TextView>(R.id.ft_match_status).setTextColor(mColor1375E8)
                containerView.findViewById<HelveticaBoldView>(R.id.ft_score).setTextColor(mColor1375E8)

                containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).setTextColor(mColor1375E8)
                containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).setTextColor(mColor1375E8)
            } else {
                containerView.findViewById<TextView>(R.id.ft_match_status).setTextColor(mColor0D9B35)
                containerView.findViewById<HelveticaBoldView>(R.id.ft_score).setTextColor(mColor0D9B35)

                containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).setTextColor(mColor0D9B35)
                containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).setTextColor(mColor0D9B35)
            }

            // 比分
            containerView.findViewById<HelveticaBoldView>(R.id.ft_score).text =
                "${football.homeShowScore}-${football.awayShowScore}"
            // Example: homeShowScore 2 and awayShowScore 1 give "2-1" in the centre, "2" on the
            // top row and "1" on the bottom row.
            containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).text = football.homeShowScore.toString()
            containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).text = football.awayShowScore.toString()

        } else if (state == MatchShowState.MATCH_SHOW_STATE_OVER) { //已结束
            // A finished match shows "完" and the final score, all in F34242. The half-score frame
            // stays visible as renderHalfInfo left it.
            containerView.findViewById<TextView>(R.id.ft_match_status).text = "完"
            containerView.findViewById<TextView>(R.id.ft_match_status).setTextColor(mColorF34242)

            containerView.findViewById<HelveticaBoldView>(R.id.ft_score).text =
                "${football.homeShowScore}-${football.awayShowScore}"
            containerView.findViewById<HelveticaBoldView>(R.id.ft_score).setTextColor(mColorF34242)

            containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).text = football.homeShowScore.toString()
            containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).text = football.awayShowScore.toString()
            containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).setTextColor(mColorF34242)
            containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).setTextColor(mColorF34242)

        } else if (state == MatchShowState.MATCH_SHOW_STATE_EXCEPTION) { // 异常状态
            // Exception states take their label from genExceptionStateStr and keep every text in
            // the muted grey.
            containerView.findViewById<TextView>(R.id.ft_match_status).text =
                FootballUtils.genExceptionStateStr(football.status, football.statusCode)

            containerView.findViewById<TextView>(R.id.ft_match_status).setTextColor(mColor939393)
            // Status codes 44 and 43 keep the score and leave the half-score frame visible. Every
            // other exception code shows "vs" and "-" and hides the half frame, the same as before
            // kickoff.
            if (football.statusCode == 44 || football.statusCode == 43) {
                containerView.findViewById<HelveticaBoldView>(R.id.ft_score).text =
                    "${football.homeShowScore}-${football.awayShowScore}"
                containerView.findViewById<HelveticaBoldView>(R.id.ft_score).setTextColor(mColor939393)

                containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).text =
                    football.homeShowScore.toString()
                containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).text =
                    football.awayShowScore.toString()
                containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).setTextColor(mColor939393)
                containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).setTextColor(mColor939393)

            } else {
                containerView.findViewById<HelveticaBoldView>(R.id.ft_score).text = "vs"
                containerView.findViewById<HelveticaBoldView>(R.id.ft_score).setTextColor(mColor939393)

                containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).text = "-"
                containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).text = "-"
                containerView.findViewById<HelveticaBoldView>(R.id.ft_top_score).setTextColor(mColor939393)
                containerView.findViewById<HelveticaBoldView>(R.id.ft_bottom_score).setTextColor(mColor939393)
                // 半场得分信息
                containerView.findViewById<LinearLayout>(R.id.ft_half_score_frame)
                    .visibility = View.GONE
            }
        }
    }

    /**
     * Shows a card count as its number, e.g. 2 gives "2". Zero or a negative count hides the
     * badge, so a side without cards takes no space.
     */
    private fun renderCard(count: Int, view: TextView) {
        if (count > 0) {
            view.visibility = View.VISIBLE
            view.text = count.toString()
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 欧赔无数据时的展示
     */
    private fun renderEmptyEuropeOdd() {
        // Placeholder for the odds-style layout's three europe cells. renderOdds calls this when
        // either the win or the lose value is null or empty.
        containerView.findViewById<TextView>(R.id.ft_odds_europe_win).text = "-"
        containerView.findViewById<TextView>(R.id.ft_odds_europe_draw).text = "-"
        containerView.findViewById<TextView>(R.id.ft_odds_europe_lose).text = "-"
    }

    /**
     * 让球盘无数据时的展示
     */
    private fun renderEmptyLetOdd() {
        // 小板块
        containerView.findViewById<TextView>(R.id.ft_let_left_odd).text = "-"
        // Placeholders for the compact handicap cells, used when either handicap side value is
        // null or empty.
        containerView.findViewById<TextView>(R.id.ft_let_pan).text = "-"
        containerView.findViewById<TextView>(R.id.ft_let_right_odd).text = "-"
        // Resetting to grey matters on reuse. The filled path in renderOdds colours these cells
        // 555555 and 169AFF, and a row last bound to a match with odds would otherwise keep those
        // colours.
        containerView.findViewById<TextView>(R.id.ft_let_left_odd).setTextColor(mColor939393)
        containerView.findViewById<TextView>(R.id.ft_let_pan).setTextColor(mColor939393)
        containerView.findViewById<TextView>(R.id.ft_let_right_odd).setTextColor(mColor939393)

        //大板块
        containerView.findViewById<TextView>(R.id.ft_odds_let_win).text = "-"
        // The large odds-style row is reset as well, so both layouts agree whichever one is
        // visible.
        containerView.findViewById<TextView>(R.id.ft_odds_let_draw).text = "-"
        containerView.findViewById<TextView>(R.id.ft_odds_let_lose).text = "-"
    }

    /**
     * 大小球无数据时的展示
     */
    private fun renderEmptyTlOdd() {
        // 小板块
        containerView.findViewById<TextView>(R.id.ft_total_left_odd).text = "-"
        // Placeholders for the compact total-goals cells, used when either total side value is
        // null or empty.
        containerView.findViewById<TextView>(R.id.ft_total_pan).text = "-"
        containerView.findViewById<TextView>(R.id.ft_total_right_odd).text = "-"
        // Same colour reset as for the handicap cells, for the same reuse reason.
        containerView.findViewById<TextView>(R.id.ft_total_left_odd).setTextColor(mColor939393)
        containerView.findViewById<TextView>(R.id.ft_total_pan).setTextColor(mColor939393)
        containerView.findViewById<TextView>(R.id.ft_total_right_odd).setTextColor(mColor939393)


        //大板块
        containerView.findViewById<TextView>(R.id.ft_odds_total_win).text = "-"
        containerView.findViewById<TextView>(R.id.ft_odds_total_draw).text = "-"
        containerView.findViewById<TextView>(R.id.ft_odds_total_lose).text = "-"
    }

    /**
     * 展示事件
     */
    private fun renderEvent(model: Match.MatchOuterClass.MatchDetail, pageType: MatchPageType) {
        // eventStyle decides which strip may appear. "time" allows the event timeline, "goal"
        // allows the goal-only strip, and any other value hides both. Each branch explicitly hides
        // the strip it does not use.
        if ("time" == model.eventStyle) { //比赛事件
            containerView.findViewById<FrameLayout>(R.id.football_list_goal_event_frame).visibility = View.GONE
            // The timeline appears only on the follow page with displayMatchEvent on; a null
            // setting counts as off. The setting is read on every bind, so a change shows up the
            // next time the row binds.
            if (pageType == MatchPageType.PAGE_FOOTBALL_FOLLOW) {
                val ftSetting = FootballSettingManager.getInstance().ftSetting
                if (null != ftSetting && ftSetting.displayMatchEvent) {
                    containerView.findViewById<FrameLayout>(R.id.football_list_event_frame).visibility = View.VISIBLE
                    // The playing minute is computed from the same six timing fields that
                    // renderAboutState passes to genPlayingTimeTickStr. It is handed to the event
                    // view together with the filtered event list.
                    val playingTimeMinute = FootballUtils.getPlayingTimeMinute(
                        model.status, model.statusCode, model.timeUpdate,
                        model.timeRunning, model.timePlayed, model.matchTime
                    )
                    containerView.findViewById<FootballListItemEventView>(R.id.football_list_event_view)
                        .setData(playingTimeMinute, getEventList(model))
                } else {
                    containerView.findViewById<FrameLayout>(R.id.football_list_event_frame).visibility = View.GONE
                }
            } else { // 非关注页隐藏
                containerView.findViewById<FrameLayout>(R.id.football_list_event_frame).visibility = View.GONE
            }
        } else if ("goal" == model.eventStyle) { // 进球
            containerView.findViewById<FrameLayout>(R.id.football_list_event_frame).visibility = View.GONE
            val goalEventList = getGoalEventList(model)
            val ftSetting = FootballSettingManager.getInstance().ftSetting
            // The goal strip needs displayGoalEvent on and at least one event with typeId "9".
            // Unlike the timeline, it is not limited to the follow page.
            if (null != ftSetting && ftSetting.displayGoalEvent && goalEventList.isNotEmpty()) {
                containerView.findViewById<FrameLayout>(R.id.football_list_goal_event_frame).visibility = View.VISIBLE
                containerView.findViewById<FootballListItemGoalView>(R.id.football_list_goal_event)
                    .setViewData(goalEventList)
            } else {
                containerView.findViewById<FrameLayout>(R.id.football_list_goal_event_frame).visibility = View.GONE
            }
        } else {
            containerView.findViewById<FrameLayout>(R.id.football_list_event_frame).visibility = View.GONE
            containerView.findViewById<FrameLayout>(R.id.football_list_goal_event_frame).visibility = View.GONE
        }
    }

    /**
     * 关注赛事的样式
     */
    private fun renderFollow(model: Match.MatchOuterClass.MatchDetail, isFollow: Boolean, pageType: MatchPageType) {
        // The follow buttons are hidden only for finished matches outside the follow page, so on
        // the follow page a finished match can still be unfollowed.
        val isFollowPage = pageType == MatchPageType.PAGE_FOOTBALL_FOLLOW
        val isOver = (FootballUtils.checkState(model.status, model.statusCode)
                == MatchShowState.MATCH_SHOW_STATE_OVER)
        //非关注页且已结束的 不展示
        if (!isFollowPage && isOver) {
            containerView.findViewById<ImageView>(R.id.ft_follow_status).visibility = View.GONE
            // The odds-style button becomes INVISIBLE rather than GONE, keeping its space in that
            // layout, while the normal button collapses.
            containerView.findViewById<ImageView>(R.id.ft_odds_follow_status).visibility = View.INVISIBLE

        } else {
            containerView.findViewById<ImageView>(R.id.ft_follow_status).visibility = View.VISIBLE
            // The icon reflects isFollow at bind time. desire is the opposite state, 1 to follow
            // and 0 to unfollow, and both click lambdas capture it, so a tap sends the value
            // computed at the most recent bind.
            if (isFollow) {
                containerView.findViewById<ImageView>(R.id.ft_follow_status)
                    .setImageResource(R.drawable.ic_match_followed)
            } else {
                containerView.findViewById<ImageView>(R.id.ft_follow_status)
                    .setImageResource(R.drawable.ic_match_normal)
            }

            //添加点击事件, 带上 赛事id 和 期望的状态 发起关注请求
            val desire = if (isFollow) 0 else 1
            // 普通的 球队的关注小按钮事件
            containerView.findViewById<ImageView>(R.id.ft_follow_status)
                .setIntervalClickListener {
                    // The handler does nothing unless needJumpLogin() returns false. When the tap
                    // asks to follow and the context is a BaseActivity, the dialog returned by
                    // checkNotification is shown if there is one; the collect request is sent in
                    // both cases.
                    if (!UserLoginManager.getInstance().needJumpLogin()) {
                        //如果期望的是关注，那么检测通知状态
                        val activity = if (context is BaseActivity) context else null
                        if (null != activity && desire == 1) {
                            NotificationDialogHelper.checkNotification(activity)?.show()
                        }
                        // The request carries the football sport type, the match id and desire.
                        // This handler does not touch the icon; the icon changes only when
                        // renderFollow runs on a later bind.
                        MatchCollectManager.getInstance().requestCollect(
                            SportType.SPORT_FOOTBALL.type,
                            model.matchId, desire,
                        )
                    }
                }


            //赔率样式区域的 关注 按钮事件
            containerView.findViewById<ImageView>(R.id.ft_odds_follow_status).visibility = View.VISIBLE
            // The odds-style button mirrors the normal one: the same icon rule, and a click
            // handler with the same login check, dialog check and captured desire.
            if (isFollow) {
                containerView.findViewById<ImageView>(R.id.ft_odds_follow_status)
                    .setImageResource(R.drawable.ic_match_followed)
            } else {
                containerView.findViewById<ImageView>(R.id.ft_odds_follow_status)
                    .setImageResource(R.drawable.ic_match_normal)
            }

            containerView.findViewById<ImageView>(R.id.ft_odds_follow_status)
                .setIntervalClickListener {
                    if (!UserLoginManager.getInstance().needJumpLogin()) {
                        //如果期望的是关注，那么检测通知状态
                        val activity = if (context is BaseActivity) context else null
                        if (null != activity && desire == 1) {
                            NotificationDialogHelper.checkNotification(activity)?.show()
                        }
                        MatchCollectManager.getInstance().requestCollect(
                            SportType.SPORT_FOOTBALL.type,
                            model.matchId, desire,
                        )
                    }
                }
        }
    }

    /**
     * 半场信息
     */
    private fun renderHalfInfo(model: Match.MatchOuterClass.MatchDetail) {
        // The frame is shown unconditionally here; renderAboutState may hide it afterwards. Half
        // score and full-match corners render as "home-away", e.g. 1 and 0 give "1-0".
        containerView.findViewById<LinearLayout>(R.id.ft_half_score_frame).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.ft_team_half_score).text = "${model.homeHalfScore}-${model.awayHalfScore}"
        containerView.findViewById<TextView>(R.id.ft_team_corner).text = "${model.homeFullCorner}-${model.awayFullCorner}"

        val ftSetting = FootballSettingManager.getInstance().ftSetting
        // With displayRedYellow on, each of the four counts is drawn through renderCard in both
        // layouts, eight badges in all. With the setting off or missing, all eight are hidden.
        if (null != ftSetting && ftSetting.displayRedYellow) { // 展示红黄牌情况
            // 半场信息 底部的 红黄牌展示
            renderCard(
                model.homeFullYellowCard,
                containerView.findViewById(R.id.ft_home_yellow)
            )
            renderCard(
                model.homeFullRedCard,
                containerView.findViewById(R.id.ft_home_red)
            )
            renderCard(
                model.awayFullYellowCard,
                containerView.findViewById(R.id.ft_away_yellow)
            )
            renderCard(
                model.awayFullRedCard,
                containerView.findViewById(R.id.ft_away_red)
            )

            //赔率样式区域的 红黄牌展示
            renderCard(
                model.homeFullYellowCard,
                containerView.findViewById(R.id.ft_top_yellow)
            )
            renderCard(
                model.homeFullRedCard,
                containerView.findViewById(R.id.ft_top_red)
            )
            renderCard(
                model.awayFullYellowCard,
                containerView.findViewById(R.id.ft_bottom_yellow)
            )
            renderCard(
                model.awayFullRedCard,
                containerView.findViewById(R.id.ft_bottom_red)
            )
        } else {
            containerView.findViewById<TextView>(R.id.ft_home_yellow).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_home_red).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_away_yellow).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_away_red).visibility = View.GONE

            containerView.findViewById<TextView>(R.id.ft_top_yellow).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_top_red).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_bottom_yellow).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_bottom_red).visibility = View.GONE
        }
    }

    /**
     * 展示直播相关的信息
     */
    private fun renderLiveRoomInfo(model: Match.MatchOuterClass.MatchDetail, oddsType: Int) {
        // isControlLive hides the normal live frame and returns before any live view is filled.
        if(AppConfigManager.getInstance().isControlLive){
            containerView.findViewById<ConstraintLayout>(R.id.ft_live_frame).visibility = View.GONE
            return
        }
        // oddsType 1 and 2 use the odds-style layout's live views, and any other value uses the
        // normal ones. The two halves apply the same rules, each to its own set of views.
        val liveInfo = model.liveInfo
        if(oddsType==1 || oddsType==2){
            // Priority order: a live room (uid not 0) wins over hasLiveOfficial 1, which wins over
            // hasLmt 1. With none of these, the frame and all its parts are hidden.
            if (liveInfo.uid!=0) {
                containerView.findViewById<ConstraintLayout>(R.id.ft_odds_live_frame).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.live_odds_avatar_frame).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_odds_clear_live).visibility = View.GONE
                // The avatar is loaded from liveInfo.avatar through SimpleDraweeView.setImageURI.
                containerView.findViewById<SimpleDraweeView>(R.id.ft_odds_list_live_avatar).setImageURI(liveInfo.avatar)
                //显示直播状态
                when (liveInfo.status) {
                    // Status 1 widens the state tag to 33dp for the living tag and gives the
                    // avatar ring the animated background. The animation is started only if the
                    // resulting drawable is an AnimationDrawable. Layout params are written back
                    // because changing the width field alone does not make the view lay out again.
                    1->{
                        val layoutParams = containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).layoutParams
                        layoutParams.width = DensityUtils.dp2px(33f)
                        containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).layoutParams = layoutParams
                        containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).setImageResource(R.drawable.img_match_list_living_tag)
                        containerView.findViewById<ImageView>(R.id.ft_odds_live_avatar_bg).setImageResource(R.drawable.live_user_avatar_animation)
                        if(containerView.findViewById<ImageView>(R.id.ft_odds_live_avatar_bg).drawable is AnimationDrawable){
                            (containerView.findViewById<ImageView>(R.id.ft_odds_live_avatar_bg).drawable as AnimationDrawable).start()
                        }
                        containerView.findViewById<ImageView>(R.id.ft_odds_live_avatar_bg).visibility = View.VISIBLE
                        containerView.findViewById<View>(R.id.ft_odds_live_wait_avatar_bg).visibility = View.GONE
                    }
                    // Status 0 narrows the tag to 27dp for the waiting tag, hides the animated
                    // ring and shows the static waiting background.
                    0->{
                        val layoutParams = containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).layoutParams
                        layoutParams.width = DensityUtils.dp2px(27f)
                        containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).layoutParams = layoutParams
                        containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).setImageResource(R.drawable.img_live_wait_tag)
                        containerView.findViewById<ImageView>(R.id.ft_odds_live_avatar_bg).visibility = View.GONE
                        containerView.findViewById<View>(R.id.ft_odds_live_wait_avatar_bg).visibility = View.VISIBLE
                    }
                }
            }else if(model.hasLiveOfficial==1){
                // Official and web live show only a single icon in the clear-live view, so the
                // avatar frame and state tag are hidden. The icon resource tells the two cases
                // apart.
                containerView.findViewById<ConstraintLayout>(R.id.ft_odds_live_frame).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.live_odds_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_odds_clear_live).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_odds_clear_live).setImageResource(R.drawable.ic_official_live)
            } else if(model.hasLmt==1){
                containerView.findViewById<ConstraintLayout>(R.id.ft_odds_live_frame).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.live_odds_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_odds_clear_live).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_odds_clear_live).setImageResource(R.drawable.ic_web_live)
            }else{
                containerView.findViewById<ConstraintLayout>(R.id.ft_odds_live_frame).visibility = View.GONE
                containerView.findViewById<FrameLayout>(R.id.live_odds_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_odds_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_odds_clear_live).visibility = View.GONE
            }
        }else{
            // Normal-layout counterpart of the block above, using the same priority of live room,
            // then official live, then hasLmt.
            if(liveInfo.uid!=0){
                containerView.findViewById<ConstraintLayout>(R.id.ft_live_frame).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.live_avatar_frame).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_list_live_state).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_clear_live).visibility = View.GONE
                containerView.findViewById<SimpleDraweeView>(R.id.ft_list_live_avatar).setImageURI(liveInfo.avatar)
                //先设置状态，根据当前的状态来切换背景
                when (liveInfo.status) {
                    1->{
                        // 直播中
                        val layoutParams = containerView.findViewById<ImageView>(R.id.ft_list_live_state).layoutParams
                        layoutParams.width = DensityUtils.dp2px(33f)
                        containerView.findViewById<ImageView>(R.id.ft_list_live_state).layoutParams = layoutParams
                        containerView.findViewById<ImageView>(R.id.ft_list_live_state).setImageResource(R.drawable.img_match_list_living_tag)
                        // This animated ring is the one that onViewRecycled and onDestroy stop.
                        containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).setImageResource(R.drawable.live_user_avatar_animation)
                        if(containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).drawable is AnimationDrawable){
                            (containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).drawable as AnimationDrawable).start()
                        }
                        containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).visibility = View.VISIBLE
                        containerView.findViewById<View>(R.id.ft_live_wait_avatar_bg).visibility = View.GONE
                    }
                    0->{
                        // 待直播
                        val layoutParams = containerView.findViewById<ImageView>(R.id.ft_list_live_state).layoutParams
                        layoutParams.width = DensityUtils.dp2px(27f)
                        containerView.findViewById<ImageView>(R.id.ft_list_live_state).layoutParams = layoutParams
                        containerView.findViewById<ImageView>(R.id.ft_list_live_state).setImageResource(R.drawable.img_live_wait_tag)
                        // 设置默认背景
                        containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).visibility = View.GONE
                        containerView.findViewById<View>(R.id.ft_live_wait_avatar_bg).visibility = View.VISIBLE
                    }
                }
            } else if(model.hasLiveOfficial==1){
                containerView.findViewById<ConstraintLayout>(R.id.ft_live_frame).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.live_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_clear_live).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_clear_live).setImageResource(R.drawable.ic_official_live)
            } else if(model.hasLmt==1){
                containerView.findViewById<ConstraintLayout>(R.id.ft_live_frame).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.live_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_clear_live).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_clear_live).setImageResource(R.drawable.ic_web_live)
            }else{
                containerView.findViewById<ConstraintLayout>(R.id.ft_live_frame).visibility = View.GONE
                containerView.findViewById<FrameLayout>(R.id.live_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_clear_live).visibility = View.GONE
            }
        }
    }

    /**
     * 情报的样式
     */
    private fun renderMsg(reportCount: Int) {
        // Shows "情报" followed by the count, e.g. 3 gives "情报3". It appears only when the count is
        // positive and isControlNews is off.
        if (reportCount > 0 && !AppConfigManager.getInstance().isControlNews) {
            containerView.findViewById<TextView>(R.id.ft_report).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.ft_report).text = "情报$reportCount"
        } else {
            containerView.findViewById<TextView>(R.id.ft_report).visibility = View.GONE
        }
    }

    /**
     * 球队排名
     */
    private fun renderTeamRank(homeRank: Int, awayRank: Int) {
        //基础设置项,是否展示排名
        val ftSetting = FootballSettingManager.getInstance().ftSetting
        // Ranks appear only with displayRank on; a null setting hides all four labels.
        if (null != ftSetting && ftSetting.displayRank) {
            // A positive rank is shown in brackets in both layouts, e.g. 5 gives "[5]". Zero or a
            // negative rank hides both labels for that side, and each side is decided separately.
            if (homeRank > 0) {
                containerView.findViewById<TextView>(R.id.ft_home_team_rank).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.ft_home_team_rank)
                    .text = "[$homeRank]"
                containerView.findViewById<TextView>(R.id.ft_top_team_rank).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.ft_top_team_rank)
                    .text = "[$homeRank]"
            } else {
                containerView.findViewById<TextView>(R.id.ft_home_team_rank).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.ft_top_team_rank).visibility = View.GONE
            }

            if (awayRank > 0) {
                containerView.findViewById<TextView>(R.id.ft_away_team_rank).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.ft_away_team_rank)
                    .text = "[$awayRank]"


                containerView.findViewById<TextView>(R.id.ft_bottom_team_rank).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.ft_bottom_team_rank)
                    .text = "[$awayRank]"
            } else {
                containerView.findViewById<TextView>(R.id.ft_away_team_rank).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.ft_bottom_team_rank).visibility = View.GONE
            }
        } else {
            containerView.findViewById<TextView>(R.id.ft_home_team_rank).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_away_team_rank).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_top_team_rank).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.ft_bottom_team_rank).visibility = View.GONE
        }
    }

    /**
     * 文章数量
     */
    private fun renderReport(tipsCount: Int) {
        // Shows "方案" followed by the count, e.g. 4 gives "方案4". It appears only for a positive
        // count with isControlDv off.
        if (tipsCount > 0 && !AppConfigManager.getInstance().isControlDv) {
            containerView.findViewById<TextView>(R.id.ft_article_count).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.ft_article_count).text = "方案$tipsCount"
        } else {
            containerView.findViewById<TextView>(R.id.ft_article_count).visibility = View.GONE
        }
    }

    /**
     * 赔率逻辑
     */
    private fun renderOdds(model: Match.MatchOuterClass.MatchDetail, oddsType: Int) {
        // With isControlOdds on, the normal odds frame is hidden and no odds value is written.
        // This overrides the visibility onBind set just before.
        if(AppConfigManager.getInstance().isControlOdds){
            containerView.findViewById<FrameLayout>(R.id.football_list_zs_frame).visibility = View.GONE
            return
        }
        //先根据配置项，来控制赔率的展示
        when (oddsType) {
            // oddsType 0 shows the normal odds frame. 1 shows the europe, let and total rows of
            // the odds-style layout, and 2 shows only its corner row. Any other value changes no
            // frame visibility here, leaving what onBind set.
            0 -> { containerView.findViewById<FrameLayout>(R.id.football_list_zs_frame).visibility = View.VISIBLE }
            1 -> {
                containerView.findViewById<LinearLayout>(R.id.ft_odds_europe_frame).visibility = View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.ft_odds_let_frame).visibility = View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.ft_odds_total_frame).visibility = View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.ft_odds_corner_frame).visibility = View.GONE
            }
            2 -> {
                containerView.findViewById<LinearLayout>(R.id.ft_odds_europe_frame).visibility = View.GONE
                containerView.findViewById<LinearLayout>(R.id.ft_odds_let_frame).visibility = View.GONE
                containerView.findViewById<LinearLayout>(R.id.ft_odds_total_frame).visibility = View.GONE
                containerView.findViewById<LinearLayout>(R.id.ft_odds_corner_frame).visibility = View.VISIBLE
            }
        }

        // All twelve values below come from the same column set, so every cell shows the same kind
        // of odds.
        val ftSetting = FootballSettingManager.getInstance().ftSetting
        val europeWheel: String
        val europeDraw: String
        val europeRight: String
        val pan: String
        val letLeft: String
        val letRight: String
        val tl: String
        val tlLeft: String
        val tlRight: String
        val cornerLeft: CharSequence
        val cornerTotal: String
        val cornerRight: CharSequence
        // showPanType 1 takes the current columns; any other value, or no setting at all, takes
        // the initial columns. The handicap and total lines follow the same split: ovalue goes
        // with the current columns and ovalue0 with the initial ones.
        if ((null != ftSetting) && ftSetting.showPanType == 1) { // 即时盘
            europeWheel = model.wdlInfo.currentLeft
            europeDraw = model.wdlInfo.currentMiddle
            europeRight = model.wdlInfo.currentRight
            //让球盘数据
            letLeft = model.letInfo.currentLeft
            letRight = model.letInfo.currentRight
            val ovalue0 = model.letInfo.ovalue
            pan = ovalue0
            //大小球
            tlLeft = model.tlInfo.currentLeft
            tlRight = model.tlInfo.currentRight
            tl = model.tlInfo.ovalue
            //角球数据
            cornerLeft = model.cornerInfo.currentLeft
            cornerTotal = model.cornerInfo.currentMiddle
            cornerRight = model.cornerInfo.currentRight
        }else{
            europeWheel = model.wdlInfo.initialLeft
            europeDraw = model.wdlInfo.initialMiddle
            europeRight = model.wdlInfo.initialRight
            //让球盘数据
            letLeft = model.letInfo.initialLeft
            letRight = model.letInfo.initialRight
            val ovalue0 = model.letInfo.ovalue0
            pan = ovalue0
            //大小球
            tlLeft = model.tlInfo.initialLeft
            tlRight = model.tlInfo.initialRight
            tl = model.tlInfo.ovalue0
            //角球数据
            cornerLeft = model.cornerInfo.initialLeft
            cornerTotal = model.cornerInfo.initialMiddle
            cornerRight = model.cornerInfo.initialRight
        }

        // A group counts as missing when its left or right value is null or empty. The middle
        // value is not checked and is formatted as it comes.
        if (europeWheel.isNullOrEmpty() || europeRight.isNullOrEmpty()) {
            renderEmptyEuropeOdd()
        } else { // 有数据
            containerView.findViewById<TextView>(R.id.ft_odds_europe_win).text =
                SportsFormatter.formatIndexData(europeWheel)
            containerView.findViewById<TextView>(R.id.ft_odds_europe_draw).text =
                SportsFormatter.formatIndexData(europeDraw)
            containerView.findViewById<TextView>(R.id.ft_odds_europe_lose).text =
                SportsFormatter.formatIndexData(europeRight)
        }


        if (letLeft.isNullOrEmpty() || letRight.isNullOrEmpty()) {
            renderEmptyLetOdd()
        } else {
            // 小板块
            containerView.findViewById<TextView>(R.id.ft_let_left_odd).text =
                SportsFormatter.formatIndexData(letLeft)

            containerView.findViewById<TextView>(R.id.ft_let_right_odd).text =
                SportsFormatter.formatIndexData(letRight)

            // The handicap line goes through SportsFormatter.convertPan, while the odds values go
            // through formatIndexData.
            containerView.findViewById<TextView>(R.id.ft_let_pan).text =
                SportsFormatter.convertPan(pan)

            // Filled cells get 555555 with the line in 169AFF; the empty path resets all three to
            // grey.
            containerView.findViewById<TextView>(R.id.ft_let_left_odd).setTextColor(mColor555555)
            containerView.findViewById<TextView>(R.id.ft_let_pan).setTextColor(mColor169AFF)
            containerView.findViewById<TextView>(R.id.ft_let_right_odd).setTextColor(mColor555555)


            // 大板块
            containerView.findViewById<TextView>(R.id.ft_odds_let_win).text =
                SportsFormatter.formatIndexData(letLeft)
            containerView.findViewById<TextView>(R.id.ft_odds_let_draw).text =
                SportsFormatter.convertPan(pan)
            containerView.findViewById<TextView>(R.id.ft_odds_let_lose).text =
                SportsFormatter.formatIndexData(letRight)
        }

        if (tlLeft.isNullOrEmpty() || tlRight.isNullOrEmpty()) {
            renderEmptyTlOdd()
        } else {
            // 小板块
            containerView.findViewById<TextView>(R.id.ft_total_left_odd).text =
                SportsFormatter.formatIndexData(tlLeft)

            containerView.findViewById<TextView>(R.id.ft_total_right_odd).text =
                SportsFormatter.formatIndexData(tlRight)

            // The total line gets the 球 suffix, e.g. "2.5" gives "2.5球", in the compact cell and
            // in the large row alike.
            containerView.findViewById<TextView>(R.id.ft_total_pan).text = "${tl}球"

            containerView.findViewById<TextView>(R.id.ft_total_left_odd).setTextColor(mColor555555)
            containerView.findViewById<TextView>(R.id.ft_total_pan).setTextColor(mColor169AFF)
            containerView.findViewById<TextView>(R.id.ft_total_right_odd).setTextColor(mColor555555)

            // 大板块
            containerView.findViewById<TextView>(R.id.ft_odds_total_win).text =
                SportsFormatter.formatIndexData(tlLeft)
            containerView.findViewById<TextView>(R.id.ft_odds_total_draw).text =
                "${tl}球"
            containerView.findViewById<TextView>(R.id.ft_odds_total_lose).text =
                SportsFormatter.formatIndexData(tlRight)
        }

        // Missing corner odds clear the three cells to empty text rather than "-". When present,
        // the middle shows the total with the 角 suffix, e.g. "9.5" gives "9.5角", and left and
        // right are shown as given without formatting.
        if (cornerLeft.isNullOrEmpty() || cornerRight.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.ft_corner_odds_left).text = ""
            containerView.findViewById<TextView>(R.id.ft_corner_odds_middle).text = ""
            containerView.findViewById<TextView>(R.id.ft_corner_odds_right).text = ""

        } else {
            containerView.findViewById<TextView>(R.id.ft_corner_odds_left).text = cornerLeft
            containerView.findViewById<TextView>(R.id.ft_corner_odds_middle).text = "${cornerTotal}角"
            containerView.findViewById<TextView>(R.id.ft_corner_odds_right).text = cornerRight
        }
    }

    /**
     * 竞彩，北单，14场 反转逻辑
     */
    private fun renderReverse(model: Match.MatchOuterClass.MatchDetail, type: MatchPageType) {
        // The three round strings are read up front. Only the one matching the page type ends up
        // in the issue label.
        val jcRound = model.jcRound
        val bdRound = model.bdRound
        val zcRound = model.zcRound
        // The reverse warning depends on the page: JC checks jcReverse, BD checks bdReverse and ZC
        // checks zcReverse, each for the value 1. Every other page hides the warning.
        when (type) {
            MatchPageType.PAGE_FOOTBALL_JC -> {
                if (1 == model.jcReverse) {
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).text =
                        ("本场比赛主客队与竞彩有反转")
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.GONE
                }
            }

            MatchPageType.PAGE_FOOTBALL_BD -> {
                if (1 == model.bdReverse) {
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).text =
                        ("本场比赛主客队与北单有反转")
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.GONE
                }
            }

            MatchPageType.PAGE_FOOTBALL_ZC -> {
                if (1 == model.zcReverse) {
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).text =
                        ("本场比赛主客队与14场有反转")
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.GONE
                }
            }

            else -> {
                containerView.findViewById<TextView>(R.id.ft_match_reverse).visibility = View.GONE
            }
        }
        // 竞彩单关
        if (type != MatchPageType.PAGE_FOOTBALL_BD && type != MatchPageType.PAGE_FOOTBALL_ZC && model.jcSingle == 1) {
            // The single-match flag shows on every page except BD and ZC when jcSingle is 1. When
            // it is not shown, the normal-layout label turns INVISIBLE and keeps its space, while
            // the odds-style one is GONE.
            containerView.findViewById<TextView>(R.id.ft_jc_single).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.ft_odds_jc_single).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.ft_jc_single).visibility =
                View.INVISIBLE
            containerView.findViewById<TextView>(R.id.ft_odds_jc_single).visibility = View.GONE
        }

        // isControlJc hides the issue label on every page. BD and ZC pages show their round even
        // when it is empty, while other pages hide the label for a null or empty jcRound.
        if(AppConfigManager.getInstance().isControlJc){
            containerView.findViewById<TextView>(R.id.ft_issue_tv).visibility = View.GONE
        }else{
            when (type) {
                MatchPageType.PAGE_FOOTBALL_BD -> {
                    containerView.findViewById<TextView>(R.id.ft_issue_tv).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.ft_issue_tv).text = bdRound
                }

                MatchPageType.PAGE_FOOTBALL_ZC -> {
                    containerView.findViewById<TextView>(R.id.ft_issue_tv).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.ft_issue_tv).text = zcRound
                }

                else -> {
                    if (jcRound.isNullOrEmpty()) {
                        containerView.findViewById<TextView>(R.id.ft_issue_tv).visibility = View.GONE
                    } else {
                        containerView.findViewById<TextView>(R.id.ft_issue_tv).visibility = View.VISIBLE
                        containerView.findViewById<TextView>(R.id.ft_issue_tv).text = jcRound
                    }
                }
            }
        }


        // 赛事的特殊说明
        if (model.specialNotes.isNullOrEmpty()) {
            // Special notes appear only when non-empty; the visible case sets the text each time.
            containerView.findViewById<TextView>(R.id.ft_match_special_notes).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.ft_match_special_notes).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.ft_match_special_notes).text = model.specialNotes
        }
    }

    /**
     * 笔记
     */
    private fun renderNote(football: Match.MatchOuterClass.MatchDetail, pageType: MatchPageType) {
        // The note button exists only on the follow page with displayFollowNote true. A null
        // setting fails the == true check and hides it.
        if (pageType == MatchPageType.PAGE_FOOTBALL_FOLLOW &&
            FootballSettingManager.getInstance().ftSetting?.displayFollowNote == true
        ) {
            containerView.findViewById<FrameLayout>(R.id.football_note_frame).visibility = View.VISIBLE
            //检测是否存在赛事笔记 否则就使用默认的
            val note = FootballNoteManager.getInstance().noteMap[football.matchId]
                ?: MatchNote().apply {
                    // With no stored note for this match id, a fresh MatchNote is built with an
                    // empty noteStr and this match's id, sport and team names. The editor
                    // therefore always receives a note tied to this match.
                    this.matchId = football.matchId
                    this.noteStr = ""
                    this.sportId = SportType.SPORT_FOOTBALL.type
                    this.home_name = football.homeTeamName
                    this.away_name = football.awayTeamName
                }
            // Empty text shows the "笔记+" prompt on the light rounded background. Otherwise the
            // note text appears in white on note_item_bg, and both text colour and background are
            // set so reuse cannot mix them.
            if (note.noteStr.isEmpty()) {
                containerView.findViewById<TextView>(R.id.football_list_note).text = "笔记+"
                containerView.findViewById<TextView>(R.id.football_list_note).setTextColor(mColor333333)
                containerView.findViewById<TextView>(R.id.football_list_note)
                    .setBackgroundResource(R.drawable.common_bg_f2f2f5_radius_4)
            } else {
                containerView.findViewById<TextView>(R.id.football_list_note).text = note.noteStr
                containerView.findViewById<TextView>(R.id.football_list_note).setTextColor(mColorWhite)
                containerView.findViewById<TextView>(R.id.football_list_note)
                    .setBackgroundResource(R.drawable.note_item_bg)
            }

            // The click opens MatchNoteInputActivity with the note chosen at bind time: either the
            // stored one or the fresh default.
            containerView.findViewById<TextView>(R.id.football_list_note)
                .setIntervalClickListener {
                    MatchNoteInputActivity.launch(context, note)
                }
        } else {
            containerView.findViewById<FrameLayout>(R.id.football_note_frame).visibility = View.GONE
        }
    }

    /**
     * Drives the goal highlight on team names. It first removes any Runnable posted by an earlier
     * bind of this holder, so a previous item's refresh is not fired from this row. It then asks
     * the item how long the highlight still lasts, and that value becomes a postDelayed delay in
     * milliseconds.
     */
    private fun renderTask(data: FootballListItem?) {
        if (data == null) return
        itemView.removeCallbacks(mGoalRunnable)
        val goalTask = data.getGoalTask()
        //检测下是否需要展示
        val checkBindTimeForGoal = data.checkBindTimeForGoal(DateTimeUtils.getMillisTime())
        // Zero or less means no highlight is due. All four name views go back to 333333 with no
        // background, and no refresh is scheduled.
        if (checkBindTimeForGoal <= 0) {
            containerView.findViewById<TextView>(R.id.ft_home_team_name).setTextColor(mColor333333)
            containerView.findViewById<TextView>(R.id.ft_home_team_name).background = null
            containerView.findViewById<TextView>(R.id.ft_away_team_name).setTextColor(mColor333333)
            containerView.findViewById<TextView>(R.id.ft_away_team_name).background = null
            containerView.findViewById<TextView>(R.id.ft_top_team_name).setTextColor(mColor333333)
            containerView.findViewById<TextView>(R.id.ft_top_team_name).background = null
            containerView.findViewById<TextView>(R.id.ft_bottom_team_name).setTextColor(mColor333333)
            containerView.findViewById<TextView>(R.id.ft_bottom_team_name).background = null

            return
        }
        // Otherwise data.refreshSelf() is scheduled for when the highlight ends; for example, a
        // result of 3000 fires it three seconds later. The stored Runnable is the one that
        // onViewRecycled and onDestroy remove.
        mGoalRunnable = Runnable { data.refreshSelf() }
        itemView.postDelayed(mGoalRunnable, checkBindTimeForGoal)

        //主队 新老比分值
        val homeOldValue = goalTask?.homeOldValue ?: 0
        // A missing goal task counts as 0 for both old and new values. Equal values make
        // setGoalChangeBg clear the highlight.
        val homeNewValue = goalTask?.homeNewValue ?: 0
        //客队 新老比分值
        val awayOldValue = goalTask?.awayOldValue ?: 0
        val awayNewValue = goalTask?.awayNewValue ?: 0

        //需要对 进球事件进行闪烁展示
        setGoalChangeBg(containerView.findViewById(R.id.ft_home_team_name), homeOldValue, homeNewValue)
        // Each side's name is coloured in both layouts from that side's own old and new score.
        setGoalChangeBg(containerView.findViewById(R.id.ft_away_team_name), awayOldValue, awayNewValue)

        setGoalChangeBg(containerView.findViewById(R.id.ft_top_team_name), homeOldValue, homeNewValue)
        setGoalChangeBg(containerView.findViewById(R.id.ft_bottom_team_name), awayOldValue, awayNewValue)

    }

    /**
     * Score rose, e.g. 1 to 2: red F34242 background with white text. Score fell, e.g. 2 to 1:
     * grey C9C9C9 background with white text. Equal: the background is removed and the default
     * text colour restored.
     */
    private fun setGoalChangeBg(tv: TextView, oldScore: Int, newScore: Int) {
        if (oldScore < newScore) {
            tv.setBackgroundColor(mColorF34242)
            tv.setTextColor(mColorWhite)
        } else if (oldScore > newScore) {
            tv.setBackgroundColor(mColorC9C9C9)
            tv.setTextColor(mColorWhite)
        } else {
            tv.background = null
            tv.setTextColor(mColor333333)
        }
    }


    //==============进球闪烁检测===============
    private var mGoalRunnable: Runnable? = null


    /**
     * Stops the normal-layout avatar animation and removes the pending refresh before the base
     * class cleans up, then drops the reference.
     */
    override fun onDestroy() {
        (containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).drawable as? AnimationDrawable)?.stop()
        itemView.removeCallbacks(mGoalRunnable)
        mGoalRunnable = null
        super.onDestroy()
    }

    /**
     * Same cleanup when the row is recycled. The next bind posts a new refresh only if the new
     * item still has highlight time left.
     */
    override fun onViewRecycled() {
        (containerView.findViewById<ImageView>(R.id.ft_live_avatar_bg).drawable as? AnimationDrawable)?.stop()
        itemView.removeCallbacks(mGoalRunnable)
        mGoalRunnable = null
        super.onViewRecycled()
    }


    /**
     * Fills the row in a fixed order. The tournament name and colour are written only when a
     * tournament is present. The layout frames are chosen before any render call, because
     * renderOdds and renderLiveRoomInfo work on whichever layout is selected, and renderOdds may
     * then hide the normal odds frame when isControlOdds is on.
     */
    override fun onBind(data: FootballListItem?, position: Int) {
        //展示基础信息
        if (data?.tournament != null) {
            containerView.findViewById<TextView>(R.id.ft_tournament_name).text = data.tournament!!.name
            containerView.findViewById<TextView>(R.id.ft_tournament_name)
                .setTextColor(parseColor(data.tournament!!.color))
        }

        // 盘口设置
        val ftSetting = FootballSettingManager.getInstance().ftSetting
        // A missing setting falls back to oddsType 0, the normal layout. 1 and 2 switch to the
        // odds-style layout, and 2 also shows the corner icons.
        val oddsType = ftSetting?.displayOddType ?: 0
        if (oddsType == 1 || oddsType == 2) {
            containerView.findViewById<ConstraintLayout>(R.id.ft_normal_team_frame).visibility = View.GONE
            containerView.findViewById<FrameLayout>(R.id.football_list_zs_frame).visibility = View.GONE
            containerView.findViewById<ConstraintLayout>(R.id.ft_odds_type_frame).visibility = View.VISIBLE

            if (oddsType == 2) {
                containerView.findViewById<ImageView>(R.id.ft_top_corner).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ft_bottom_corner).visibility = View.VISIBLE
            } else {
                containerView.findViewById<ImageView>(R.id.ft_top_corner).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.ft_bottom_corner).visibility = View.GONE
            }
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.ft_normal_team_frame).visibility = View.VISIBLE
            containerView.findViewById<FrameLayout>(R.id.football_list_zs_frame).visibility = View.VISIBLE
            containerView.findViewById<ConstraintLayout>(R.id.ft_odds_type_frame).visibility = View.GONE
        }

        // 渲染 赛程信息
        val itemData = data?.itemData ?: return
        // A null data or itemData stops the bind before any match-specific area or the row click
        // is set. The render calls below each own their views, apart from the half-score frame
        // shared inside renderAboutState.
        renderAboutState(itemData, data.pageType)
        // 方案
        renderReport(itemData.articleNum)
        // 情报
        renderMsg(itemData.msgNum)
        // 排名
        renderTeamRank(itemData.homeRank, itemData.awayRank)
        // 赔率
        renderOdds(itemData, oddsType)
        // 进球闪烁
        renderTask(data)

        // 竞彩 北单 14 的 反转逻辑
        renderReverse(itemData, data.pageType)
        // 关注逻辑
        renderFollow(itemData, data.isFollow, data.pageType)
        // 笔记
        renderNote(itemData, data.pageType)
        // 事件区域运算
        renderEvent(itemData, data.pageType)
        //直播信息展示
        renderLiveRoomInfo(itemData, oddsType)

        // The row click is handled by FootballListItemOnBindClick, built from the match detail and
        // this holder. It is set again on every bind that gets this far, so it always refers to
        // the current match.
        itemView.setIntervalClickListener(FootballListItemOnBindClick(itemData, this))
    }
}

/*
 * Binds one basketball match row of a list from a BasketballListItem: tournament header, kickoff
 * time, team names, match state, quarter and total scores, odds, follow button, note chip,
 * live-room badge and report counts. onBind reads the item's MatchInfo and passes it to a series
 * of private render methods, and each method sets visibility, text and colors on its own group of
 * views found in containerView. The away team is always drawn in the top row and the home team in
 * the bottom row. Switches on AppConfigManager and BasketballSettingManager decide whether odds,
 * live, articles and notes appear. The live avatar animation started while binding is stopped when
 * the holder is recycled or destroyed.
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
import com.syretec.qiujuzhang.match.list.manager.BasketballNoteManager
import com.syretec.qiujuzhang.match.list.model.MatchNote
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.view.MatchNoteInputActivity
import Match.MatchOuterClass.MatchInfo
import com.syretec.qiujuzhang.match.settting.manager.BasketballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import util.DensityUtils
import match.state.MatchStatusUtils
import app.router.MatchRouter

//列表显示的篮球item的vh
class BasketballListItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<BasketballListItem>(context, parent, R.layout.basketball_list_item_vh_layout) {


    /**
     * Colors are resolved once per holder at construction and reused by every bind; 939393 greys
     * the lower score and the inactive state labels, and 333333 marks the leading or tied score.
     */
    private var mColor939393: Int = ColorUtils.getColor(R.color.c_939393)
    /**
     * Green is used in renderState for a running match label with its clock, and blue only for the
     * statusCode 31 label.
     */
    private var mColor07A35A: Int = ColorUtils.getColor(R.color.c_07A35A)
    private var mColor169AFF: Int = ColorUtils.getColor(R.color.c_169AFF)
    private var mColor333333: Int = ColorUtils.getColor(R.color.c_333333)
    /**
     * White is the note text color when a saved note exists, drawn over the note background.
     */
    private var mColorWhite: Int = ColorUtils.getColor(R.color.c_white)


    /**
     * 解析颜色字符串
     * @param colorString 颜色字符串，包含 '#'
     * @return 解析后的颜色，如果解析失败则返回默认颜色
     */
    private fun parseColor(colorString: String): Int {
        // Fallback used when the tournament color string is not one Color.parseColor accepts, such
        // as a value missing its '#', so a bad color string cannot throw out of onBind.
        val defaultColor = Color.parseColor("#333333")
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            defaultColor
        }
    }


    /**
     * Shows the follow toggle for every match on the basketball follow page, and on other pages
     * whenever status is not 3; otherwise the toggle is removed with GONE. The click action is
     * fixed at bind time: desire is 0 (unfollow) when isFollow is true and 1 (follow) otherwise.
     * The icon and the request therefore flip only after this row is bound again with the new
     * follow state.
     */
    private fun renderFollow(
        model: MatchInfo,
        isFollow: Boolean,
        pageType: MatchPageType
    ) {

        if (pageType == MatchPageType.PAGE_BASKETBALL_FOLLOW || model.status != 3) {
            containerView.findViewById<ImageView>(R.id.bt_follow_status).visibility = View.VISIBLE
            if (isFollow) {
                containerView.findViewById<ImageView>(R.id.bt_follow_status)
                    .setImageResource(R.drawable.ic_match_followed)
            } else {
                containerView.findViewById<ImageView>(R.id.bt_follow_status)
                    .setImageResource(R.drawable.ic_match_normal)
            }

            val desire = if (isFollow) {
                //取关
                0
            } else {
                //关注
                1
            }
            containerView.findViewById<ImageView>(R.id.bt_follow_status).setIntervalClickListener {
                // The login check runs first; when needJumpLogin() returns true, no notification
                // check and no collect request happen.
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                (context as? BaseActivity)?.run {
                    if (desire == 1) {
                        // Only a follow (desire 1) from a BaseActivity context checks
                        // notifications, and checkNotification may return null, in which case no
                        // dialog is shown; the collect request below is sent in either case.
                        val dialog = NotificationDialogHelper.checkNotification(this)
                        dialog?.show()
                    }
                }
                // Sends the sport type, match id and desired state (1 follow, 0 unfollow) to
                // MatchCollectManager; this method does not change the icon after the click.
                MatchCollectManager.getInstance().requestCollect(
                    SportType.SPORT_BASKETBALL.type,
                    model.matchId,
                    desire
                )
            }
        } else {
            // Removed with GONE rather than INVISIBLE, so the row leaves no empty space where the
            // toggle was.
            containerView.findViewById<ImageView>(R.id.bt_follow_status).visibility = View.GONE
        }
    }

    //渲染直播房间信息
    private fun renderLiveRoomInfo(
        model: MatchInfo
    ) {
        // When live display is switched off globally, the whole live area is hidden and the method
        // returns before reading liveInfo.
        if (AppConfigManager.getInstance().isControlLive) {
            containerView.findViewById<ConstraintLayout>(R.id.bk_live_frame).visibility = View.GONE
            return
        }
        val live = model.liveInfo
        // A non-zero uid means a streamer room is attached, so the avatar and state tag are shown
        // and the plain live icon is hidden. Only status 0 (waiting) and 1 (live) adjust the tag
        // and backgrounds; other status values change none of them.
        if (live.uid != 0) {
            containerView.findViewById<FrameLayout>(R.id.bk_live_avatar_frame).visibility = View.VISIBLE
            containerView.findViewById<ImageView>(R.id.bk_list_live_state).visibility = View.VISIBLE
            containerView.findViewById<ImageView>(R.id.bk_clear_live).visibility = View.GONE

            containerView.findViewById<SimpleDraweeView>(R.id.bk_list_live_avatar)
                .setImageURI(live.avatar)
            when (live.status) {
                0 -> {
                    //未直播
                    val layoutParams =
                        containerView.findViewById<ImageView>(R.id.bk_list_live_state).layoutParams
                    // The params object is edited and then assigned back, because assigning
                    // layoutParams makes the view request a new layout. 27dp fits the waiting tag,
                    // and the live tag below uses 33dp.
                    layoutParams.width = DensityUtils.dp2px(27.0f)
                    containerView.findViewById<ImageView>(R.id.bk_list_live_state).layoutParams =
                        layoutParams
                    containerView.findViewById<ImageView>(R.id.bk_list_live_state)
                        .setImageResource(R.drawable.img_live_wait_tag)
                    containerView.findViewById<ImageView>(R.id.bk_live_avatar_bg).visibility = View.GONE
                    containerView.findViewById<View>(R.id.bk_live_wait_avatar_bg).visibility =
                        View.VISIBLE
                }

                1 -> {
                    //直播中
                    val layoutParams =
                        containerView.findViewById<ImageView>(R.id.bk_list_live_state).layoutParams
                    layoutParams.width = DensityUtils.dp2px(33.0f)
                    containerView.findViewById<ImageView>(R.id.bk_list_live_state).layoutParams =
                        layoutParams
                    containerView.findViewById<ImageView>(R.id.bk_list_live_state)
                        .setImageResource(R.drawable.img_match_list_living_tag)
                    // The animated background comes from a drawable resource. The as? cast yields
                    // null if the resulting drawable is not an AnimationDrawable, and start() is
                    // then skipped; onViewRecycled and onDestroy stop the animation.
                    containerView.findViewById<ImageView>(R.id.bk_live_avatar_bg)
                        .setImageResource(R.drawable.live_user_avatar_animation)
                    val animationDrawable =
                        containerView.findViewById<ImageView>(R.id.bk_live_avatar_bg).drawable as? AnimationDrawable
                    animationDrawable?.start()
                    containerView.findViewById<ImageView>(R.id.bk_live_avatar_bg).visibility =
                        View.VISIBLE
                    containerView.findViewById<View>(R.id.bk_live_wait_avatar_bg).visibility = View.GONE
                }
            }
        } else {
            // Without a streamer, the official-live flag takes priority over hasLmt when choosing
            // the fallback icon; when neither equals 1, all three live views are hidden.
            if (model.hasLiveOfficial == 1) {
                containerView.findViewById<FrameLayout>(R.id.bk_live_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.bk_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.bk_clear_live).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.bk_clear_live)
                    .setImageResource(R.drawable.ic_official_live)
            } else if (model.hasLmt == 1) {
                containerView.findViewById<FrameLayout>(R.id.bk_live_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.bk_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.bk_clear_live).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.bk_clear_live)
                    .setImageResource(R.drawable.ic_web_live)
            } else {
                containerView.findViewById<FrameLayout>(R.id.bk_live_avatar_frame).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.bk_list_live_state).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.bk_clear_live).visibility = View.GONE
            }
        }
    }

    /**
     * Shows the note chip only on the basketball follow page and only when the setting's
     * displayFollowNote is true; a missing setting counts as false.
     */
    private fun renderNote(
        basketball: MatchInfo,
        pageType: MatchPageType
    ) {

        if (pageType == MatchPageType.PAGE_BASKETBALL_FOLLOW && (BasketballSettingManager.getInstance().getBtSetting()?.displayFollowNote
                ?: false)
        ) {
            containerView.findViewById<FrameLayout>(R.id.bt_note_frame).visibility = View.VISIBLE
            //有笔记的
            val notMap = BasketballNoteManager.getInstance().noteMap
            // A match with no stored note gets a fresh MatchNote with empty text, this match id,
            // the basketball sport id and both team names, so the input screen always receives a
            // note to edit.
            val note = notMap[basketball.matchId] ?: MatchNote().apply {
                matchId = basketball.matchId
                noteStr = ""
                sportId = SportType.SPORT_BASKETBALL.type
                home_name = basketball.homeTeamName
                away_name = basketball.awayTeamName
            }
            // Empty text shows the "笔记+" placeholder in dark grey on a light background; a saved
            // note shows its own text in white on the note background.
            if (note.noteStr.isEmpty()) {
                containerView.findViewById<TextView>(R.id.bt_list_note).text = "笔记+"
                containerView.findViewById<TextView>(R.id.bt_list_note).setTextColor(mColor333333)
                containerView.findViewById<TextView>(R.id.bt_list_note)
                    .setBackgroundResource(R.drawable.common_bg_f2f2f5_radius_4)
            } else {
                containerView.findViewById<TextView>(R.id.bt_list_note).text = note.noteStr
                containerView.findViewById<TextView>(R.id.bt_list_note).setTextColor(mColorWhite)
                containerView.findViewById<TextView>(R.id.bt_list_note)
                    .setBackgroundResource(R.drawable.note_item_bg)
            }

            // The click opens MatchNoteInputActivity with the note object chosen at bind time,
            // whether it was stored or newly built.
            containerView.findViewById<TextView>(R.id.bt_list_note).setIntervalClickListener {
                context.let {
                    MatchNoteInputActivity.launch(this.context, note)
                }
            }

        } else {
            containerView.findViewById<FrameLayout>(R.id.bt_note_frame).visibility = View.GONE
        }
    }


    /**
     * Hides both odds rows and returns when odds are switched off globally; on that path the
     * one-line odds summary used during and after play is not touched.
     */
    private fun renderOdds(basketball: MatchInfo) {
        if (AppConfigManager.getInstance().isControlOdds) {
            containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility = View.GONE
            containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility = View.GONE
            return
        }
        // The state comes from status and statusCode through MatchStatusUtils, the same call
        // renderState makes, so both methods take matching branches for a row.
        val state = MatchStatusUtils.checkState(basketball.status, basketball.statusCode)
        when (state) {
            // Before the start or in an exception state, the total scores and quarter table are
            // hidden and both odds rows are shown, then each row may be made invisible below.
            MatchShowState.MATCH_SHOW_STATE_NO_START,
            MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                containerView.findViewById<TextView>(R.id.bt_tournament_odds_view).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.bt_top_team_score_frame).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.bt_bottom_team_score_frame).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility =
                    View.VISIBLE

                containerView.findViewById<ConstraintLayout>(R.id.bt_part_str_frame).visibility =
                    View.GONE
                val setting = BasketballSettingManager.getInstance().getBtSetting()
                // showPanType 1 selects the current odds with ovalue; any other value, including a
                // missing setting, selects the initial odds with ovalue0.
                if (setting?.showPanType == 1) {
                    //动盘
                    if (basketball.letInfo.currentLeft.isNotEmpty() && basketball.letInfo.currentRight.isNotEmpty()) {
                        containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility =
                            View.VISIBLE
                        containerView.findViewById<TextView>(R.id.bt_let_odds_left).text =
                            basketball.letInfo.currentLeft
                        containerView.findViewById<TextView>(R.id.bt_let_odds_value).text =
                            basketball.letInfo.ovalue
                        containerView.findViewById<TextView>(R.id.bt_let_odds_right).text =
                            basketball.letInfo.currentRight
                    } else {
                        // INVISIBLE rather than GONE keeps the row's space in the layout when one
                        // side of the handicap is missing.
                        containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility =
                            View.INVISIBLE
                    }

                    //大小球，动盘的赔率
                    if (basketball.tlInfo.currentLeft.isNotEmpty() && basketball.tlInfo.currentRight.isNotEmpty()) {
                        containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility =
                            View.VISIBLE
                        containerView.findViewById<TextView>(R.id.bt_tl_odds_left).text =
                            basketball.tlInfo.currentLeft
                        containerView.findViewById<TextView>(R.id.bt_tl_odds_value).text =
                            basketball.tlInfo.ovalue
                        containerView.findViewById<TextView>(R.id.bt_tl_odds_right).text =
                            basketball.tlInfo.currentRight
                    } else {
                        containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility =
                            View.INVISIBLE
                    }

                } else {
                    //初盘
                    if (basketball.letInfo.initialLeft.isNotEmpty() && basketball.letInfo.initialRight.isNotEmpty()) {
                        containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility =
                            View.VISIBLE
                        containerView.findViewById<TextView>(R.id.bt_let_odds_left).text =
                            basketball.letInfo.initialLeft
                        containerView.findViewById<TextView>(R.id.bt_let_odds_value).text =
                            basketball.letInfo.ovalue0
                        containerView.findViewById<TextView>(R.id.bt_let_odds_right).text =
                            basketball.letInfo.initialRight
                    } else {
                        containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility =
                            View.INVISIBLE
                    }

                    // The totals line follows the same rule with initial values: both sides must
                    // be non-empty, or the row turns invisible.
                    if (basketball.tlInfo.initialLeft.isNotEmpty() && basketball.tlInfo.initialRight.isNotEmpty()) {
                        containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility =
                            View.VISIBLE
                        containerView.findViewById<TextView>(R.id.bt_tl_odds_left).text =
                            basketball.tlInfo.initialLeft
                        containerView.findViewById<TextView>(R.id.bt_tl_odds_value).text =
                            basketball.tlInfo.ovalue0
                        containerView.findViewById<TextView>(R.id.bt_tl_odds_right).text =
                            basketball.tlInfo.initialRight
                    } else {
                        containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility =
                            View.INVISIBLE
                    }
                }
            }

            // During and after play, the odds collapse into one summary line. For example, with a
            // handicap ovalue "-5.5" and a totals ovalue "210.5", each with both sides present,
            // the line reads "-5.5 | 210.5"; with only the handicap pair present it reads "-5.5".
            MatchShowState.MATCH_SHOW_STATE_PLAYING,
            MatchShowState.MATCH_SHOW_STATE_OVER -> {

                val setting = BasketballSettingManager.getInstance().getBtSetting()

                if (setting?.showPanType == 1) {
                    //动盘
                    val stringBuilder = StringBuilder()
                    if (basketball.letInfo.currentLeft.isNotEmpty() && basketball.letInfo.currentRight.isNotEmpty()) {
                        stringBuilder.append(basketball.letInfo.ovalue)
                    }

                    if (basketball.tlInfo.currentLeft.isNotEmpty() && basketball.tlInfo.currentRight.isNotEmpty()) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(" | ")
                            stringBuilder.append(basketball.tlInfo.ovalue)
                        }
                    }
                    containerView.findViewById<TextView>(R.id.bt_tournament_odds_view)
                        .setText(stringBuilder.toString())
                } else {
                    //初盘
                    val stringBuilder = StringBuilder()
                    // Initial-odds form of the same summary, built from ovalue0 under the same
                    // non-empty checks.
                    if (basketball.letInfo.initialLeft.isNotEmpty() && basketball.letInfo.initialRight.isNotEmpty()) {
                        stringBuilder.append(basketball.letInfo.ovalue0)
                    }

                    if (basketball.tlInfo.initialLeft.isNotEmpty() && basketball.tlInfo.initialRight.isNotEmpty()) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append(" | ")
                            stringBuilder.append(basketball.tlInfo.ovalue0)
                        }
                    }
                    containerView.findViewById<TextView>(R.id.bt_tournament_odds_view)
                        .setText(stringBuilder.toString())
                }


                // The total-score frames and the quarter table come back here, reversing what the
                // pre-match branch hid.
                containerView.findViewById<LinearLayout>(R.id.bt_top_team_score_frame).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.bt_bottom_team_score_frame).visibility =
                    View.VISIBLE
                containerView.findViewById<ConstraintLayout>(R.id.bt_part_str_frame).visibility =
                    View.VISIBLE

                // The separate odds rows are removed with GONE, so a row whose match moves from
                // pre-match to playing does not keep both odds layouts.
                containerView.findViewById<LinearLayout>(R.id.bt_let_odds_frame).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.bt_tl_odds_frame).visibility =
                    View.GONE


                if (AppConfigManager.getInstance().isControlOdds) {
                    containerView.findViewById<TextView>(R.id.bt_tournament_odds_view).visibility =
                        View.GONE
                } else {
                    containerView.findViewById<TextView>(R.id.bt_tournament_odds_view).visibility =
                        View.VISIBLE
                }

            }

            else -> {

            }
        }
    }


    /**
     * 渲染半局比分
     * @param topView TextView 上方的比分
     * @param bottomView TextView 下方的比分
     * @param topScore String 上方的比分
     * @param bottomScore String 下方的比分
     */
    private fun renderPartScore(
        topView: TextView,
        bottomView: TextView,
        topScore: String,
        bottomScore: String,
    ) {
        // The texts are set first, so an empty pair still clears the previous values; when both
        // are empty the method returns before changing any color.
        topView.text = topScore
        bottomView.text = bottomScore

        if (topScore.isEmpty()
            && bottomScore.isEmpty()
        ) {
            return
        }

        // A non-numeric or empty score counts as 0, so "25" against "" compares as 25 to 0.
        val topValue = topScore.toIntOrNull() ?: 0
        val bottomValue = bottomScore.toIntOrNull() ?: 0

        // The higher side is drawn dark and the lower side grey. For example, top "25" and bottom
        // "18" give compareTo 1, so the top is dark and the bottom grey; a tie keeps both dark.
        val desire = topValue.compareTo(bottomValue)

        if (desire > 0) {
            topView.setTextColor(mColor333333)
            bottomView.setTextColor(mColor939393)
        } else if (desire < 0) {
            topView.setTextColor(mColor939393)
            bottomView.setTextColor(mColor333333)
        } else {
            topView.setTextColor(mColor333333)
            bottomView.setTextColor(mColor333333)
        }
    }

    /**
     * 渲染文章数量 和 情报数量
     * @param tipsCount Int 文章方案数量
     * @param reportCount Int 情报数量
     */
    private fun renderReport(tipsCount: Int, reportCount: Int) {
        // The article count needs a positive number and isControlDv off, so 3 shows "方案3"; the
        // report count only needs to be positive.
        if (tipsCount > 0 && !AppConfigManager.getInstance().isControlDv) {
            containerView.findViewById<TextView>(R.id.basketball_article_count).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.basketball_article_count).text = "方案${tipsCount}"
        } else {
            containerView.findViewById<TextView>(R.id.basketball_article_count).visibility = View.GONE
        }

        if (reportCount > 0) {
            containerView.findViewById<TextView>(R.id.basketball_report).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.basketball_report).text = "情报${reportCount}"
        } else {
            containerView.findViewById<TextView>(R.id.basketball_report).visibility = View.GONE
        }
    }

    /**
     * 渲染比分
     * @param basketball MatchInfo 比分数据
     */
    private fun renderScore(basketball: MatchInfo) {
        // Quarters one to four go to columns st1 to st4, with the away score in the top row and
        // the home score in the bottom row, each pair colored by renderPartScore.
        renderPartScore(
            containerView.findViewById<TextView>(R.id.bt_top_team_st1_score),
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st1_score),
            basketball.awayFirstScore,
            basketball.homeFirstScore
        )

        renderPartScore(
            containerView.findViewById<TextView>(R.id.bt_top_team_st2_score),
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st2_score),
            basketball.awaySecondScore,
            basketball.homeSecondScore
        )

        renderPartScore(
            containerView.findViewById<TextView>(R.id.bt_top_team_st3_score),
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st3_score),
            basketball.awayThirdScore,
            basketball.homeThirdScore
        )

        renderPartScore(
            containerView.findViewById<TextView>(R.id.bt_top_team_st4_score),
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st4_score),
            basketball.awayFourthScore,
            basketball.homeFourthScore
        )

        // The overtime header shows when either team has an overtime score, while each
        // fifth-column cell shows only when its own score is non-empty.
        if (basketball.awayOtScore.isNullOrEmpty()
            && basketball.homeOtScore.isNullOrEmpty()
        ) {
            containerView.findViewById<TextView>(R.id.bt_bottom_team_ot).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.bt_bottom_team_ot).visibility = View.VISIBLE
        }

        if (basketball.awayOtScore.isEmpty()
        ) {
            containerView.findViewById<TextView>(R.id.bt_top_team_st5_score).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.bt_top_team_st5_score).visibility = View.VISIBLE
        }

        if (basketball.homeOtScore.isEmpty()) {
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st5_score).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st5_score).visibility = View.VISIBLE
        }

        // Overtime is rendered after the visibility checks, so a hidden cell still receives its
        // text and color.
        renderPartScore(
            containerView.findViewById<TextView>(R.id.bt_top_team_st5_score),
            containerView.findViewById<TextView>(R.id.bt_bottom_team_st5_score),
            basketball.awayOtScore,
            basketball.homeOtScore
        )

        // Total scores are numeric here, because they are subtracted and added for the result line
        // below.
        val topTeamScore = basketball.awayShowScore

        val bottomTeamScore = basketball.homeShowScore

        containerView.findViewById<HelveticaBoldView>(R.id.bt_top_team_total_score)
            .setText(topTeamScore.toString())

        containerView.findViewById<HelveticaBoldView>(R.id.bt_bottom_team_total_score)
            .setText(bottomTeamScore.toString())

        if (AppConfigManager.getInstance().isControlOdds) {
            containerView.findViewById<TextView>(R.id.bt_scroe_result_desc).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.bt_scroe_result_desc).visibility = View.VISIBLE
            // The difference is home minus away: away 98 and home 105 give "分差:7 总分:203", and a
            // trailing home team shows a negative difference.
            containerView.findViewById<TextView>(R.id.bt_scroe_result_desc).text =
                "分差:" + (bottomTeamScore - topTeamScore) + " 总分:" + (topTeamScore + bottomTeamScore)
        }

    }


    /**
     * 渲染状态
     * @param basketball MatchInfo 比赛数据
     */
    private fun renderState(basketball: MatchInfo, pageType: MatchPageType) {
        // The kickoff time is formatted as hours and minutes from matchTime by DateTimeUtils.
        containerView.findViewById<TextView>(R.id.basketball_match_time).text =
            DateTimeUtils.getDateSecString(basketball.matchTime, "HH:mm")
        containerView.findViewById<TextView>(R.id.bt_top_team_name).text = basketball.awayTeamName
        containerView.findViewById<TextView>(R.id.bt_bottom_team_name).text = basketball.homeTeamName

        if (basketball.jcReverse == 1) {
            // Shown only when jcReverse equals 1, with a fixed banner text; any other value hides
            // it.
            containerView.findViewById<TextView>(R.id.bt_jc_reverse_tv).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.bt_jc_reverse_tv).text = "本场比赛主客队与竞彩有反转"
        } else {
            containerView.findViewById<TextView>(R.id.bt_jc_reverse_tv).visibility = View.GONE
        }

        //特殊说明
        if (basketball.specialNotes.isNullOrEmpty()) {
            // Null or empty special notes hide the line; otherwise the text is shown as given.
            containerView.findViewById<TextView>(R.id.bkb_match_special_notes).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.bkb_match_special_notes).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.bkb_match_special_notes).text =
                basketball.specialNotes
        }

        if (basketball.jcRound.isNullOrEmpty()) {
            // jcRound follows the same rule: null or empty hides the tag, and any other value is
            // shown as given.
            containerView.findViewById<TextView>(R.id.bt_jc).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.bt_jc).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.bt_jc).text = basketball.jcRound
        }

        val state = MatchStatusUtils.checkState(
            basketball.status,
            basketball.statusCode
        )

        // Each state sets the state label and its color, and the total scores are visible only
        // while playing or after the end.
        when (state) {
            MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                containerView.findViewById<TextView>(R.id.basketball_match_state).text = "未开赛"
                containerView.findViewById<TextView>(R.id.basketball_match_state)
                    .setTextColor(mColor939393)
                containerView.findViewById<HelveticaBoldView>(R.id.bt_top_team_total_score).visibility =
                    View.GONE
                containerView.findViewById<HelveticaBoldView>(R.id.bt_bottom_team_total_score).visibility =
                    View.GONE
            }

            MatchShowState.MATCH_SHOW_STATE_PLAYING -> {
                containerView.findViewById<HelveticaBoldView>(R.id.bt_top_team_total_score).visibility =
                    View.VISIBLE
                containerView.findViewById<HelveticaBoldView>(R.id.bt_bottom_team_total_score).visibility =
                    View.VISIBLE
                // statusCode 31 shows the fixed "中场" label in blue. Any other running code shows,
                // in green, the part name from MatchStatusUtils followed by a clock built from
                // updateTimestamp, timeRunning and timeRemaining.
                if (basketball.statusCode == 31) {
                    containerView.findViewById<TextView>(R.id.basketball_match_state).setTextColor(
                        mColor169AFF
                    )
                    containerView.findViewById<TextView>(R.id.basketball_match_state)
                        .setText("中场")
                } else {
                    containerView.findViewById<TextView>(R.id.basketball_match_state).setTextColor(
                        mColor07A35A
                    )
                    containerView.findViewById<TextView>(R.id.basketball_match_state)
                        .setText(
                            MatchStatusUtils.getMatchPartName(basketball.statusCode) + " " +
                                    MatchStatusUtils.getTimeTick(
                                        basketball.updateTimestamp,
                                        basketball.timeRunning,
                                        basketball.timeRemaining
                                    )
                        )
                }


            }

            MatchShowState.MATCH_SHOW_STATE_OVER -> {
                // A finished match shows "完" in grey and keeps the total scores visible.
                containerView.findViewById<TextView>(R.id.basketball_match_state).text = "完"
                containerView.findViewById<TextView>(R.id.basketball_match_state)
                    .setTextColor(mColor939393)
                containerView.findViewById<HelveticaBoldView>(R.id.bt_top_team_total_score).visibility =
                    View.VISIBLE
                containerView.findViewById<HelveticaBoldView>(R.id.bt_bottom_team_total_score).visibility =
                    View.VISIBLE
            }

            MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                // Exception states take their label text from MatchStatusUtils.getExceptionStr and
                // hide the totals, as for a match that has not started.
                containerView.findViewById<TextView>(R.id.basketball_match_state).text =
                    MatchStatusUtils.getExceptionStr(basketball.statusCode)
                containerView.findViewById<TextView>(R.id.basketball_match_state)
                    .setTextColor(mColor939393)
                containerView.findViewById<HelveticaBoldView>(R.id.bt_top_team_total_score).visibility =
                    View.GONE
                containerView.findViewById<HelveticaBoldView>(R.id.bt_bottom_team_total_score).visibility =
                    View.GONE
            }

            else -> {

            }
        }
    }

    /**
     * 析构函数
     */
    override fun onDestroy() {
        // Stops the live avatar animation before the base teardown runs, if the background still
        // holds an AnimationDrawable.
        val animationDrawable =
            containerView.findViewById<ImageView>(R.id.bk_live_avatar_bg).drawable as? AnimationDrawable
        animationDrawable?.stop()
        super.onDestroy()
    }

    override fun onViewRecycled() {
        // A recycled holder may be bound next to a match without a live room, so the animation
        // started in renderLiveRoomInfo is stopped here; a later bind with a streamer at status 1
        // starts it again.
        val animationDrawable =
            containerView.findViewById<ImageView>(R.id.bk_live_avatar_bg).drawable as? AnimationDrawable
        animationDrawable?.stop()
        super.onViewRecycled()
    }


    /**
     * A null item leaves the row untouched. The tournament header is set only when tournament is
     * present, with its color string passed through parseColor.
     */
    override fun onBind(data: BasketballListItem?, position: Int) {
        data?.tournament?.let {
            containerView.findViewById<TextView>(R.id.basketball_tournament_name).text =
                it.name
            containerView.findViewById<TextView>(R.id.basketball_tournament_name)
                .setTextColor(parseColor(it.color))
        }
        // The render calls below fill the row from this MatchInfo; the follow and note calls also
        // use the wrapper's page type, and the follow call uses its follow flag.
        data?.itemData?.let { itemData ->
            renderState(itemData, data.pageType)
            renderReport(itemData.articleNum, itemData.msgNum)
            renderScore(itemData)
            renderOdds(itemData)
            renderFollow(itemData, data.isFollow, data.pageType)
            renderNote(itemData, data.pageType)
            renderLiveRoomInfo(itemData)
            // Tapping the row opens match detail with the sport and match ids as strings, unless
            // isControlMatch is set, in which case the tap does nothing.
            itemView.setIntervalClickListener {
                if (!AppConfigManager.getInstance().isControlMatch) {
                    if (itemData.liveInfo.uid != 0) {
                        itemData.liveInfo.status
                    }
                    MatchRouter.jumpMatchDetail(
                        context,
                        itemData.sportId.toString(),
                        itemData.matchId.toString()
                    )
                }
            }
        }
    }
}

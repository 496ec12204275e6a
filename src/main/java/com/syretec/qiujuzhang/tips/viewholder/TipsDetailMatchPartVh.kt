/*
 * Binds one match-summary row on a tips detail screen from a TipsDetailMatchPart. It fills the
 * tournament and time, a state label, teams and logos, a score or "VS", a follow toggle and one or
 * two prediction panels. All work runs inside a let on data.match, so a null part or match leaves
 * the recycled views as last bound. The match state is computed twice from status and statusCode,
 * each defaulting to 0. Click listeners are replaced on every bind and capture the current model.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.model.ArticlePredictModel
import kotlinx.android.synthetic.main.tips_detail_match_part_vh_layout.view.*
import app.router.MatchRouter

/**
 * View holder for the layout tips_detail_match_part_vh_layout; cnt is kept so the click handlers
 * can navigate and test whether it is a BaseActivity.
 */
class TipsDetailMatchPartVh(val cnt: Context, parent: ViewGroup) : BaseVh<TipsDetailMatchPart>(
    cnt, parent, R.layout.tips_detail_match_part_vh_layout
) {
    /**
     * position is not used; every view is set from data alone.
     */
    override fun onBind(data: TipsDetailMatchPart?, position: Int) {
        // With no match, nothing below runs, including the resets of visibility and listeners.
        data?.match?.let { model ->
            containerView.tips_detail_match_tournament.text =
                "${model.tournament?.tournamentName} ${
                    DateTimeUtils.getDateSecString(
                        model.baseInfo?.match_time ?: 0L, "MM-dd HH:mm"
                    )
                }"
            // The label is chosen from the same state that later picks the centre text, so both
            // always agree for one bind.
            containerView.tips_detail_match_state.text =
                when (FootballUtils.checkState(model.baseInfo?.status ?: 0, model.baseInfo?.statusCode ?: 0)) {
                    MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                        "未开赛"
                    }
                    MatchShowState.MATCH_SHOW_STATE_PLAYING -> {
                        "进行中"
                    }
                    MatchShowState.MATCH_SHOW_STATE_OVER -> {
                        "已完赛"
                    }
                    MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                        // Exception states get their text from FootballUtils instead of a fixed
                        // label.
                        FootballUtils.genExceptionStateStr(model.baseInfo?.status ?: 0, model.baseInfo?.statusCode ?: 0)
                    }
                }
            // Tapping the header opens match detail only when control mode is off and inLiveRoom
            // is exactly false; a null inLiveRoom also blocks navigation.
            containerView.tips_detail_author_frame.setIntervalClickListener {
                if(!AppConfigManager.instance.isControlMatch() && data.inLiveRoom == false){
                    MatchRouter.jumpMatchDetail(cnt, model.baseInfo?.sportId, model.baseInfo?.matchId)
                }
            }
            // Sports other than "1" show the away team on the left side
            val home = if (model.baseInfo?.sportId == "1") model.baseInfo?.homeTeam else model.baseInfo?.awayTeam
            // away is the mirror of home, so the two sides always show different teams.
            val away = if (model.baseInfo?.sportId == "1") model.baseInfo?.awayTeam else model.baseInfo?.homeTeam
            containerView.tips_detail_home_logo.setImageURI(home?.logo?.url)
            containerView.tips_detail_home_name.text = home?.teamName
            // The bracket tags follow the same swap as the teams, so each tag stays beside its
            // team's name.
            containerView.tips_detail_home.text = if (model.baseInfo?.sportId == "1") "[主]" else "[客]"
            containerView.tips_detail_away_logo.setImageURI(away?.logo?.url)
            containerView.tips_detail_away_name.text = away?.teamName
            containerView.tips_detail_away.text = if (model.baseInfo?.sportId == "1") "[客]" else "[主]"
            // Only match_type "2" and "3" get special labels; every other value falls through to
            // the sport-and-tag label.
            containerView.tips_detail_play_type.text = when {
                data.itemData.match_type == "2" -> {
                    if (model.baseInfo?.sportId == "1") "竞足" else "竞篮"
                }
                data.itemData.match_type == "3" -> {
                    "北单"
                }
                else -> {
                    // A null tag_text still leaves the trailing "-", giving a label that ends in
                    // "-".
                    if (model.baseInfo?.sportId == "1") "足球-${model.baseInfo?.tag_text ?: ""}" else "篮球-${model.baseInfo?.tag_text ?: ""}"
                }
            }
            // Reset to visible on every bind because the finished state below hides it, and a
            // recycled row would otherwise stay hidden.
            containerView.tips_detail_follow_frame.visibility = View.VISIBLE
            // Not-started and exception states show grey "VS"; playing and finished states show
            // the score in green or red.
            when (FootballUtils.checkState(model.baseInfo?.status ?: 0, model.baseInfo?.statusCode ?: 0)) {
                MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                    containerView.tips_detail_vs.text = "VS"
                    containerView.tips_detail_vs.setTextColor(ColorUtils.getColor(R.color.c_333333))
                }
                MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                    containerView.tips_detail_vs.text = "VS"
                    containerView.tips_detail_vs.setTextColor(ColorUtils.getColor(R.color.c_333333))
                }
                MatchShowState.MATCH_SHOW_STATE_PLAYING -> {
                    // Scores are swapped exactly like the teams, so for a sportId other than "1",
                    // team2 is printed first, on the left.
                    val home_score = if (model.baseInfo?.sportId == "1") model.baseInfo?.showScore?.team1
                        else model.baseInfo?.showScore?.team2
                    val away_score = if (model.baseInfo?.sportId == "1") model.baseInfo?.showScore?.team2 else
                        model.baseInfo?.showScore?.team1
                    containerView.tips_detail_vs.text = "${home_score}:${away_score}"
                    containerView.tips_detail_vs.setTextColor(ColorUtils.getColor(R.color.c_07A35A))
                }
                MatchShowState.MATCH_SHOW_STATE_OVER -> {
                    val home_score = if (model.baseInfo?.sportId == "1") model.baseInfo?.showScore?.team1
                    else model.baseInfo?.showScore?.team2
                    val away_score = if (model.baseInfo?.sportId == "1") model.baseInfo?.showScore?.team2 else
                        model.baseInfo?.showScore?.team1
                    containerView.tips_detail_vs.text = "${home_score}:${away_score}"
                    containerView.tips_detail_vs.setTextColor(ColorUtils.getColor(R.color.c_F34242))
                    // INVISIBLE keeps the frame's space, so the layout does not shift for finished
                    // matches.
                    containerView.tips_detail_follow_frame.visibility = View.INVISIBLE

                }
            }
            // Only followed == 1 counts as followed; null or any other value shows the unfollowed
            // style.
            if (model.baseInfo?.followed == 1) {
                containerView.tips_detail_follow_frame.setBackgroundResource(R.drawable.common_stroke_f34242_radius_40)
                containerView.tips_detail_match_follow_icon.setImageResource(R.drawable.ic_tips_match_followed)
                containerView.tips_detail_match_follow_tv.text = "已关注"
            } else {
                containerView.tips_detail_follow_frame.setBackgroundResource(R.drawable.common_bg_1a2b87ff_radius_40)
                containerView.tips_detail_match_follow_icon.setImageResource(R.drawable.ic_tips_match_normal)
                containerView.tips_detail_match_follow_tv.text = "关注比赛"
            }
            // The click sends a request but does not restyle the frame itself; the new style
            // appears only after a rebind with updated data.
            containerView.tips_detail_follow_frame.setIntervalClickListener {
                // If the user must log in first, the click does nothing further.
                if (UserLoginManager.instance.needJumpLogin()) {
                    return@setIntervalClickListener
                }
                // Sends the inverse of the current flag: followed 1 sends 0, and anything else
                // sends 1.
                val follow = if (model.baseInfo?.followed == 1) 0 else 1
                // The notification prompt is offered only when following, and only if cnt is a
                // BaseActivity.
                if (cnt is BaseActivity && follow == 1) {
                    NotificationDialogHelper.checkNotification(cnt)?.show()
                }
                // A matchId that is null or not numeric is sent as 0.
                MatchCollectManager.instance.requestCollect(
                    model.baseInfo?.sportId,
                    model.baseInfo?.matchId?.toIntOrNull() ?: 0,
                    follow
                )
            }
            // Only this match_type and sport pair uses two panels; every other case shows one
            // panel with model.predict.
            if (data.itemData?.match_type == "2" && model.baseInfo?.sportId == "1") {
                var item1Predict: ArticlePredictModel? = null
                var item2Predict: ArticlePredictModel? = null
                // Each panel is assigned by play_type. predict_another is checked second, so it
                // wins when both share a play_type and leaves the other panel null.
                if (model.predict?.play_type == "2") {
                    item1Predict = model.predict
                } else if (model.predict?.play_type == "16") {
                    item2Predict = model.predict
                }
                if (model.predict_another?.play_type == "2") {
                    item1Predict = model.predict_another
                } else if (model.predict_another?.play_type == "16") {
                    item2Predict = model.predict_another
                }
                // Shown again here because the else branch sets it to GONE on recycled rows.
                containerView.tips_predict_item2.visibility = View.VISIBLE
                // The last argument is true only for the first of the two panels; the single-panel
                // case passes false.
                containerView.tips_predict_item1.setViewData(
                    item1Predict,
                    model.baseInfo, data.itemData?.match_type,
                    item1Predict?.hit_status == "1",
                    true
                )
                containerView.tips_predict_item2.setViewData(
                    item2Predict,
                    model.baseInfo, data.itemData?.match_type,
                    item2Predict?.hit_status == "1",
                    false
                )
            } else {
                containerView.tips_predict_item2.visibility = View.GONE
                containerView.tips_predict_item1.setViewData(
                    model.predict,
                    model.baseInfo,
                    data.itemData?.match_type,
                    model.predict?.hit_status == "1",
                    false
                )
            }
            // A null can_view counts as locked, so the lock overlay is shown.
            if (data.itemData?.can_view == true) {
                containerView.tips_predict_lock_bg.visibility = View.GONE
                containerView.tips_predict_lock_icon.visibility = View.GONE
            } else {
                containerView.tips_predict_lock_bg.visibility = View.VISIBLE
                containerView.tips_predict_lock_icon.visibility = View.VISIBLE
            }
            // The result image always comes from model.predict, even when predict_another fills a
            // panel.
            containerView.tips_predict_result_img.setImageURI(model.predict?.hit_img)
            // The author's point needs both a non-empty description and view permission; otherwise
            // it is removed from the layout.
            if (model.predict?.article_desc?.isNotEmpty() == true && data.itemData?.can_view == true) {
                containerView.tips_detail_author_point.visibility = View.VISIBLE
                containerView.tips_detail_author_point.text = model.predict?.article_desc
            } else{
                containerView.tips_detail_author_point.visibility = View.GONE
            }
            // This only hides the odds part; nothing in this method sets it back to visible.
            if (AppConfigManager.instance.isControlMatch()) {
                containerView.tips_detail_odds_part.visibility = View.GONE
            }
        }
    }
}

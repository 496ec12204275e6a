/*
 * Shows a short-lived notice card for one goal or red-card push task over the top activity's
 * window. All the work happens in construction. showNoticeView inflates the card, sizes it,
 * attaches it to the activity's decor view and starts a 4-second timer that removes it.
 * bindNoticeView then fills in the texts and icons from the task. When no suitable activity is
 * found, showNoticeView returns null and binding is skipped, so nothing is shown; each instance
 * handles one task only.
 */
package com.syretec.qiujuzhang.match.settting.push

import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.match.list.model.FootballGoalPushTask
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.GoalPushTaskType
import app.resources.SportsFormatter
import util.DensityUtils

class GoalNoticePopup(private val task: FootballGoalPushTask) {

    /**
     * The decor view the card was added to, kept so the timer removes the card from that same
     * parent.
     */
    private var container: ViewGroup? = null
    private var timer: CountDownTimer? = null
    private var showing = false

    init {
        val noticeView = showNoticeView()
        bindNoticeView(noticeView)
    }

    /**
     * Returns the inflated card, or null when the top activity is missing, is not a BaseActivity
     * or is in an unsafe state. These checks run before inflation, so nothing is created in those
     * cases.
     */
    private fun showNoticeView(): View? {
        val activity = ActivityUtils.getTopActivity() ?: return null
        if (activity !is BaseActivity) {
            return null
        }
        if (activity.isUnSafeState()) {
            return null
        }
        val noticeView = LayoutInflater.from(activity).inflate(R.layout.score_ft_goal_notice_view_layout, null)
        val score_notice_root_view = noticeView.findViewById<View>(R.id.score_notice_root_view)
        val layoutParams = score_notice_root_view.layoutParams
        // The card width is the screen width minus 60 dp, and the frame is centered horizontally,
        // which leaves 30 dp on each side. For example, on a 1080 px screen where 60 dp is 180 px,
        // the card is 900 px wide.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        score_notice_root_view.layoutParams = layoutParams
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The card is centered horizontally and placed at the bottom, raised 150 dp by the bottom
        // margin.
        params.gravity = Gravity.CENTER or Gravity.BOTTOM
        params.bottomMargin = DensityUtils.dp2px(150f)
        noticeView.layoutParams = params
        val decorView = activity.window.decorView
        if (decorView is ViewGroup) {
            container = decorView
            decorView.addView(noticeView)
            showing = true
            // The timer runs for 4000 ms. The 500 ms ticks do nothing; only onFinish has an
            // effect.
            timer = object : CountDownTimer(4000, 500) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // Checking for null and then clearing timer makes onFinish act at most once.
                    if (timer == null) {
                        return
                    }
                    timer?.cancel()
                    timer = null
                    // If the activity is no longer safe to touch, the card stays attached and
                    // showing stays true.
                    if (activity.isUnSafeState()) {
                        return
                    }
                    showing = false
                    container?.removeView(noticeView)
                }

            }.start()
        }
        return noticeView
    }

    private fun bindNoticeView(rootView: View?) {
        rootView ?: return
        // newModel supplies the match state shown on the card. The old and new value pairs on the
        // task decide which side changed.
        val model = task.newModel
        rootView.findViewById<TextView>(R.id.push_tournament_tv).text = task.tournament.name
        rootView.findViewById<TextView>(R.id.push_time_tv).text = FootballUtils.genPlayingTimeTickStr(
            model.status,
            model.statusCode,
            model.timeUpdate,
            model.timeRunning,
            model.timePlayed,
            model.matchTime
        )
        // Each score is padded with two spaces on each side; for example, home 2 and away 1 give "
        // 2-1  ".
        rootView.findViewById<TextView>(R.id.push_team_score).text = "  ${model.homeShowScore}-${model.awayShowScore}  "
        rootView.findViewById<TextView>(R.id.push_home_team).text = model.homeTeamName
        rootView.findViewById<TextView>(R.id.push_away_team).text = model.awayTeamName
        val teamView = rootView.findViewById<TextView>(R.id.push_team_tv)
        val largeIcon = rootView.findViewById<ImageView>(R.id.push_icon_large)
        val smallIcon = rootView.findViewById<ImageView>(R.id.push_icon_small)
        val newScoreView = rootView.findViewById<TextView>(R.id.push_new_score)
        val changeScoreView = rootView.findViewById<TextView>(R.id.push_change_score)
        val typeIcon = rootView.findViewById<ImageView>(R.id.ic_push_type_img)
        // When both sides changed, the away block runs second and overwrites these three views.
        // When neither side changed, they keep the layout's defaults. The change text gets the
        // signed difference: 1 → 2 passes 1, and 2 → 1 passes -1.
        if (task.homeNewValue != task.homeOldValue) {
            teamView.text = task.newModel.homeTeamName
            newScoreView.text = task.homeNewValue.toString()
            changeScoreView.text = SportsFormatter.formatIntWithSymbol(task.homeNewValue - task.homeOldValue)
        }
        if (task.awayNewValue != task.awayOldValue) {
            teamView.text = task.newModel.awayTeamName
            newScoreView.text = task.awayNewValue.toString()
            changeScoreView.text = SportsFormatter.formatIntWithSymbol(task.awayNewValue - task.awayOldValue)
        }
        // Goal tasks choose the type icon by the direction of the change, and the away side again
        // wins if both sides moved. Red-card tasks use fixed icons. Any other type leaves all
        // three icons as the layout set them.
        when (task.taskType) {
            GoalPushTaskType.PUSH_TASK_GOAL -> {
                largeIcon.setImageResource(R.drawable.ic_push_goal_large)
                smallIcon.setImageResource(R.drawable.ic_push_goal_small)
                if (task.homeNewValue != task.homeOldValue) {
                    if (task.homeNewValue > task.homeOldValue) {
                        typeIcon.setImageResource(R.drawable.ic_push_goal)
                    } else {
                        typeIcon.setImageResource(R.drawable.ic_push_goal_cancel)
                    }
                }
                if (task.awayNewValue != task.awayOldValue) {
                    if (task.awayNewValue > task.awayOldValue) {
                        typeIcon.setImageResource(R.drawable.ic_push_goal)
                    } else {
                        typeIcon.setImageResource(R.drawable.ic_push_goal_cancel)
                    }
                }
            }

            GoalPushTaskType.PUSH_TASK_RED -> {
                largeIcon.setImageResource(R.drawable.ic_push_red_large)
                smallIcon.setImageResource(R.drawable.ic_push_red_small)
                typeIcon.setImageResource(R.drawable.ic_push_red)
            }

            else -> {

            }
        }
    }
}

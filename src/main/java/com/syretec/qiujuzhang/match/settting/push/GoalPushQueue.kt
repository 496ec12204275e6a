/*
 * Shows goal and red-card alerts one at a time for a screen that is held through a weak fragment
 * reference. addItem queues tasks. Each goalPush call shows the head task through notifyTask,
 * which raises the popup, vibration and voice according to the football settings. It then removes
 * that task and, if more remain, posts a message that makes the main-thread handler call goalPush
 * again after 4500 ms. When the app is in the background or the screen is off, the whole queue is
 * dropped instead.
 */
package com.syretec.qiujuzhang.match.settting.push

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.config.DeviceInfo
import com.blankj.utilcode.util.AppUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.match.list.model.FootballGoalPushTask
import com.syretec.qiujuzhang.match.list.model.GoalPushTaskType
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.VibrateManager
import com.syretec.qiujuzhang.match.settting.manager.VoiceManager
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

class GoalPushQueue(fragmentRefer: BaseFragment) {

    /**
     * The reference is weak, so the queue does not keep the fragment alive. Once the fragment is
     * collected, goalPush returns and leaves the queued tasks in place.
     */
    private val fragmentRef: WeakReference<BaseFragment> = WeakReference(fragmentRefer)
    private val pendingTasks: Queue<FootballGoalPushTask> = LinkedList()
    private val goalPushWhat = 100
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == goalPushWhat) {
                goalPush()
            }
        }
    }

    @Synchronized
    fun addItem(child: FootballGoalPushTask) {
        // This only queues the task; nothing is shown until goalPush runs.
        pendingTasks.offer(child)
    }

    @Synchronized
    fun clearAll() {
        pendingTasks.clear()
    }

    @Synchronized
    fun goalPush() {
        if (pendingTasks.isEmpty()) {
            return
        }
        if (fragmentRef.get() == null) {
            return
        }
        // When the app is in the background or the screen is off, the tasks are cleared rather
        // than kept, so old alerts are not shown later.
        if (AppUtils.isAppForeground()) {
            if (DeviceInfo.isScreenOff()) {
                pendingTasks.clear()
                return
            }
            val item = pendingTasks.peek()
            item?.let {
                notifyTask(it)
                pendingTasks.remove(item) //必须放到后面，否则异步判断队列长度
                // The 4500 ms gap is 500 ms longer than the popup's 4000 ms lifetime, so one card
                // is removed before the next is added.
                scheduleNext()
            }
        } else {
            pendingTasks.clear()
        }
    }


    private fun notifyTask(task: FootballGoalPushTask) {
        // If the settings object is null, every alert below is skipped.
        val footballSetting = FootballSettingManager.getInstance().ftSetting
        if (footballSetting?.goalWithWindow == true) {//显示悬浮窗
            GoalNoticePopup(task)
        }
        if (footballSetting?.enableShake == true) { // 震动
            if (task.taskType == GoalPushTaskType.PUSH_TASK_GOAL && footballSetting.goalWithShake) {
                VibrateManager.vibrate()
            }
            if (task.taskType == GoalPushTaskType.PUSH_TASK_RED && footballSetting.redWithShake) {
                VibrateManager.vibrate()
            }
        }
        if (footballSetting?.enableVoice == true) {//开启了语音提示
            if (task.taskType == GoalPushTaskType.PUSH_TASK_RED && footballSetting.redWithVoice) {
                VoiceManager.getInstance().playVoice(R.raw.match_red_push_voice)
            }
            if (task.taskType == GoalPushTaskType.PUSH_TASK_GOAL && footballSetting.goalWithVoice) {
                // If both scores changed, both team voices are requested, home first.
                if (task.homeNewValue != task.homeOldValue) {
                    playGoalVoice(footballSetting.homeTeamVoice)
                }
                if (task.awayNewValue != task.awayOldValue) {
                    playGoalVoice(footballSetting.awayTeamVoice)
                }
            }
        }
    }

    private fun playGoalVoice(value: Int) {
        // A setting of 1 or 2 selects one of the other sounds; any other value falls back to the
        // default sound.
        val voice = when (value) {
            1 -> R.raw.match_goal_push_crazy
            2 -> R.raw.match_goal_push_luoli
            else -> R.raw.match_goal_push_default
        }
        VoiceManager.getInstance().playVoice(voice)
    }

    private fun scheduleNext() {
        if (pendingTasks.isNotEmpty()) {
            handler.sendEmptyMessageDelayed(goalPushWhat, 4500L)
        }
    }
}

/*
 * Shows and edits football goal-notification settings: which matches trigger notices, the shake
 * and voice switches, and the home and away goal sounds. initViews sizes the banner image, loads
 * the settings object from FootballSettingManager, creates three weak-reference listener wrappers,
 * writes the settings into the views and then attaches the listeners. Switch changes and popup
 * confirmations write straight into that settings object and refresh the views that depend on
 * them. The pickerType field is set just before each popup is shown, and it tells the shared popup
 * callbacks which field and text view the chosen index belongs to.
 */
package com.syretec.qiujuzhang.match.settting.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.BottomScrollSelectPop
import com.syretec.qiujuzhang.business.view.ConfirmListener
import com.syretec.qiujuzhang.business.view.ItemClickListener
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.VoiceManager
import com.syretec.qiujuzhang.match.settting.model.MatchFootballSettingMode
import util.DensityUtils
import java.lang.ref.WeakReference

/**
 * The setSportType and onVisible overrides are empty, so the fragment shows the same football
 * settings whatever sport id it is given.
 */
class MatchGoalSetting : BaseFragment(), SportTypeSetter {

    /**
     * The three listener fields are created once in initViews and then shared by every popup and
     * every switch, so each callback has to decide what to update from pickerType or from the
     * switch view passed in.
     */
    private var confirmListener: WeakConfirmListener? = null
    private var itemClickListener: WeakItemClickListener? = null
    private var switchListener: WeakSwitchListener? = null

    /**
     * This is the object returned by FootballSettingManager; handlers change its fields in place.
     * It stays null until initViews runs, and while it is null the safe calls skip both binding
     * and updates.
     */
    private var setting: MatchFootballSettingMode? = null
    /**
     * This must be assigned before BottomScrollSelectPop is shown, because onConfirm and
     * onItemClick only receive an index and rely on this value to route it.
     */
    private var pickerType = 1 // 记录当前操作的类型：1-比赛范围, 2-主队声音, 3-客队声音
    private var unselectedColor = ColorUtils.getColor(R.color.c_BBBBBB)
    private var selectedColor = ColorUtils.getColor(R.color.c_333333)


    companion object {
        // The wrapper holds the fragment through a WeakReference, so the popup does not keep the
        // fragment reachable; once the fragment has been collected, a callback does nothing.
        private class WeakConfirmListener(fragment: MatchGoalSetting) : ConfirmListener {
            private val fragmentRef: WeakReference<MatchGoalSetting> = WeakReference(fragment)

            override fun onConfirm(index: Int, name: String) {
                val fragment = fragmentRef.get() ?: return
                fragment.applyPickedValue(index, name)
            }
        }

        private class WeakItemClickListener(fragment: MatchGoalSetting) : ItemClickListener {
            private val fragmentRef: WeakReference<MatchGoalSetting> = WeakReference(fragment)

            override fun onItemClick(index: Int) {
                val fragment = fragmentRef.get() ?: return
                fragment.handleVoicePick(index)
            }
        }

        private class WeakSwitchListener(fragment: MatchGoalSetting) : VSwitch.OnSwitchStateChangeListener {
            private val fragmentRef: WeakReference<MatchGoalSetting> = WeakReference(fragment)

            override fun onSwitchStateChanged(switchView: VSwitch?, switchState: Boolean) {
                val fragment = fragmentRef.get() ?: return
                fragment.onSwitchStateChanged(switchView, switchState)
            }
        }
    }

    /**
     * 统一处理弹窗确认后的UI和数据更新逻辑
     */
    private fun applyPickedValue(index: Int, name: String) {
        // The index is stored as given and name is shown as given, so the stored index lines up
        // with the options list built in registerListeners. For example, picking "欢呼" in the home
        // popup stores homeTeamVoice = 1. A pickerType outside 1 to 3 changes nothing.
        when (pickerType) {
            1 -> { // 比赛范围
                setting?.noticeMatchRange = index
                requireView().findViewById<TextView>(R.id.notice_match_rang_tv).text = name
            }
            2 -> { // 主队声音
                setting?.homeTeamVoice = index
                requireView().findViewById<TextView>(R.id.home_voice_tv).text = name
            }
            3 -> { // 客队声音
                setting?.awayTeamVoice = index
                requireView().findViewById<TextView>(R.id.away_voice_tv).text = name
            }
        }
    }

    /**
     * 统一处理声音选项的点击试听逻辑
     */
    private fun handleVoicePick(index: Int) {
        // Item clicks only preview a sound; nothing is saved until onConfirm. In the match-range
        // popup (pickerType 1), item clicks are ignored.
        when (pickerType) {
            2, 3 -> { // 声音相关
                playGoalVoice(index)
            }
        }
    }

    /**
     * 注册所有点击和切换事件的监听器
     */
    private fun registerListeners() {
        // 比赛范围选择
        val noticeMatchRangeView: TextView = requireView().findViewById<TextView>(R.id.notice_match_rang_tv)
        noticeMatchRangeView.setIntervalClickListener {
            pickerType = 1
            val options = listOf("全部比赛", "关注的比赛")
            // This index preselects the current value in the popup; a null setting falls back to
            // 0, the first option.
            val curIndex = setting?.noticeMatchRange ?: 0
            BottomScrollSelectPop().initPopList(options, curIndex, confirmListener, itemClickListener)
                .show(childFragmentManager, "notice_match_rang")
        }

        // 主队声音选择
        val homeVoiceView : TextView = requireView().findViewById<TextView>(R.id.home_voice_tv)
        homeVoiceView.setIntervalClickListener {
            // Voice pickers only open when both the voice master switch and the goal-voice switch
            // are on. This is the same condition that updateVoiceTextColor uses to darken these
            // labels, so grey labels do not respond to taps.
            val voiceEnable = setting?.enableVoice == true && setting?.goalWithVoice == true
            if (!voiceEnable) return@setIntervalClickListener
            pickerType = 2
            val options = listOf("默认", "欢呼", "萝莉叹息")
            val curIndex = setting?.homeTeamVoice ?: 0
            BottomScrollSelectPop().initPopList(options, curIndex, confirmListener, itemClickListener)
                .show(childFragmentManager, "home_voice")
        }

        // 客队声音选择
        val awayVoiceView : TextView = requireView().findViewById<TextView>(R.id.away_voice_tv)
        awayVoiceView.setIntervalClickListener {
            val voiceEnable = setting?.enableVoice == true && setting?.goalWithVoice == true
            if (!voiceEnable) return@setIntervalClickListener
            pickerType = 3
            val options = listOf("默认", "欢呼", "萝莉叹息")
            val curIndex = setting?.awayTeamVoice ?: 0
            BottomScrollSelectPop().initPopList(options, curIndex, confirmListener, itemClickListener)
                .show(childFragmentManager, "away_voice")
        }

        // 为所有 Switch 设置状态改变监听器
        with(requireView()) {
            // All seven switches share one listener, and onSwitchStateChanged tells them apart by
            // comparing the view it receives against each switch looked up by id.
            findViewById<VSwitch>(R.id.goal_notice_switch).setOnSwitchStateChangeListener(switchListener)
            findViewById<VSwitch>(R.id.shake_enable_switch).setOnSwitchStateChangeListener(switchListener)
            findViewById<VSwitch>(R.id.goal_shake_switch).setOnSwitchStateChangeListener(switchListener)
            findViewById<VSwitch>(R.id.red_shake_switch).setOnSwitchStateChangeListener(switchListener)
            findViewById<VSwitch>(R.id.voice_enable_switch).setOnSwitchStateChangeListener(switchListener)
            findViewById<VSwitch>(R.id.goal_voice_switch).setOnSwitchStateChangeListener(switchListener)
            findViewById<VSwitch>(R.id.red_voice_switch).setOnSwitchStateChangeListener(switchListener)
        }
    }

    /**
     * 根据当前设置，更新所有UI控件的初始状态
     */
    private fun bindSettings() {
        // The switch states are set here, before registerListeners attaches any switch listener.
        setting?.let { config ->

            // 绑定比赛范围
            requireView().findViewById<TextView>(R.id.notice_match_rang_tv).text = if (config.noticeMatchRange == 0) "所有比赛" else "关注的比赛"

            // 绑定各种开关状态
            requireView().findViewById<VSwitch>(R.id.goal_notice_switch).setState(config.goalWithWindow)
            requireView().findViewById<VSwitch>(R.id.shake_enable_switch).setState(config.enableShake)
            requireView().findViewById<VSwitch>(R.id.goal_shake_switch).setState(config.goalWithShake)
            requireView().findViewById<VSwitch>(R.id.red_shake_switch).setState(config.redWithShake)

            // 根据总闸状态，设置子开关是否可用
            if (!config.enableShake) {
                // Sub-switches are only disabled when the master switch is off and are never
                // re-enabled here; from then on onSwitchStateChanged keeps them in step with the
                // master switch.
                requireView().findViewById<VSwitch>(R.id.goal_shake_switch).setEnable(false)
                requireView().findViewById<VSwitch>(R.id.red_shake_switch).setEnable(false)
            }

            requireView().findViewById<VSwitch>(R.id.voice_enable_switch).setState(config.enableVoice)
            requireView().findViewById<VSwitch>(R.id.goal_voice_switch).setState(config.goalWithVoice)

            // 绑定声音选项文本
            requireView().findViewById<TextView>(R.id.home_voice_tv).text = when(config.homeTeamVoice) {
                // Index 1 and 2 map to the same labels as the picker options, and any other value,
                // including out-of-range ones, shows "默认", which matches the fallback in
                // playGoalVoice.
                1 -> "欢呼"
                2 -> "萝莉叹息"
                else -> "默认"
            }
            requireView().findViewById<TextView>(R.id.away_voice_tv).text = when(config.awayTeamVoice) {
                1 -> "欢呼"
                2 -> "萝莉叹息"
                else -> "默认"
            }
            requireView().findViewById<VSwitch>(R.id.red_voice_switch).setState(config.redWithVoice)

            // 根据声音总闸状态，设置子开关是否可用及文本颜色
            if (!config.enableVoice) {
                requireView().findViewById<VSwitch>(R.id.goal_voice_switch).setEnable(false)
                requireView().findViewById<VSwitch>(R.id.red_voice_switch).setEnable(false)
            }
            // The labels are dark only when voice and goal voice are both on; if enableVoice is
            // true and goalWithVoice is false, they stay grey.
            updateVoiceTextColor(config.enableVoice && config.goalWithVoice)
        }
    }


    /**
     * 初始化视图和数据
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val btnGoalSimple : ImageView = requireView().findViewById<ImageView>(R.id.match_setting_goal_simple)
        // The cast assumes the image's parent is a LinearLayout. The new height keeps a 345:123
        // ratio against the screen width minus 30dp. For example, with a width of 1080 and
        // dp2px(30f) returning 90, the result is 990 * 123 / 345f = 352.95, truncated to 352.
        val params = btnGoalSimple.layoutParams as LinearLayout.LayoutParams
        // 按比例 345 * 123 计算高度
        params.height = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f)) * 123 / 345f).toInt()
        btnGoalSimple.layoutParams = params

        // 1. 初始化从 Manager 获取的数据
        setting = FootballSettingManager.getInstance().getFtSetting()

        // 2. 初始化监听器实例
        confirmListener = WeakConfirmListener(this)
        // The listeners have to exist before registerListeners, because the click lambdas and
        // switches capture the field values when they run; if they were still null, the popups
        // would get null callbacks.
        itemClickListener = WeakItemClickListener(this)
        switchListener = WeakSwitchListener(this)

        // 3. 绑定设置到UI
        bindSettings()
        // 4. 注册事件监听
        registerListeners()
    }

    /**
     * VSwitch的状态改变回调
     */
    fun onSwitchStateChanged(switchView: VSwitch?, switchState: Boolean) {
        // Each branch calls findViewById and compares by equality, in order, until one matches. A
        // null or unknown switch view matches no branch and changes nothing.
        when(switchView) {
            requireView().findViewById<VSwitch>(R.id.goal_notice_switch) -> setting?.goalWithWindow = switchState

            // Turning the master switch on re-enables both of its sub-switches, and turning it off
            // disables them. The sub-switch states themselves are left as they are.
            requireView().findViewById<VSwitch>(R.id.shake_enable_switch) -> {
                setting?.enableShake = switchState

                // 更新UI，根据新的状态设置子开关是否可点击
                requireView().findViewById<VSwitch>(R.id.goal_shake_switch).setEnable(switchState)
                requireView().findViewById<VSwitch>(R.id.red_shake_switch).setEnable(switchState)
            }

            requireView().findViewById<VSwitch>(R.id.goal_shake_switch) -> setting?.goalWithShake = switchState
            requireView().findViewById<VSwitch>(R.id.red_shake_switch) -> setting?.redWithShake = switchState

            requireView().findViewById<VSwitch>(R.id.voice_enable_switch) -> {
                setting?.enableVoice = switchState

                // 更新UI，根据新的状态设置子开关是否可点击
                requireView().findViewById<VSwitch>(R.id.goal_voice_switch).setEnable(switchState)
                requireView().findViewById<VSwitch>(R.id.red_voice_switch).setEnable(switchState)
                // The color needs both conditions, so turning the master switch on still leaves
                // the labels grey if goal voice is off.
                updateVoiceTextColor(switchState && setting?.goalWithVoice == true)
            }

            requireView().findViewById<VSwitch>(R.id.goal_voice_switch) -> {
                setting?.goalWithVoice = switchState
                // This mirrors the master-switch branch: the labels darken only when enableVoice
                // is also true.
                updateVoiceTextColor(switchState && setting?.enableVoice == true)
            }
            requireView().findViewById<VSwitch>(R.id.red_voice_switch) -> setting?.redWithVoice = switchState
        }
    }

    /**
     * The mapping 1 and 2 follows the option order in the voice pickers, and any other index plays
     * the default sound.
     */
    private fun playGoalVoice(index: Int) {
        // 未知的选项使用默认声音
        val selectedVoice = when (index) {
            1 -> R.raw.match_goal_push_crazy
            2 -> R.raw.match_goal_push_luoli
            else -> R.raw.match_goal_push_default
        }

        VoiceManager.getInstance().playVoice(selectedVoice)
    }

    override fun getLayoutId(): Int   = R.layout.match_goal_setting_layout

    override fun onVisible() {}

    override fun setSportType(sportId: String?) {}

    /**
     * The same color is applied to both the home and the away label, so they are always shown as
     * enabled or disabled together.
     */
    private fun updateVoiceTextColor(isEnabled : Boolean) {
        val color = if (isEnabled) selectedColor else unselectedColor
        requireView().findViewById<TextView>(R.id.home_voice_tv).setTextColor(color)
        requireView().findViewById<TextView>(R.id.away_voice_tv).setTextColor(color)
    }
}

/*
 * Hosts the match tab, where a radio group switches between a football and a basketball sport
 * fragment that are created on first use and swapped inside sport_fragment_holder by
 * switchSportFragment. The tab selection is restored from a "sport,childTab" string, either at
 * once in initViews or after loadIssueConfig succeeds, because the issue config must be cached
 * first. A request to open a given child tab is held in pendingChildTab until switchSportFragment
 * hands it to the sport fragment and clears it. A filter popup opens score and odds filter
 * activities, passing the current list fragment's filter model and data handler through static
 * fields, and applies their results only on RESULT_OK. Goal-push events from LiveEventBus are
 * queued and shown only while the app is in the foreground and the screen is on.
 */
package com.syretec.qiujuzhang.match

import app.analytics.UmengReporter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.FragmentHelper
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.GlobalDialogManager
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import com.syretec.qiujuzhang.match.filter.MatchOddsFilterActivity
import com.syretec.qiujuzhang.match.filter.MatchScoreFilterActivity
import com.syretec.qiujuzhang.match.list.fragment.parent.MatchListBaseFragment
import com.syretec.qiujuzhang.match.list.fragment.parent.SportBasketballFragment
import com.syretec.qiujuzhang.match.list.fragment.parent.SportFootballFragment
import com.syretec.qiujuzhang.match.list.fragment.parent.SportTypeFragment
import com.syretec.qiujuzhang.match.list.model.FootballGoalPushTask
import com.syretec.qiujuzhang.match.list.model.MatchFilterType
import com.syretec.qiujuzhang.match.list.model.MatchIssueConfig
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.view.FilterPopupItemView
import com.syretec.qiujuzhang.match.list.view.MatchOddSwitchPopup
import com.syretec.qiujuzhang.match.search.MatchSearchActivity
import com.syretec.qiujuzhang.match.settting.MatchSettingActivity
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import com.syretec.qiujuzhang.match.settting.push.GoalPushQueue
import util.DensityUtils
import app.config.DeviceInfo
import match.state.MatchIssueCache
import matchtab.ChildPageChangeListener
import secret.SecretKeyHolder

class MatchTabFragment : MainTabBaseFragment(), ChildPageChangeListener {

    /**
     * The sport fragment now shown. It is null until the first switch, and switchSportFragment
     * compares it by identity to skip redundant transactions.
     */
    private var currentSportFragment: SportTypeFragment? = null
    /**
     * Created by showFootballTab on first use and reused afterwards; switching away only hides it.
     */
    private var footballFragment: SportTypeFragment? = null
    /**
     * Created by showBasketballTab on first use and reused afterwards; like the football fragment,
     * it is hidden rather than removed.
     */
    private var basketballFragment: SportTypeFragment? = null

    // 待切换的二级 Tab pageType 字符串，为空表示无待切换请求
    private var pendingChildTab: String? = null

    /**
     * Queue that collects goal tasks from onGoalPushEvent; it is emptied whenever the app is in
     * the background or the screen is off.
     */
    private val pushManager = GoalPushQueue(this)

    /**
     * Target selection read by restoreTabSelection in the "sport,childTab" form. The saved default
     * tab from SpUtils is read only when this string is empty.
     */
    private var switchTabString: String = MatchPageType.PAGE_FOOTBALL_ALL.type

    override fun getLayoutId(): Int {
        return R.layout.match_tab_fragment_layout
    }

    /**
     * The observer is bound to this fragment's lifecycle. The element type is not checked by the
     * channel, so the handler filters the elements itself.
     */
    private fun observeGoalPush() {
        LiveEventBus.get()
            .with("live_event_goal_push", MutableList::class.java)
            .observe(this) { tasks: List<*>? ->
                onGoalPushEvent(tasks)
            }
    }

    /**
     * Checks run in a fixed order: unsafe fragment state, an empty or null list, the app in the
     * background, then the screen off. Only when all of them pass are any tasks queued.
     */
    private fun onGoalPushEvent(tasks: List<*>?) {
        if (isUnSafeState()) {
            return
        }

        if (tasks.isNullOrEmpty()) {
            return
        }

        // 判断是否处于后台
        if (!AppUtils.isAppForeground()) {
            // Queued items are discarded, not kept, while the app is in the background.
            pushManager.clearAll()
            return
        }

        // 这里判断屏幕是否锁屏
        if (DeviceInfo.isScreenOff()) {
            pushManager.clearAll()
            return
        }

        // Elements that are not FootballGoalPushTask are skipped silently.
        tasks.forEach { task ->
            if (task is FootballGoalPushTask) {
                pushManager.addItem(task)
            }
        }
        // Triggered once, after the whole batch has been queued.
        pushManager.goalPush()
    }

    /**
     * Under controlled odds this returns at once, so the GONE visibility set in initViews stays.
     * Basketball hides the switch. Football shows it, with the icon chosen by displayOddType: 1
     * gives the odds icon, 2 the corner icon, and any other value (including a null setting) the
     * vs icon. With no radio checked, nothing changes.
     */
    private fun updateOddSwitchIcon() {
        if (AppConfigManager.getInstance().isControlOdds) {
            return
        }
        val checkedId = requireView().findViewById<RadioGroup>(R.id.match_radio_group).checkedRadioButtonId
        when (checkedId) {
            R.id.match_basketball_radio -> {
                requireView().findViewById<ImageView>(R.id.match_odd_switch).visibility = View.GONE
            }
            R.id.match_football_radio -> {
                requireView().findViewById<ImageView>(R.id.match_odd_switch).visibility = View.VISIBLE
                val setting = FootballSettingManager.getInstance().ftSetting
                val oddType = setting?.displayOddType
                when (oddType) {
                    1 -> {
                        requireView().findViewById<ImageView>(R.id.match_odd_switch).setImageResource(R.drawable.ic_odd_switch)
                    }

                    2 -> {
                        requireView().findViewById<ImageView>(R.id.match_odd_switch).setImageResource(R.drawable.ic_corner_switch)
                    }

                    else -> {
                        requireView().findViewById<ImageView>(R.id.match_odd_switch).setImageResource(R.drawable.ic_vs_switch)
                    }
                }
            }
        }
    }

    private fun restoreTabSelection() {
        val radioGroup = requireView().findViewById<RadioGroup>(R.id.match_radio_group)
        // The listener is installed before the isChecked assignments below, so that the
        // programmatic check fires it and the sport fragment is actually shown.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.match_football_radio -> {
                    showFootballTab()
                    // A click is counted only once the user has seen the tab. The exposure event
                    // below is counted every time.
                    if (userVisible) {
                        UmengReporter.tickEvent("match_football_click")
                    }
                    UmengReporter.tickEvent("match_football_exposure")
                    // Only the football branch forwards exposure to the sport fragment here.
                    currentSportFragment?.tickExposure()
                }

                R.id.match_basketball_radio -> {
                    showBasketballTab()
                    if (userVisible) {
                        UmengReporter.tickEvent("match_basketball_click")
                    }
                    UmengReporter.tickEvent("match_basketball_exposure")
                }
            }
            // Tells the parent the list state of the visible child page, or LIST_STATUS_INIT when
            // no child page exists yet.
            parent?.onInternalPageChangedBindState(
                "match",
                getCurrentChildTabFragment()?.getListState() ?: PageListStatus.LIST_STATUS_INIT
            )
            // Stores the child page's type as the default tab; it is null when no child page is
            // available.
            SpUtils.getInstance().saveMatchListDefaultTab(getCurrentChildTabFragment()?.pageType?.type)
            updateOddSwitchIcon()
        }

        if (switchTabString.isEmpty()) {
            switchTabString = SpUtils.getInstance().getMatchListDefaultTab()
        }

        // For example, a string "X,Y" where X equals SportType.SPORT_FOOTBALL.type checks
        // football, and any other X checks basketball. A string that does not split into exactly
        // two parts falls back to football.
        val tabs = switchTabString.split(",")
        // 恢复上次的选项卡选择状态
        if (tabs.size == 2) {
            if (tabs[0] == SportType.SPORT_FOOTBALL.type) {
                requireView().findViewById<RadioButton>(R.id.match_football_radio).isChecked = true
            } else {
                requireView().findViewById<RadioButton>(R.id.match_basketball_radio).isChecked = true
            }
        } else {
            requireView().findViewById<RadioButton>(R.id.match_football_radio).isChecked = true
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The filter button opens a popup built fresh on each click.
        requireView().findViewById<ImageView>(R.id.match_filter).setIntervalClickListener {
            showFilterPopupWindow()
        }

        // 跳转至赛事设置页面
        requireView().findViewById<ImageView>(R.id.match_setting).setIntervalClickListener {
            // Any sport fragment that is not football, including null before the first switch,
            // opens the settings for basketball.
            val sportType = if (currentSportFragment is SportFootballFragment) {
                SportType.SPORT_FOOTBALL.type
            } else {
                SportType.SPORT_BASKETBALL.type
            }
            MatchSettingActivity.launch(requireContext(), sportType)
        }

        requireView().findViewById<ImageView>(R.id.match_search).setIntervalClickListener {
            startActivity(Intent(requireContext(), MatchSearchActivity::class.java))
        }

        // 受控赔率时重置盘口显示类型并隐藏切换按钮
        if (AppConfigManager.getInstance().isControlOdds) {
            // Forces displayOddType to 0 and saves it, so the vs icon is the stored state;
            // updateOddSwitchIcon then returns early and leaves the switch hidden.
            val model = FootballSettingManager.getInstance().ftSetting
            model?.displayOddType = 0
            FootballSettingManager.getInstance().saveFtSetting()
            requireView().findViewById<ImageView>(R.id.match_odd_switch).visibility = View.GONE
        }

        requireView().findViewById<ImageView>(R.id.match_odd_switch).setIntervalClickListener {
            // The popup callback maps oddType 0, 1 and 2 to the vs, odds and corner icons. Any
            // other value leaves the icon unchanged.
            MatchOddSwitchPopup(requireContext()) { oddType ->
                when (oddType) {
                    2 -> {
                        requireView().findViewById<ImageView>(R.id.match_odd_switch).setImageResource(R.drawable.ic_corner_switch)
                    }

                    1 -> {
                        requireView().findViewById<ImageView>(R.id.match_odd_switch).setImageResource(R.drawable.ic_odd_switch)
                    }

                    0 -> {
                        requireView().findViewById<ImageView>(R.id.match_odd_switch).setImageResource(R.drawable.ic_vs_switch)
                    }
                }
            }.showAsDropDown(requireView().findViewById<ConstraintLayout>(R.id.match_action_frame))
        }

        // Tab restore needs the issue config. When it is not cached yet, the restore is deferred
        // to the success callback of loadIssueConfig.
        if (MatchIssueCache.mIssue == null) {
            loadIssueConfig()
        } else {
            restoreTabSelection()
        }
        observeGoalPush()
        GlobalDialogManager.showGlobalDialog("4", requireContext())
        // When the restore is deferred, no radio is checked yet, so this call changes nothing; the
        // change listener updates the icon later.
        updateOddSwitchIcon()
    }

    /**
     * Hides the filter button on the follow, playing and ZC pages, which have no filter, and shows
     * it elsewhere. The page type is saved as the default tab in both cases.
     */
    override fun onChildPageChanged(currentPage: MatchPageType?) {
        if (currentPage == null) {
            return
        }
        when (currentPage) {
            MatchPageType.PAGE_FOOTBALL_FOLLOW, MatchPageType.PAGE_FOOTBALL_PLAYING, MatchPageType.PAGE_FOOTBALL_ZC,
            MatchPageType.PAGE_BASKETBALL_FOLLOW, MatchPageType.PAGE_BASKETBALL_PLAYING -> {
                requireView().findViewById<ImageView>(R.id.match_filter).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.match_filter).visibility = View.VISIBLE
            }
        }
        SpUtils.getInstance().saveMatchListDefaultTab(currentPage.type)
    }

    /**
     * Counts exposure each time the tab is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            tickExposure()
        }
    }

    /**
     * userVisible is set to true after the check. A resume where it was still false reports no
     * exposure, but later resumes do.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible && userVisible) {
            tickExposure()
        }
        userVisible = true
    }

    /**
     * Only stores the target for restoreTabSelection to use later. For "A,B", pendingChildTab
     * becomes "B". A string with no comma leaves pendingChildTab null.
     */
    fun setSwitchTab(tabString: String) {
        switchTabString = tabString
        // 缓存待切换的子 Tab，等 Fragment 切换时再使用
        val parts = switchTabString.split(",")
        pendingChildTab = parts.getOrNull(1)
    }

    /**
     * A RadioGroup does not fire its listener when the button is already checked. In that case the
     * show method is called directly, so the pending child tab is still applied. A malformed
     * string checks football and leaves pendingChildTab as it was.
     */
    fun switchTab(tabString: String) {
        val tabs = tabString.split(",")
        if (tabs.size == 2) {
            // 缓存二级 Tab 目标值
            pendingChildTab = tabs[1]
            if (tabs[0] == SportType.SPORT_FOOTBALL.type) {
                if (requireView().findViewById<RadioButton>(R.id.match_football_radio).isChecked) {
                    showFootballTab()
                } else {
                    requireView().findViewById<RadioButton>(R.id.match_football_radio).isChecked = true
                }

            } else {
                if (requireView().findViewById<RadioButton>(R.id.match_basketball_radio).isChecked) {
                    showBasketballTab()
                } else {
                    requireView().findViewById<RadioButton>(R.id.match_basketball_radio).isChecked = true
                }
            }
        } else {
            requireView().findViewById<RadioButton>(R.id.match_football_radio).isChecked = true
        }
    }

    /**
     * The new fragment gets the parent and this fragment through setSportPageInfo before it is
     * ever added.
     */
    private fun showBasketballTab() {
        if (basketballFragment == null) {
            basketballFragment = SportBasketballFragment().apply {
                setSportPageInfo(this@MatchTabFragment.parent, this@MatchTabFragment)
            }
        }

        switchSportFragment(basketballFragment)
        // The selected sport's label is bold and the other is normal. showFootballTab mirrors
        // this.
        requireView().findViewById<RadioButton>(R.id.match_basketball_radio).setTypeface(null, Typeface.BOLD)
        requireView().findViewById<RadioButton>(R.id.match_football_radio).setTypeface(null, Typeface.NORMAL)
    }

    private fun showFootballTab() {
        if (footballFragment == null) {
            footballFragment = SportFootballFragment().apply {
                setSportPageInfo(this@MatchTabFragment.parent, this@MatchTabFragment)
            }
        }

        switchSportFragment(footballFragment)
        requireView().findViewById<RadioButton>(R.id.match_football_radio).setTypeface(null, Typeface.BOLD)
        requireView().findViewById<RadioButton>(R.id.match_basketball_radio).setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Applies any pending child tab first, then hides the old fragment, shows the new one, reports
     * the child page and clears the pending value. A null argument returns before anything
     * happens, including clearing pendingChildTab.
     */
    private fun switchSportFragment(newFragment: SportTypeFragment?) {
        if (newFragment == null) return

        // 若有待切换的二级 Tab，在 Fragment 显示前将其传入
        val pendingTab = pendingChildTab
        if (!pendingTab.isNullOrEmpty()) {
            // A fragment that is already added can switch child tabs at once. One that is not
            // added only stores the tab through setMatchTab, to use when it is created.
            if (newFragment.isAdded) {
                // Fragment 已经 add 过，直接切换子 Tab
                newFragment.switchMatchType(pendingTab)
            } else {
                // Fragment 尚未 add，通过 setMatchTab 缓存
                newFragment.setMatchTab(pendingTab)
            }
        }

        // When the sport does not change, only the pending tab is cleared. No fragment transaction
        // runs and onChildPageChanged is not called.
        if (currentSportFragment === newFragment) {
            pendingChildTab = ""
            return
        }

        val oldFragment = currentSportFragment

        if (oldFragment != null) {
            // The old fragment is hidden, not removed, so it keeps its instance for the next
            // switch back.
            FragmentHelper.addAndHideFragment(childFragmentManager, oldFragment, R.id.sport_fragment_holder, oldFragment.getSportTag())
        }

        FragmentHelper.addOrShowFragment(childFragmentManager, newFragment, R.id.sport_fragment_holder, newFragment.getSportTag())

        currentSportFragment = newFragment
        // Updates filter visibility and the saved tab for the newly shown sport. If its child page
        // does not exist yet, the null page type returns early.
        onChildPageChanged(getCurrentChildTabFragment()?.pageType)
        // 清空待切换缓存
        pendingChildTab = ""
    }

    /**
     * 曝光
     */
    private fun tickExposure() {
        // The sport is chosen from the football radio alone, so an unchecked group counts as
        // basketball.
        if (requireView().findViewById<RadioButton>(R.id.match_football_radio).isChecked) {
            UmengReporter.tickEvent("match_football_exposure")
        } else {
            UmengReporter.tickEvent("match_basketball_exposure")
        }
        currentSportFragment?.tickExposure()
    }

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val scoreFilterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onScoreFilterResult(result)
    }

    private val letFilterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onLetFilterResult(result)
    }

    private val tlFilterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onTlFilterResult(result)
    }

    /**
     * The filter activity receives its model and handler through static fields set just before
     * launch. Both are null when there is no current child page.
     */
    fun openScoreFilter() {
        MatchScoreFilterActivity.mFilterManager = getCurrentChildTabFragment()?.filterModel
        MatchScoreFilterActivity.mDataHandler = getCurrentChildTabFragment()?.dataHandler
        val intent = Intent(requireActivity(), MatchScoreFilterActivity::class.java)
        scoreFilterLauncher.launch(intent)
    }

    fun openLetFilter() {
        MatchOddsFilterActivity.mFilterManager = getCurrentChildTabFragment()?.filterModel
        MatchOddsFilterActivity.mDataHandler = getCurrentChildTabFragment()?.dataHandler
        // The let and TL filters share one activity and differ only by mFilterType. Each has its
        // own launcher, so results reach the matching handler.
        MatchOddsFilterActivity.mFilterType = MatchFilterType.FILTER_LET
        val intent = Intent(requireActivity(), MatchOddsFilterActivity::class.java)
        letFilterLauncher.launch(intent)
    }

    fun openTlFilter() {
        MatchOddsFilterActivity.mFilterManager = getCurrentChildTabFragment()?.filterModel
        MatchOddsFilterActivity.mDataHandler = getCurrentChildTabFragment()?.dataHandler
        MatchOddsFilterActivity.mFilterType = MatchFilterType.FILTER_TL
        val intent = Intent(requireActivity(), MatchOddsFilterActivity::class.java)
        tlFilterLauncher.launch(intent)
    }

    /**
     * Flips the flag in place and refreshes the list. Nothing happens when there is no child page
     * or filter model.
     */
    fun toggleArticleFilter() {
        val model = getCurrentChildTabFragment()?.filterModel ?: return
        model.onlyShowArticle = !model.onlyShowArticle
        getCurrentChildTabFragment()?.onMatchFilterChanged()
    }

    fun toggleReportFilter() {
        val model = getCurrentChildTabFragment()?.filterModel ?: return
        model.onlyShowReport = !model.onlyShowReport
        getCurrentChildTabFragment()?.onMatchFilterChanged()
    }

    /**
     * Only RESULT_OK applies the score filter. Any other result code leaves the model untouched.
     */
    private fun onScoreFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getCurrentChildTabFragment()?.filterModel?.onScoreFilter()
            getCurrentChildTabFragment()?.onMatchFilterChanged()
        }
    }

    /**
     * Same pattern as the score result, but applying the let filter.
     */
    private fun onLetFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getCurrentChildTabFragment()?.filterModel?.onLetFilter()
            getCurrentChildTabFragment()?.onMatchFilterChanged()
        }
    }

    /**
     * Same pattern as the score result, but applying the TL filter.
     */
    private fun onTlFilterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getCurrentChildTabFragment()?.filterModel?.onTlFilter()
            getCurrentChildTabFragment()?.onMatchFilterChanged()
        }
    }

    private fun showFilterPopupWindow() {
        val popupWindow = PopupWindow(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.match_filter_popup_window_layout, null)
        contentView.findViewById<FilterPopupItemView>(R.id.filter_type_score).apply {
            setIntervalClickListener {
                popupWindow.dismiss()
                openScoreFilter()
            }
        }

        val letFilterItem = contentView.findViewById<FilterPopupItemView>(R.id.filter_type_let)
        // The let item's title comes from the secret model, falling back to an empty string when
        // the model or the field is missing.
        val goalFilter = SecretKeyHolder.getSecretModel()?.let_goal_filter.orEmpty()
        letFilterItem.setTitle(goalFilter)

        // The let and TL items are clickable only for football without controlled odds; otherwise
        // they are removed from the layout.
        if (currentSportFragment is SportFootballFragment && !AppConfigManager.getInstance().isControlOdds) {
            letFilterItem.setIntervalClickListener {
                popupWindow.dismiss()
                openLetFilter()
            }
        } else {
            letFilterItem.visibility = View.GONE
        }

        val tlFilterItem = contentView.findViewById<FilterPopupItemView>(R.id.filter_type_tl)
        if (currentSportFragment is SportFootballFragment && !AppConfigManager.getInstance().isControlOdds) {
            tlFilterItem.setIntervalClickListener {
                popupWindow.dismiss()
                openTlFilter()
            }
        } else {
            tlFilterItem.visibility = View.GONE
        }

        val articleFilterItem = contentView.findViewById<FilterPopupItemView>(R.id.filter_type_article)
        // The checked state mirrors the current flag, and shows false when there is no child page.
        articleFilterItem.setFilterSelected(getCurrentChildTabFragment()?.filterModel?.onlyShowArticle ?: false)
        articleFilterItem.setIntervalClickListener {
            popupWindow.dismiss()
            toggleArticleFilter()
        }
        // The article item stays wired but is hidden when isControlDv is set.
        if (AppConfigManager.getInstance().isControlDv) {
            articleFilterItem.visibility = View.GONE
        }

        // Unlike the article item, the report item has no config flag that hides it.
        val reportFilterItem = contentView.findViewById<FilterPopupItemView>(R.id.filter_type_report)
        reportFilterItem.setFilterSelected(getCurrentChildTabFragment()?.filterModel?.onlyShowReport ?: false)
        reportFilterItem.setIntervalClickListener {
            popupWindow.dismiss()
            toggleReportFilter()
        }

        // 设置 PopupWindow 的内容视图
        popupWindow.contentView = contentView

        // 设置弹出窗口的宽度和高度
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置弹出窗口背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置弹出窗口以外的区域是否可以点击消失
        popupWindow.isOutsideTouchable = true
        // Together with the outside-touchable flag and the transparent background, this lets the
        // popup take focus and be dismissed by tapping outside it.
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true

        // 在指定视图下方显示 PopupWindow
        popupWindow.showAsDropDown(requireView().findViewById(R.id.match_filter), -DensityUtils.dp2px(90f), DensityUtils.dp2px(10f))
    }

    /**
     * On success the config is cached globally. The tab is restored only if this fragment still
     * has a view, since restoreTabSelection calls requireView. A null model caches nothing and
     * restores nothing.
     */
    private fun loadIssueConfig() {
        ApiClient.getApiService().getMatchIssueConfig().enqueue(object : RequestCallback<MatchIssueConfig>() {
            override fun onSuccess(model: MatchIssueConfig?) {
                model?.let {
                    MatchIssueCache.setIssueData(it)
                    if (this@MatchTabFragment.view != null) {
                        restoreTabSelection()
                    }
                }
            }
        })
    }

    /**
     * Returns null until a sport fragment has been shown, so every caller uses safe calls.
     */
    fun getCurrentChildTabFragment(): MatchListBaseFragment? {
        return currentSportFragment?.getCurrentTabFragment()
    }

    /**
     * Re-applies the dark status bar font and the status bar spacer each time the tab becomes
     * visible.
     */
    override fun onVisible() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(requireView().findViewById<View>(R.id.match_tab_status_bar)).fitsSystemWindows(true).init()
    }
}

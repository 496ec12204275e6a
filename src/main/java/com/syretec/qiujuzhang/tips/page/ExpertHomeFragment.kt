/*
 * Runs an expert's home page: a collapsing header with avatar, counts and hit statistics, a
 * football/basketball switch, a follow button with a push prompt, a chat entry, a group view and a
 * tabbed pager. initViews binds the presenter and asks for the sports the expert covers.
 * setExpertSport then picks sportId and asks for data, which comes back through renderTopInfo.
 * renderTopInfo builds the tabs once and then fills the header, caching one header model per sport
 * so later switches can skip the network. The nested listener classes hold the fragment weakly and
 * forward events to private methods, and a follow change adjusts counts locally and clears both
 * caches.
 */
package com.syretec.qiujuzhang.tips.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.view.ExpertPushHintWindow
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserFollowStateListener
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.share.model.ShareUtil
import com.syretec.qiujuzhang.tips.contract.ExpertHomePresenter
import com.syretec.qiujuzhang.tips.fragment.ExpertHomeLiveFragment
import com.syretec.qiujuzhang.tips.fragment.ExpertHomeStatisticsFragment
import com.syretec.qiujuzhang.tips.fragment.ExpertHomeTipsFragment
import com.syretec.qiujuzhang.tips.fragment.ExpertTabBaseFragment
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportModel
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import com.syretec.qiujuzhang.tips.tab.article.view.SportSwitchListener
import app.config.AppConfig
import app.notice.ToastUtils
import disposable.DisposableUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.expert_home_fragment_layout.*
import java.lang.ref.WeakReference
import kotlin.math.abs
import util.DensityUtils

/**
 * 专家主页
 */
class ExpertHomeFragment : BaseFragment(), ExpertHomeContract.ExpertHomeView {

    // 用户id
    @BindIntentParam(key = "uid")
    private var userId: String? = null

    // 运动id
    @BindIntentParam(key = "sport_id")
    private var sportId: String? = null

    // 默认应该打开的页面
    @BindIntentParam(key = "tab")
    private var tab: String? = null

    // 应该显示的tab
    private var tabList: MutableList<CommonTabModel>? = null

    // Tab对应的数据
    private var fragments = arrayListOf<BaseFragment>()

    // 专家运动头部信息
    private var footballModel: ExpertHomeSportDataModel? = null
    /**
     * Per-sport header caches filled by renderTopInfo according to the current sportId; both are
     * cleared in onFollowStateChanged so the next switch reloads fresh counts.
     */
    private var basketballModel: ExpertHomeSportDataModel? = null

    // 页面逻辑处理
    private var presenter: ExpertHomeContract.ExpertHomePresenterContract? = null

    private var tabState = 0

    /**
     * Kept in a field so onDestroyView can remove the exact instance registered on the app bar.
     */
    private var offsetListener: OffsetChangedListener? = null

    private var disposable: CompositeDisposable = CompositeDisposable()

    // 切换Tab事件
    private val tabListener = TabSelectedListener(this)

    // 查询加入的群组信息
    private var callback: JoinedGroupCallback? = null

    // 头部信息显示的最大高度
    private var topMinHeight = 0

    /**
     * Set after the first renderTopInfo, so tabs and pager are built only once and later sport
     * switches only refresh data.
     */
    private var isInit = false

    // 当前的关注状态
    private var userFollowStatus: UserFollowStatusModel? = null

    /**
     * Seeded from follower_num and then moved by one on each follow change, without a reload.
     */
    private var currentFansCount = 0

    /**
     * Seeded from total_article and shown in expert_home_tips.
     */
    private var currentHeartCount = 0

    /**
     * True only when the expert has both sports; showSelectedTab reads it before touching the
     * switch's visibility.
     */
    private var isSwitchSportExist = false

    // 关注后的推送引导
    private var followTipWindow: ExpertPushHintWindow? = null

    /**
     * One shared instance, so showFollowTip can post it and onDestroyView can cancel the same
     * pending post.
     */
    private val followTipRunnable = Runnable { showFollowPopup(this) }

    override fun getLayoutId(): Int {
        return R.layout.expert_home_fragment_layout
    }

    override fun onVisible() {
    }

    /**
     * The presenter must be bound before loadSport, because its results arrive through this view's
     * render methods; the loading dialog shown here is hidden by renderTopInfo or by the failure
     * branch of setExpertSport.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(Utils.getApp())
        expert_action_bar_frame.setPadding(0, statusBarHeight, 0, 0)
        // Top padding is status bar plus action bar height so header content starts below the
        // overlaid action bar; bottom padding is 20dp.
        expert_top_info_frame.setPadding(0, statusBarHeight + resources.getDimensionPixelOffset(
            R.dimen.action_bar_height), 0, DensityUtils.dp2px(20f).toInt())
        // 20dp + 68dp = 88dp in pixels; at density 3 that is 60 + 204 = 264px of scroll before the
        // top bar turns solid.
        topMinHeight = DensityUtils.dp2px(20f).toInt() + DensityUtils.dp2px(48f + 20f).toInt()
        // Keeps the collapsed header at least status bar plus 44dp tall, so the action bar area
        // never scrolls away.
        expertHomeInfo.minimumHeight = statusBarHeight + DensityUtils.dp2px(44f).toInt()
        // 切换球类
        exportSwitchSport.setOnSportSwitchListener(SwitchSportListener(this))
        offsetListener = OffsetChangedListener(this)
        expert_home_bar_layout.addOnOffsetChangedListener(offsetListener)
        // 返回按钮
        expert_home_back.setIntervalClickListener {
            requireActivity().finish()
        }
        // 登录后，刷新当前页面数据
        UserLoginManager.instance.addLifecycleObserver(this, LoginStateListener(this))
        presenter = ExpertHomePresenter(userId)
        presenter?.bindView(this)
        showLoadingDialog2()
        presenter?.loadSport()
        callback = JoinedGroupCallback(this)
        // 关注状态变化
        UserFollowManager.instance.addLifeCycleObserver(this, userId, FollowStateListener(this))
        // 分享
        expert_home_share.setIntervalClickListener {
            // 开始分享
            val jsonObject = JsonObject()
            // Share payload is a JSON object with the expert id under "eid".
            jsonObject.addProperty("eid", userId)
            ShareUtil.shareAction(requireActivity() as BaseActivity, "expert_home", jsonObject.toString())
        }
        // 数据指标是否显示
        if ("dy_qjz" == AppConfig.APP_CHANNEL) {
            expert_statistics_frame.visibility = View.GONE
        }
    }

    /**
     * Dismisses the popup and cancels the pending runnable first, because showFollowPopup would
     * otherwise touch expert_home_follow and requireContext after the view is gone.
     */
    override fun onDestroyView() {
        if (followTipWindow?.isShowing == true) {
            followTipWindow?.dismiss()
        }
        expert_home_follow.removeCallbacks(followTipRunnable)
        presenter?.onDestroy()
        DisposableUtils.toDispose(disposable)
        offsetListener?.let {
            expert_home_bar_layout.removeOnOffsetChangedListener(it)
        }
        expert_home_tab.removeOnTabSelectedListener(tabListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Joined groups are fetched again on every resume, so membership changes made elsewhere
        // show up.
        refreshJoinGroupData()
    }

    /**
     * 渲染关注状态
     */
    override fun renderFollowState(model: UserFollowStatusModel?) {
        // A null model is ignored and leaves the last known follow status in place.
        if (model == null) {
            return
        }
        // Stored so onFollowStateChanged can update followed and push in place and showFollowTip
        // can read push_notice.
        userFollowStatus = model
        expert_home_follow.setFollowStatue(userId, model.followed, model.push)
        // 有推送引导提示
        if (model.followed == 1 && model.push != 1) {
            // Followed but push not enabled: the push prompt appears after 500ms.
            showFollowTip(500)
        }
    }

    /**
     * 专家所在的群组
     */
    override fun renderGropInfo(model: ImGroupListModel?) {
        // The chat entry is shown only when ctc_id is non-empty; its click first lets the login
        // manager decide, then opens the one-to-one chat only if the IM layer is logged in.
        if (model?.ctc_id.isNullOrEmpty()) {
            expert_home_chat.visibility = View.GONE
        } else {
            expert_home_chat.visibility = View.VISIBLE
            expert_home_chat.setIntervalClickListener {
                // 打开聊天，需要先登录
                if (UserLoginManager.instance.needJumpLogin()) {
                    return@setIntervalClickListener
                }
                // 打开私聊
                if (TUILogin.isUserLogined()) {
                    requireContext().let {
                        GroupChatJumpHelper.jumpC2CChat(it, model?.ctc_id)
                    }
                }
            }
        }
        // With no group list the group view is hidden, and the dy_qjz channel also hides the extra
        // info frame; otherwise the view gets the data and the joined list is fetched so it can be
        // matched.
        if (model == null || model.list.isNullOrEmpty()) {
            expert_group_own_view.visibility = View.GONE
            // 指定渠道隐藏信息
            if ("dy_qjz" == AppConfig.APP_CHANNEL) {
                expert_ext_info_frame.visibility = View.GONE
            }
        } else {
            expert_group_own_view.visibility = View.VISIBLE
            // 群组信息
            expert_group_own_view.setViewData(model)
            refreshJoinGroupData()
        }
    }

    override fun renderTopInfo(model: ExpertHomeSportDataModel?) {
        hideLoadingDialog()
        // Any sportId other than football is cached in the basketball slot.
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            footballModel = model
        } else {
            basketballModel = model
        }
        // 初始化渲染tab信息
        if (!isInit){
            // Runs once. If the first model or its tab list is null, tabList stays null, setupTab
            // returns early, and isInit still becomes true, so no tabs are built later.
            if (model?.tab == null){
                tabList = null
            } else {
                // map { it } copies into a new mutable list, so the removeAll calls below leave
                // model.tab untouched.
                var tempTab = model?.tab?.map { it }?.toMutableList()
                // 控制直播时隐藏视频tab
                tempTab?.removeAll { AppConfigManager.instance.isControlLive && it.tab == "video" }
                // 指定渠道去除指标tab
                tempTab?.removeAll { "dy_qjz" == AppConfig.APP_CHANNEL && it.tab == "stats" }
                // 去除没有对应页面的tab
                tempTab?.removeAll { it.tab != "article" && it.tab != "stats" && it.tab != "live" }
                tabList = tempTab
            }
            // A single remaining tab hides the tab strip, but its page is still set up below.
            if (tabList?.size == 1){
                expert_home_tab.visibility = View.GONE
            }
            // The first render passes article_count, which decides the default tab, and
            // live_history_num, which the live tab receives.
            setupTab(model?.article_count ?: 0, model?.live_history_num ?: 0)
            isInit = true
        }
        // 页面数据渲染
        if (model != null) {
            expert_home_avatar.setImageURI(model.avatar)
            expert_home_top_avatar.setImageURI(model.avatar)
            expert_home_top_name.text = model.nick_name
            expert_home_name.text = model.nick_name
            // Both counters are reset from the server model here, so local follow adjustments are
            // replaced whenever a header is rendered.
            currentFansCount = model.follower_num
            currentHeartCount = model.total_article
            updateFollowCounts()
            // 专家简介
            if (model.user_desc.isNullOrEmpty()) {
                expert_home_desc.visibility = View.GONE
            } else {
                expert_home_desc.visibility = View.VISIBLE
                expert_home_desc.setContent(model.user_desc, false)
            }
            expert_home_sport_img.visibility = View.VISIBLE
            if (sportId == SportType.SPORT_FOOTBALL.type) {
                expert_home_sport_img.setImageResource(R.drawable.ic_tips_detail_football)
                expert_home_sport_tv.text = "足球"
            } else {
                expert_home_sport_img.setImageResource(R.drawable.ic_tips_detail_basketball)
                expert_home_sport_tv.text = "篮球"
            }

            // Elvis binds tighter than >, so this reads (max_high_num ?: 0) > 0; the tag appears
            // only for a positive streak, for example "最高5连红".
            if (model.data != null && model.data?.max_high_num ?: 0 > 0) {
                expert_red_tag.visibility = View.VISIBLE
                expert_red_tag.text = "最高${model.data?.max_high_num}连红"
            } else {
                expert_red_tag.visibility = View.GONE
            }

            if (model.data != null && model.data?.max_trend_red ?: 0 > 0) {
                expert_trend_tag.visibility = View.VISIBLE
                expert_trend_tag.text = "趋势最高${model.data?.max_trend_red}连红"
            } else {
                expert_trend_tag.visibility = View.GONE
            }

            // 命中数据
            if (model.hit_hig_num >= 3) {
                // 需要展示连红
                near_tint.visibility = View.INVISIBLE
                hit_value.visibility = View.INVISIBLE
                near_count.text = model.hit_hig_num.toString()
                hit_title.text = "连红"
            } else {
                // 连红不足3场时，展示 近xx中xx的样式
                near_tint.visibility = View.VISIBLE
                hit_value.visibility = View.VISIBLE
                near_tint.text = "近"
                near_count.text = model.hit_rate_x.toString()
                hit_title.text = "中"
                hit_value.text = model.hit_rate_y.toString()
            }
            hint_value.text = "${model.hit_rate}%"
            return_count.text = "近${model.recent_20_num}单"
            return_value.text = "${model.recent_20_return_rate}%"
            // 页面切换球类
            fragments.forEach { fragment ->
                if (fragment !is ExpertHomeLiveFragment) {
                    (fragment as? ExpertTabBaseFragment)?.switchSport(sportId ?: SportType.SPORT_FOOTBALL.type, model)
                }
            }
        }
    }

    /**
     * 渲染专家支持的球类
     */
    override fun setExpertSport(model: ExpertHomeSportModel?) {
        // A null model, or one with neither sport set, is treated as a failed request: the dialog
        // is hidden, a network error toast shows, and no data is loaded.
        if (model != null && (model.football != 0 || model.basketball != 0)) {
            // 请求成功才能查询专家信息
            if (model.football == 1 && model.basketball == 1) {
                isSwitchSportExist = true
                exportSwitchSport.visibility = View.VISIBLE
            } else {
                isSwitchSportExist = false
                exportSwitchSport.visibility = View.GONE
            }
            // 默认球类
            if (sportId == null) {
                if (model.football == 1) {
                    sportId = SportType.SPORT_FOOTBALL.type
                } else {
                    sportId = SportType.SPORT_BASKETBALL.type
                }
            } else {
                // A requested sport the expert lacks is swapped. Example: football requested,
                // football 0, basketball 1 gives basketball, and the second check then keeps it.
                if (sportId == SportType.SPORT_FOOTBALL.type && model.football != 1) {
                    sportId = SportType.SPORT_BASKETBALL.type
                }
                if (sportId == SportType.SPORT_BASKETBALL.type && model.basketball != 1) {
                    sportId = SportType.SPORT_FOOTBALL.type
                }
            }
            exportSwitchSport.initSport(sportId ?: SportType.SPORT_FOOTBALL.type)
            // Header data is requested only after sportId is settled; the reply comes back through
            // renderTopInfo.
            presenter?.loadData(sportId)
        } else {
            hideLoadingDialog()
            ToastUtils.toast("网络连接错误，请稍后重试")
        }
    }

    /**
     * Builds one page per tabList entry in the same order. setupWithViewPager then rebuilds the
     * tab strip from the adapter, so tab index i always matches fragments[i] and tabList[i].
     */
    private fun setupTab(article_count: Int, history_num: Int) {
        // 没有Tab配置
        if (tabList.isNullOrEmpty()) {
            return
        }
        // 根据配置创建Tab页面
        tabList?.forEach {
            expert_home_tab.addTab(expert_home_tab.newTab())
            when (it.tab) {
                "article" -> {
                    // 小料tab
                    val tipsFragment = ExpertHomeTipsFragment()
                    // On the first render this passes the model renderTopInfo has just cached for
                    // the current sport.
                    tipsFragment.initExpertHomeData(userId, sportId ?: SportType.SPORT_FOOTBALL.type, if (sportId == SportType.SPORT_FOOTBALL.type) footballModel else basketballModel)
                    fragments.add(tipsFragment)
                }
                "stats" -> {
                    val statisticsFragment = ExpertHomeStatisticsFragment()
                    statisticsFragment.initExpertHomeData(userId, sportId ?: SportType.SPORT_FOOTBALL.type, if (sportId == SportType.SPORT_FOOTBALL.type) footballModel else basketballModel)
                    fragments.add(statisticsFragment)
                }
                "live" -> {
                    // 直播
                    val fragment = ExpertHomeLiveFragment()
                    // The live page gets no header model, only the history count.
                    fragment.initExpertHomeData(userId, sportId ?: SportType.SPORT_FOOTBALL.type, null)
                    fragment.setHistoryCount(history_num)
                    fragments.add(fragment)
                }
            }
        }
        // The listener is attached before the pager's current item is set, so setting the default
        // page runs showSelectedTab.
        expert_home_tab.addOnTabSelectedListener(tabListener)
        expert_tab_pager.adapter = NoDestroyFragmentPageAdapter(this.childFragmentManager, fragments)
        expert_home_tab.setupWithViewPager(expert_tab_pager)
        // 默认选中Tab
        var selectedTabIndex = 0
        if (tab.isNullOrEmpty()) {
            if (article_count > 0) {
                selectedTabIndex = 1
            }
        } else {
            tabList?.forEachIndexed { index, model ->
                if (model.tab == tab) {
                    selectedTabIndex = index
                }
            }
        }
        // 切换高亮
        tabList?.forEachIndexed { index, model ->
            val tabAt = expert_home_tab.getTabAt(index)
            // Each tab gets a custom view with a selected and a normal label stacked in one place.
            // Only one is visible at a time, so toggling visibility swaps the style without
            // changing layout.
            val customView = LayoutInflater.from(context).inflate(R.layout.expert_home_tab_item_layout, null)
            customView?.run {
                val tab1 = customView?.findViewById<TextView>(R.id.expert_tab_selected)
                val tab2 = customView?.findViewById<TextView>(R.id.expert_tab_normal)
                tab1?.text = model.tabName
                tab2?.text = model.tabName
                if (index == selectedTabIndex) {
                    tab1?.visibility = View.VISIBLE
                    tab2?.visibility = View.INVISIBLE
                } else {
                    tab1?.visibility = View.INVISIBLE
                    tab2?.visibility = View.VISIBLE
                }
            }
            // The tab's config model is stored on the Tab as its tag.
            tabAt?.tag = model
            tabAt?.customView = customView
        }
        expert_tab_pager.currentItem = selectedTabIndex
    }


    /**
     * 切换Item
     */
    private fun showSelectedTab(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val tab1 = customView?.findViewById<TextView>(R.id.expert_tab_selected)
        val tab2 = customView?.findViewById<TextView>(R.id.expert_tab_normal)
        tab1?.visibility = View.VISIBLE
        tab2?.visibility = View.INVISIBLE
        if (isSwitchSportExist) {
            // 第三个Tab隐藏切换球类，其余展示
            if (tab?.position != 2) {
                exportSwitchSport.visibility = View.VISIBLE
            } else {
                exportSwitchSport.visibility = View.GONE
            }
        }
    }

    /**
     * 还原Item
     */
    private fun showUnselectedTab(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val tab1 = customView?.findViewById<TextView>(R.id.expert_tab_selected)
        val tab2 = customView?.findViewById<TextView>(R.id.expert_tab_normal)
        tab1?.visibility = View.INVISIBLE
        tab2?.visibility = View.VISIBLE
    }

    /**
     * 切换球类
     */
    private fun switchSport(sportId: String?) {
        showLoadingDialog2()
        this.sportId = sportId
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            if (footballModel == null) {
                presenter?.loadData(this.sportId)
            } else {
                renderTopInfo(footballModel)
            }
        } else if (sportId == SportType.SPORT_BASKETBALL.type) {
            if (basketballModel == null) {
                presenter?.loadData(this.sportId)
            } else {
                renderTopInfo(basketballModel)
            }
        }
    }


    /**
     * Listener objects that outlive the view hold the fragment only weakly, and each callback does
     * nothing once it has been collected; the same pattern is used by every nested listener below.
     */
    private class TabSelectedListener(fragment: ExpertHomeFragment) : TabLayout.OnTabSelectedListener {

        private val fragmentWeakReference: WeakReference<ExpertHomeFragment?> = WeakReference(fragment)

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val fragment = fragmentWeakReference.get() ?: return
            fragment.showSelectedTab(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val fragment = fragmentWeakReference.get() ?: return
            fragment.showUnselectedTab(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }

    private class SwitchSportListener(fragment: ExpertHomeFragment) : SportSwitchListener {

        private val fragmentWeakReference: WeakReference<ExpertHomeFragment?> = WeakReference(fragment)

        override fun onSwitchSport(sportId: String) {
            val fragment = fragmentWeakReference.get() ?: return
            fragment.switchSport(sportId)
        }

    }

    private class OffsetChangedListener(fragment: ExpertHomeFragment) : AppBarLayout.OnOffsetChangedListener {

        private val fragmentWeakReference: WeakReference<ExpertHomeFragment?> = WeakReference(fragment)

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val fragment = fragmentWeakReference.get() ?: return
            fragment.updateTopBar(verticalOffset)
        }

    }

    /**
     * 更新顶部Bar
     */
    private fun updateTopBar(verticalOffset: Int) {
        // 滚动时关闭关注引导
        if (followTipWindow?.isShowing == true) {
            followTipWindow?.dismiss()
        }
        if (abs(verticalOffset) >= topMinHeight) {
            expert_action_bar_frame.setBackgroundColor(ColorUtils.getColor(R.color.c_1867FF))
            expert_home_top_avatar.visibility = View.VISIBLE
            expert_home_top_name.visibility = View.VISIBLE
        } else {
            expert_action_bar_frame.setBackgroundColor(0)
            expert_home_top_avatar.visibility = View.GONE
            expert_home_top_name.visibility = View.GONE
        }
    }


    private class LoginStateListener(fragment: ExpertHomeFragment) : LoginStateAdapter() {

        private val fragmentWeakReference: WeakReference<ExpertHomeFragment?> = WeakReference(fragment)

        override fun onLoginStateChange(isLogin: Boolean) {
            super.onLoginStateChange(isLogin)
            val fragment = fragmentWeakReference.get() ?: return
            fragment.reloadOnLogin(isLogin)
        }

    }

    /**
     * 处理登录后的逻辑
     */
    private fun reloadOnLogin(isLogin: Boolean) {
        // 登录后刷新界面
        presenter?.loadData(sportId)
        refreshJoinGroupData()
    }


    private class FollowStateListener(fragment: ExpertHomeFragment) : UserFollowStateListener {

        private val fragmentWeakReference: WeakReference<ExpertHomeFragment?> = WeakReference(fragment)

        override fun onUserFollowStateChange(userId: String?, currentFollowState: Int, currentPushState: Int) {
            fragmentWeakReference.get()?.onFollowStateChanged(userId, currentFollowState, currentPushState)
        }

    }

    /**
     * 处理关注状态的变化
     */
    private fun onFollowStateChanged(userId: String?, currentFollowState: Int, currentPushState: Int) {
        if (userId != this.userId) {
            return
        }
        val previousFollowState = userFollowStatus?.followed
        userFollowStatus?.followed = currentFollowState
        userFollowStatus?.push = currentPushState
        // 处理关注数字
        if (previousFollowState != currentFollowState) {
            if (currentFollowState == 0) {
                currentFansCount--
            } else {
                currentFansCount++
            }
            // 缓存的头部信息已过期，切换球类时重新加载
            footballModel = null
            basketballModel = null
        }
        updateFollowCounts()
        expert_home_follow.setFollowStatue(this.userId, currentFollowState, currentPushState)
        // A user-driven follow without push shows the prompt immediately; any other state closes
        // it.
        if (currentFollowState == 1 && currentPushState != 1) {
            showFollowTip(0)
        } else {
            followTipWindow?.dismiss()
        }
    }

    /**
     * 关注人数显示
     */
    private fun updateFollowCounts() {
        expert_home_fans.text = currentFansCount.toString()
        expert_home_tips.text = currentHeartCount.toString()
    }

    /**
     * 展示关注置顶Tips引导
     */
    private fun showFollowTip(delay: Long) {
        // 没有推送引导不显示
        if (userFollowStatus?.push_notice.isNullOrEmpty()) {
            return
        }
        expert_home_follow.postDelayed(followTipRunnable, delay)
    }

    companion object {
        // 展示指定推送tips
        private fun showFollowPopup(fragment: ExpertHomeFragment) {
            val window = ExpertPushHintWindow(fragment.requireContext(), false)
            fragment.followTipWindow = window
            window.showRightAlignBelow(fragment.expert_home_follow, 15000)
        }
    }


    /**
     * IM callback for the joined group list. Success forwards the list to the group view, and
     * errors leave the view unchanged.
     */
    private class JoinedGroupCallback(fragment: ExpertHomeFragment) : V2TIMValueCallback<MutableList<V2TIMGroupInfo>> {

        private val fragmentWeakReference: WeakReference<ExpertHomeFragment?> = WeakReference(fragment)

        override fun onSuccess(t: MutableList<V2TIMGroupInfo>?) {
            fragmentWeakReference.get()?.loadJoinedGroups(t)
        }

        override fun onError(code: Int, desc: String?) {
        }

    }

    /**
     * 加载已加入的群组
     */
    private fun loadJoinedGroups(groups: MutableList<V2TIMGroupInfo>?) {
        expert_group_own_view.loadJoinedGroupSuccess(groups)
    }

    /**
     * When the IM layer is logged in the list is fetched asynchronously; otherwise the group view
     * is given null right away.
     */
    private fun refreshJoinGroupData() {
        if (TUILogin.isUserLogined()) {
            // 刷新加入的群组信息
            V2TIMManager.getGroupManager().getJoinedGroupList(callback)
        } else {
            loadJoinedGroups(null)
        }
    }

}

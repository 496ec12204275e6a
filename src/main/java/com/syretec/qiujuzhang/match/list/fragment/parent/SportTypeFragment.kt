/*
 * Hosts a tab strip and a ViewPager of match-list pages for one sport, building one child page for
 * each tab label that getTabList returns and handing the list to a NoDestroyFragmentPageAdapter.
 * initViews drives setup in a fixed order: setupTabs, follow-state observer registration,
 * startPolling, app-state observation, then banner loading. The shared fragments list,
 * currentTabIndex and the listBanner/listBannerShown pair are read by page-change handling,
 * exposure ticks and the fan-out helpers, which forward refreshes, follow changes, filter resets
 * and banner show or dismiss calls to the pages. Foreground and background events from the event
 * bus start and stop polling and refresh pages, while subclasses supply the tab labels, the sport
 * type and the polling itself.
 */
package com.syretec.qiujuzhang.match.list.fragment.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.GlobalAppState
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.match.collect.AbstractCollectObserver
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.list.fragment.child.MatchFollowFragment
import com.syretec.qiujuzhang.match.list.fragment.child.MatchIssueFragment
import com.syretec.qiujuzhang.match.list.fragment.child.MatchPlayingFragment
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import app.analytics.UmengReporter
import match.state.MatchIssueCache
import matchtab.ChildPageChangeListener
import matchtab.MatchTabHost
import pager.ViewPagerHelper

import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Subclasses supply the tab labels, sport type, polling and follow hook; the label strings
 * returned by getTabList decide which page class and MatchPageType each position gets, so they
 * must match the literals tested in setupTabs and in the analytics branches.
 */
abstract class SportTypeFragment : BaseFragment(), MatchTabHost {

    /**
     * Pages in tab order: index i pairs with getTabList()[i] and the pager position i. It is a
     * field, so it outlives view recreation; setupTabs only appends to it and trims the duplicates
     * it appends on a rebuild.
     */
    protected var fragments = ArrayList<MatchListBaseFragment>()
    /**
     * Held weakly and set only by setSportPageInfo. Pages receive getMainFragment() while
     * setupTabs builds them, so setSportPageInfo has to run before initViews or those pages get
     * null.
     */
    private var mainFragmentRef: WeakReference<MainTabCallback?>? = null
    /**
     * Set together with listBannerShown in loadBanners and cleared together in closeListBanner;
     * getBannerInfo hands the banner out only while listBannerShown is true.
     */
    protected var listBanner: CommonBannerModel? = null
    /**
     * Kept in a field so this fragment holds a strong reference to the observer for the whole view
     * lifetime; the observer itself holds the fragment only weakly, and onDestroyView drops it.
     */
    private var followStateListener: FollowStateListener? = null
    protected var listBannerShown = false

    // 跳转到指定 tab
    private var matchTab: String? = null
    /**
     * Assigned by the subclass. setupTabs attaches it only when the sport type is basketball, and
     * only if it is non-null by then; onDestroyView sets it back to null, so it has to be assigned
     * again before the next view is built.
     */
    protected var mBasketballTabSelectedListener: TabLayout.OnTabSelectedListener? = null
        get() {
            field?.let {
                return it
            }
            return null
        }
        set(value) {
            field = value
        }
    /**
     * Same contract as the basketball listener, but setupTabs attaches it only for football.
     * onDestroyView nulls it without detaching it from the tab layout.
     */
    protected var mFootballTabSelectedListener: TabLayout.OnTabSelectedListener? = null
        get() {
            field?.let {
                return it
            }
            return null
        }
        set(value) {
            field = value
        }
    /**
     * Written only by onPageSelected. It starts at 0, so getCurrentTab and getCurrentTabFragment
     * report position 0 until a page-selection event arrives.
     */
    private var currentTabIndex = 0

    /*---------------------------------------------数据-------------------------------------------*/

    abstract fun getTabList(): Array<String>
    /**
     * Its type string is compared with the stored default-tab setting and with follow-change sport
     * ids, and it keys both the banner request and the per-sport banner close date.
     */
    abstract fun getSportType(): SportType
    abstract fun getSportTag(): String

    /**
     * Called by the follow observer on every follow change, after refreshFollowState, whatever
     * sport the change belongs to; filtering by sport is left to the subclass.
     */
    abstract fun onMatchFollowStateChange(sportId: String, matchId: Int, newState: Int)

    /**
     * app前后台切换，状态感知。
     */
    private var inBackground = false
    private var lastEventTime = DateTimeUtils.getSecondTime()

    companion object {
        // Acts only on transitions. inBackground starts false, so a FOREGROUND event with no
        // BACKGROUND before it does nothing; BACKGROUND then stops polling; the next FOREGROUND
        // restarts polling and refreshes all pages. A repeated event of the same state only
        // rewrites the flag and time.
        private fun onAppStateChanged(fragment: SportTypeFragment, state: GlobalAppState) {
            val now = DateTimeUtils.getSecondTime()
            // 恢复前台才刷新，才启动轮询
            if (fragment.inBackground && state == GlobalAppState.FOREGROUND) {
                fragment.startPolling()
                fragment.refreshAllPages()
            }

            // 切换到后台才停止轮询
            if (!fragment.inBackground && state == GlobalAppState.BACKGROUND) {
                fragment.stopPolling()
            }
            // Updated after both checks, so each check compares against the state from the
            // previous event.
            fragment.inBackground = state == GlobalAppState.BACKGROUND
            fragment.lastEventTime = now
        }
    }

    /**
     * Registered with MatchCollectManager in initViews. Because it holds the fragment weakly, it
     * does not keep the fragment alive, and once the fragment is collected its callbacks do
     * nothing.
     */
    private class FollowStateListener(fragment: SportTypeFragment) : AbstractCollectObserver() {
        private val fragmentRef = WeakReference(fragment)
        override fun onCollectChange(sportId: String, matchId: Int, newState: Int) {
            super.onCollectChange(sportId, matchId, newState)
            // refreshFollowState drops changes for other sports, but the next line still passes
            // every change on to the subclass.
            fragmentRef.get()?.refreshFollowState(sportId, matchId, newState)
            fragmentRef.get()?.onMatchFollowStateChange(sportId, matchId, newState)
        }
    }

    /**
     * Needs the view (requireView) and runs from initViews. For each label it adds an empty tab
     * and, if the label matches a branch, one page. Issue pages read their issue from
     * MatchIssueCache at build time, while playing and follow pages get a null issue. Then it
     * wires adapter, tabs and page listener, and selects the starting position.
     */
    private fun setupTabs() {
        // Page count before this call: 0 when the view is built for the first time, otherwise the
        // number of pages kept from the earlier view.
        val builtPages = fragments.size
        when (getSportType()) {
            SportType.SPORT_FOOTBALL -> {
                getTabList().forEach {
                    requireView().findViewById<TabLayout>(R.id.match_tab_layout).addTab(
                        requireView().findViewById<TabLayout>(
                            R.id.match_tab_layout
                        ).newTab()
                    )
                    // "焦点" and "竞足" both build the JC page, while "全部" and "热门" both take their
                    // issue from getFootballIssue and differ only in page type.
                    when (it) {
                        "传足" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_ZC, MatchIssueCache.instance.getFootballZcIssue(), getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "焦点", "竞足" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_JC,MatchIssueCache.instance.getFootballJcIssue(), getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "北单" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_BD, MatchIssueCache.instance.getFootballBdIssue(), getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "全部" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_ALL,
                                    MatchIssueCache.instance.getFootballIssue(),
                                    getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "热门" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_HOT,
                                    MatchIssueCache.instance.getFootballIssue(),
                                    getMainFragment(),
                                    this@SportTypeFragment
                                )
                            })
                        }
                        "进行中" -> {
                            fragments.add(MatchPlayingFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_PLAYING, null, getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "关注" -> {
                            fragments.add(MatchFollowFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_FOOTBALL,
                                    MatchPageType.PAGE_FOOTBALL_FOLLOW, null, getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                    }
                }
                // Attached after the tabs are added and before setupWithViewPager, and only when
                // the subclass assigned the listener beforehand.
                mFootballTabSelectedListener?.let {
                    requireView().findViewById<TabLayout>(R.id.match_tab_layout)
                        .addOnTabSelectedListener(
                            it
                        )
                }
            }

            // The basketball branch has no ZC or BD pages; its "全部" and "热门" pages share
            // getBasketballIssue.
            SportType.SPORT_BASKETBALL -> {
                getTabList().forEach { it ->
                    requireView().findViewById<TabLayout>(R.id.match_tab_layout).addTab(
                        requireView().findViewById<TabLayout>(
                            R.id.match_tab_layout
                        ).newTab()
                    )
                    when (it) {
                        "焦点", "竞篮" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_BASKETBALL,
                                    MatchPageType.PAGE_BASKETBALL_JC, MatchIssueCache.instance.getBasketballJcIssue(), getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "全部" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_BASKETBALL,
                                    MatchPageType.PAGE_BASKETBALL_ALL, MatchIssueCache.instance.getBasketballIssue(), getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "热门" -> {
                            fragments.add(MatchIssueFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_BASKETBALL,
                                    MatchPageType.PAGE_BASKETBALL_HOT, MatchIssueCache.instance.getBasketballIssue(), getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "进行中" -> {
                            fragments.add(MatchPlayingFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_BASKETBALL,
                                    MatchPageType.PAGE_BASKETBALL_PLAYING, null, getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                        "关注" -> {
                            fragments.add(MatchFollowFragment().apply {
                                setPageBaseInfo(
                                    SportType.SPORT_BASKETBALL,
                                    MatchPageType.PAGE_BASKETBALL_FOLLOW, null, getMainFragment(), this@SportTypeFragment
                                )
                            })
                        }
                    }
                }
                mBasketballTabSelectedListener?.let {
                    requireView().findViewById<TabLayout>(R.id.match_tab_layout).addOnTabSelectedListener(
                        it
                    )
                }
            }

            else -> {
            }
        }
        // When the view is recreated, the pages built for the earlier view are kept and the ones
        // just added are dropped, so pages still match the tab order.
        if (builtPages > 0) fragments.subList(builtPages, fragments.size).clear()

        // The adapter is given this same list instance, so the list already has to be trimmed to
        // one page per tab at this point.
        requireView().findViewById<ViewPager>(R.id.match_view_pager).adapter =
            NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        // setupWithViewPager repopulates the tabs from the adapter, one per page, which is why the
        // custom views further down are set after this call through getTabAt.
        requireView().findViewById<TabLayout>(R.id.match_tab_layout).setupWithViewPager(
            requireView().findViewById<ViewPager>(
                R.id.match_view_pager
            )
        )

        // On each selection: record the index, tell the match-tab host, and then, only when the
        // new page reports a list state, bind that state to the main tab, notify a follow page and
        // log analytics. When the list state is null, none of those later steps run, and
        // userVisible is left unchanged.
        requireView().findViewById<ViewPager>(R.id.match_view_pager)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentTabIndex = position
                    // matchTabRef is null until setSportPageInfo runs; this call happens even when
                    // the page has no list state.
                    matchTabRef?.get()?.onChildPageChanged(getCurrentTabFragment()?.pageType)
                    getCurrentTabFragment()?.getListState()?.also {
                        getMainFragment()?.onInternalPageChangedBindState("match", it)

                        if (getCurrentTabFragment() is MatchFollowFragment) {
                            (getCurrentTabFragment() as MatchFollowFragment).onFollowPageSelected()
                        }

                        when (getSportType()) {
                            SportType.SPORT_FOOTBALL -> {
                                // The label is looked up by the new index; an out-of-range index
                                // gives null, which matches no branch, so nothing is logged.
                                when (getTabList().getOrNull(currentTabIndex)) {
                                    "传足" -> {
                                        // While userVisible is false, a selection logs only the
                                        // exposure event. The block then sets userVisible to true,
                                        // so later selections log both the click and the exposure.
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_cz_click")
                                        }
                                        UmengReporter.tickEvent("match_football_cz_exposure")
                                    }

                                    "焦点", "竞足" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_jc_click")
                                        }
                                        UmengReporter.tickEvent("match_football_jc_exposure")
                                    }

                                    "北单" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_bd_click")
                                        }
                                        UmengReporter.tickEvent("match_football_bd_exposure")
                                    }

                                    "全部" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_all_click")
                                        }
                                        UmengReporter.tickEvent("match_football_all_exposure")
                                    }

                                    "热门" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_hot_click")
                                        }
                                        UmengReporter.tickEvent("match_football_hot_exposure")
                                    }

                                    "进行中" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_ongoing_click")
                                        }
                                        UmengReporter.tickEvent("match_football_ongoing_exposure")
                                    }

                                    "关注" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_football_follow_click")
                                        }
                                        UmengReporter.tickEvent("match_football_follow_exposure")
                                    }
                                }
                            }

                            SportType.SPORT_BASKETBALL -> {
                                when (getTabList().getOrNull(currentTabIndex)) {
                                    "焦点", "竞篮" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_basketball_jc_click")
                                        }
                                        UmengReporter.tickEvent("match_basketball_jc_exposure")
                                    }

                                    "全部" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_basketball_all_click")
                                        }
                                        UmengReporter.tickEvent("match_basketball_all_exposure")
                                    }

                                    "热门" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_basketball_hot_click")
                                        }
                                        UmengReporter.tickEvent("match_basketball_hot_exposure")
                                    }

                                    "进行中" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_basketball_ongoing_click")
                                        }
                                        UmengReporter.tickEvent("match_basketball_ongoing_exposure")
                                    }

                                    "关注" -> {
                                        if (userVisible) {
                                            UmengReporter.tickEvent("match_basketball_follow_click")
                                        }
                                        UmengReporter.tickEvent("match_basketball_follow_exposure")
                                    }
                                }
                            }

                            else -> {}
                        }
                        // Set only on the path where a list state was present.
                        userVisible = true
                    }
                }
            })


        // Position 2 is kept when the stored default is missing, does not split into exactly two
        // parts, or names another sport; in those cases matchTab is ignored as well.
        var targetIndex = 2 // 默认选中索引

        // 默认 tab 配置格式："运动类型,tab"，指定的 matchTab 优先
        val defaultTab = SpUtils.getInstance().getMatchListDefaultTab().split(",")
        // Example: a stored value of "<this sport's type>,bd" with matchTab null or empty gives
        // tabPosition("bd") = 4. If matchTab is "follow", matchTab wins and the position is 6,
        // whatever tab the stored value names.
        if (defaultTab.size == 2 && defaultTab[0] == getSportType().type) {
            val tabKey = if (matchTab.isNullOrEmpty()) defaultTab[1] else matchTab
            targetIndex = tabPosition(tabKey)
        }

        // Each tab gets a custom view carrying the label in two stacked titles; selection is shown
        // by which title is visible, the same two views showTabSelected and showTabUnselected
        // toggle later.
        getTabList().forEachIndexed { index, tabName ->
            val tab = requireView().findViewById<TabLayout>(R.id.match_tab_layout).getTabAt(index)

            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, because TabLayout attaches the custom view itself.
            val tabLayoutCustomView = inflater.inflate(R.layout.common_tab_item_layout, null)
            val selectedTitle = tabLayoutCustomView?.findViewById<TextView>(
                R.id.tab_title_selected
            )
            val unselectedTitle = tabLayoutCustomView.findViewById<TextView>(
                R.id.tab_title_unselected
            )

            selectedTitle?.text = tabName
            unselectedTitle?.text = tabName

            // Only the target position starts in the selected style; the pager is then moved to
            // that same position so the highlight and the shown page agree.
            if (index == targetIndex) {

                selectedTitle?.visibility = View.VISIBLE
                unselectedTitle?.visibility = View.INVISIBLE
            } else {

                selectedTitle?.visibility = View.INVISIBLE
                unselectedTitle?.visibility = View.VISIBLE
            }

            // The tag holds the label, so code that handles tab events can read it back from the
            // tab.
            tab?.tag = tabName
            tab?.customView = tabLayoutCustomView
        }

        // 设置正确的 ViewPager 当前项
        requireView().findViewById<ViewPager>(R.id.match_view_pager).currentItem = targetIndex

    }

    /**
     * 切换到前台时刷新页面数据
     **/
    private fun refreshAllPages() {
        // Only pages with a created view are refreshed. backToForegroundLoad is true here, which
        // separates this refresh from refreshAllPagesSilently.
        fragments.forEach { fragment ->
            if (fragment.isViewCreated()) fragment.refreshPageData(
                smartLoading = false, backToForegroundLoad = true
            )
        }
    }

    /**
     * Bound to viewLifecycleOwner, so observation stops when the view is destroyed and is
     * registered again each time initViews runs.
     */
    private fun observeAppState() {
        // The observer is bound to this fragment's view lifecycle.
        LiveEventBus.get().with("live_app_status_notice", GlobalAppState::class.java)
            .observe(viewLifecycleOwner) { status ->
                onAppStateChanged(this, state = status)
            }
    }

    abstract fun startPolling()
    abstract fun stopPolling()

    /**
     * 加载轮播banner
     */
    private fun loadBanners() {
        // Only the first banner in the response is used. It is shown unless the stored close date
        // for this sport equals today's date string. Example: closed today, so a reload today
        // skips it, and the next day the strings differ and it shows again.
        ApiClient.getApiService().getBanners(getSportType().type)
            .enqueue(object : RequestCallback<List<CommonBannerModel>>() {
                override fun onSuccess(data: List<CommonBannerModel>?) {

                    // A null or empty response leaves the current banner state unchanged.
                    data?.getOrNull(0)?.also {
                        val frequencyDate = SpUtils.getInstance().getSportListBannerDate(getSportType().type)
                        val currentDate = DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis)
                        if (frequencyDate != currentDate) {
                            listBanner = it
                            listBannerShown = true
                            // 显示列表banner
                            fragments.forEach { fragment ->
                                fragment.showListBanner(listBanner)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Returns null after closeListBanner and before a banner is loaded, even when listBanner still
     * holds a value.
     */
    override fun getBannerInfo(): CommonBannerModel? {
        return if (listBannerShown) listBanner else null
    }

    /**
     * Saves today's date under this sport's type so loadBanners skips the banner for the rest of
     * the day, then clears the banner state and tells every page to hide it.
     */
    override fun closeListBanner() {
        val currentDate = DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis)
        SpUtils.getInstance().saveSportListBannerDate(getSportType().type, currentDate)
        listBannerShown = false
        listBanner = null
        fragments.forEach { fragment ->
            fragment.dismissListBanner()
        }
    }

    /**
     * 重新统计当前页面的曝光事件
     */
    fun tickExposure() {

        // Nothing is re-logged until a page selection has set userVisible.
        if (!userVisible) {
            return
        }

        // Uses the same exposure event names as the page-change handler, but never logs a click;
        // an unknown or out-of-range current tab logs nothing.
        when (getSportType()) {
            SportType.SPORT_FOOTBALL -> {
                when (getCurrentTab()) {
                    "传足" -> {
                        UmengReporter.tickEvent("match_football_cz_exposure")
                    }

                    "焦点", "竞足" -> {
                        UmengReporter.tickEvent("match_football_jc_exposure")
                    }

                    "北单" -> {
                        UmengReporter.tickEvent("match_football_bd_exposure")
                    }

                    "全部" -> {
                        UmengReporter.tickEvent("match_football_all_exposure")
                    }

                    "热门" -> {
                        UmengReporter.tickEvent("match_football_hot_exposure")
                    }

                    "进行中" -> {
                        UmengReporter.tickEvent("match_football_ongoing_exposure")
                    }

                    "关注" -> {
                        UmengReporter.tickEvent("match_football_follow_exposure")
                    }
                }
            }

            SportType.SPORT_BASKETBALL -> {
                when (getCurrentTab()) {
                    "焦点", "竞篮" -> {
                        UmengReporter.tickEvent("match_basketball_jc_exposure")
                    }

                    "全部" -> {
                        UmengReporter.tickEvent("match_basketball_all_exposure")
                    }

                    "热门" -> {
                        UmengReporter.tickEvent("match_basketball_hot_exposure")
                    }

                    "进行中" -> {
                        UmengReporter.tickEvent("match_basketball_ongoing_exposure")
                    }

                    "关注" -> {
                        UmengReporter.tickEvent("match_basketball_follow_exposure")
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Reaches only follow pages whose view exists and passes them this fragment's sport type.
     */
    protected fun refreshFollowPageItems() {
        fragments.forEach {
            if (it.isViewCreated() && it is MatchFollowFragment) {
                it.refreshFootballPageItem(getSportType())
            }
        }
    }

    /**
     * Same page filter as refreshAllPages, but it passes backToForegroundLoad = false.
     */
    protected fun refreshAllPagesSilently() {
        fragments.forEach { it ->
            if (it.isViewCreated()) it.refreshPageData(
                smartLoading = false,
                backToForegroundLoad = false
            )
        }
    }

    /**
     * Every page with a created view gets the item refresh, not just follow pages.
     */
    protected fun refreshFootballPageItems() {
        fragments.forEach {
            if (it.isViewCreated()) it.refreshFootballPageItem(getSportType())
        }
    }

    /**
     * Changes for other sports are dropped here, and pages without a view are skipped; they are
     * not updated later by this method.
     */
    protected fun refreshFollowState(sportId: String, matchId: Int, newState: Int) {
        if (sportId != getSportType().type) {
            return
        }
        fragments.forEach {
            if (it.isViewCreated()) it.refreshFollowState(sportId, matchId, newState)
        }
    }

    /**
     * Pages without a created view are skipped.
     */
    protected fun resetFilters() {
        fragments.forEach {
            if (it.isViewCreated()) it.resetPageFilter(getSportType())
        }
    }

    /**
     * setupTabs runs first, so pages exist before any observer, poll or banner response reaches
     * them. The follow observer and the app-state observer are both tied to viewLifecycleOwner,
     * and polling starts right away because inBackground begins false.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        setupTabs()

        followStateListener = FollowStateListener(this@SportTypeFragment)
        MatchCollectManager.getInstance().addLifeCycleObserver(viewLifecycleOwner, followStateListener)

        //启动轮询
        startPolling()

        //注册通知：监听前台app切换
        observeAppState()

        loadBanners()
    }

    /**
     * Intentionally empty; visibility is tracked through userVisible in the page-change handler
     * and in tickExposure.
     */
    override fun onVisible() {}

    /**
     * Runs its requireView() calls before super.onDestroyView(). Only the basketball listener is
     * detached from the tab layout; polling stops and both listener fields are cleared, while the
     * fragments list is kept for the next view.
     */
    override fun onDestroyView() {
        mBasketballTabSelectedListener?.also {
            requireView().findViewById<TabLayout>(R.id.match_tab_layout).removeOnTabSelectedListener(it)
        }
        stopPolling()
        followStateListener = null
        mFootballTabSelectedListener = null
        mBasketballTabSelectedListener = null
        ViewPagerHelper.destroy(requireView().findViewById<ViewPager>(R.id.match_view_pager))
        super.onDestroyView()
    }

    /**
     * Both references are held weakly; call this before the view is built so setupTabs can pass
     * the main tab to the pages and page changes can reach the host.
     */
    fun setSportPageInfo(
        mainFragment: MainTabCallback?, matchTabFragment: ChildPageChangeListener,
    ) {
        mainFragmentRef = WeakReference(mainFragment)
        matchTabRef = WeakReference(matchTabFragment)
    }

    /**
     * Null until setSportPageInfo runs; page changes then skip the host notification.
     */
    private var matchTabRef: WeakReference<ChildPageChangeListener?>? = null
    private fun getMainFragment(): MainTabCallback? {
        return mainFragmentRef?.get()
    }

    /**
     * Returns the label at currentTabIndex, or null when the index is beyond the tab list.
     */
    fun getCurrentTab(): String? {
        return getTabList().getOrNull(currentTabIndex)
    }

    /**
     * Returns null when the index is beyond the page list, for example before pages exist.
     */
    fun getCurrentTabFragment(): MatchListBaseFragment? {
        return fragments.getOrNull(currentTabIndex)
    }


    override fun getLayoutId(): Int {
        return R.layout.sport_type_fragment_layout
    }

    /**
     * A null tab or a tab with no custom view makes this a no-op; the same holds for
     * showTabUnselected.
     */
    protected fun showTabSelected(tab: TabLayout.Tab?) {
        val selectedTitle = tab?.customView?.findViewById<TextView>(
            R.id.tab_title_selected
        )
        val unselectedTitle = tab?.customView?.findViewById<TextView>(
            R.id.tab_title_unselected
        )
        selectedTitle?.visibility = View.VISIBLE
        unselectedTitle?.visibility = View.INVISIBLE
    }

    protected fun showTabUnselected(tab: TabLayout.Tab?) {
        val selectedTitle = tab?.customView?.findViewById<TextView>(
            R.id.tab_title_selected
        )
        val unselectedTitle = tab?.customView?.findViewById<TextView>(
            R.id.tab_title_unselected
        )
        selectedTitle?.visibility = View.INVISIBLE
        unselectedTitle?.visibility = View.VISIBLE
    }

    /**
     * Read only by setupTabs, and only when the stored default tab names this sport, so setting it
     * after the view is built has no effect until the view is rebuilt.
     */
    fun setMatchTab(tabString: String?) {
        // 仅缓存，初始化 tab 时使用
        this.matchTab = tabString
    }

    /**
     * Uses the positions initViews uses; null or an unknown key gives 1. Changing currentItem
     * fires onPageSelected, so the usual events and state binding follow.
     */
    fun switchMatchType(type: String?) {
        // Needs the view, so it throws if called before the view is created or after it is
        // destroyed.
        val pager = requireView().findViewById<ViewPager>(R.id.match_view_pager)
        // Example: "jc" moves to position 3, "zc" to 5 and "playing" to 0.
        pager.currentItem = tabPosition(type)
    }

    /** The pager position of a tab key. */
    private fun tabPosition(tabKey: String?) = when (tabKey) {
        "follow" -> 6
        "playing" -> 0
        "bd" -> 4
        "jc" -> 3
        "zc" -> 5
        "hot" -> 2
        else -> 1
    }


}

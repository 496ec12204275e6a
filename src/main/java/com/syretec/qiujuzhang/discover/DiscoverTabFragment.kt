/*
 * Builds the discover page by reading the configured top tabs, dropping those that config flags
 * turn off, and creating one child fragment per remaining tab in a ViewPager linked to a
 * TabLayout. Each tab shows a custom view with a selected and a normal label, whose visibility the
 * tab listener flips and whose colors depend on whether "live" is current. currentIndex indexes
 * both tabs and fragments, so the two lists must keep the same length and order. Page changes
 * notify the parent, report click and exposure events and may show a global dialog. setSwitchTab
 * only takes effect if called before initViews.
 */
package com.syretec.qiujuzhang.discover

import app.analytics.UmengReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.discover.group.GroupTabFragment
import com.syretec.qiujuzhang.discover.hot.DiscoverHotFragment
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.GlobalDialogManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import com.syretec.qiujuzhang.mine.page.FocusExpertsFragment
import com.syretec.qiujuzhang.news.NewsTabFragment
import com.syretec.qiujuzhang.tips.tab.live.list.LiveFragment
import kotlinx.android.synthetic.main.find_tab_fragment_layout.*
import java.lang.ref.WeakReference

class DiscoverTabFragment : MainTabBaseFragment() {

    /**
     * Config tabs after filtering; null when the app config or its discoverTopTab is missing, and
     * then no tabs or pages are built.
     */
    private var tabs: List<CommonTabModel>? = null
    /**
     * Index of the current page, set from defaultIndex at init and from onPageSelected; used to
     * index both tabs and fragments.
     */
    private var currentIndex = 0
    /**
     * Tab key from setSwitchTab; only read in initViews when picking the default page.
     */
    private var pendingSwitchTab: String? = null

    /**
     * Child pages in the same order as tabs, one added per tab in initViews.
     */
    private val fragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.find_tab_fragment_layout
    }
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // 根据状态动态设置tab
        tabs = AppConfigManager.getInstance().appConfig?.discoverTopTab?.let { tabs ->
            val filteredTabs1 = if (AppConfigManager.getInstance().isControlDv()) {
                // The dv control flag hides both "hot" and "follow".
                tabs.filter { it.tab != "hot" && it.tab != "follow" }
            } else {
                tabs
            }

            val filteredTabs2 = if (AppConfigManager.getInstance().isControlLive()) {
                filteredTabs1.filter { it.tab != "live" }
            } else {
                filteredTabs1
            }

            val filteredTabs3 = if (AppConfigManager.getInstance().isControlGroupChat()) {
                filteredTabs2.filter { it.tab != "group" }
            } else {
                filteredTabs2
            }

            // Whitelist of known keys, so every kept tab has a branch in the when below and tabs
            // and fragments stay aligned by index.
            filteredTabs3.filter { it.tab in listOf("choice", "follow", "live", "group", "hot") }
        }

        // With one tab the strip is hidden; with zero tabs it stays visible but empty.
        tabs?.let { if (it.size == 1) {
            find_tab_layout.visibility = View.GONE
        }  }

        tabs?.forEach { t ->
            find_tab_layout.addTab(find_tab_layout.newTab())
            when (t.tab) {
                "choice" -> {
                    fragments.add(NewsTabFragment())
                }
                "follow" -> {
                    // 专家tab
                    val newFragment = FocusExpertsFragment()
                    newFragment.setIsDiscoveryPage(true)
                    fragments.add(newFragment)
                }

                // 直播tab
                "live" -> fragments.add(LiveFragment())
                "group" -> {
                    fragments.add(GroupTabFragment())
                }

                "hot" -> {
                    fragments.add(DiscoverHotFragment())
                }
            }
        }

        // The listener holds the fragment weakly so the TabLayout does not keep it alive.
        tabSelectedListener = TabSelectedListener(this).also {
            find_tab_layout.addOnTabSelectedListener(it)
        }
        find_view_pager.adapter =
            NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        find_tab_layout.setupWithViewPager(find_view_pager)

         // Page changes drive currentIndex, parent notification and event reporting through
         // onPageSelected.
         pageChangeListener = PageChangeListener(this).also {
            find_view_pager.addOnPageChangeListener(it)
        }

        // 设置默认选中项
        var defaultIndex = 0
        var hasExplicitDefault = false
        // A non-empty pendingSwitchTab takes priority over the config default flag; if several
        // tabs match, the last match wins. Example: choice (default 1) and live with
        // pendingSwitchTab "live" gives defaultIndex 1.
        tabs?.forEachIndexed { index, tab ->
            if (pendingSwitchTab?.isNotEmpty() == true) {
                if (tab.tab == pendingSwitchTab) {
                    defaultIndex = index
                    hasExplicitDefault = true
                }
            } else {
                if (tab.default == 1) {
                    defaultIndex = index
                    hasExplicitDefault = true
                }
            }

        }

        // 如果没有明确设置默认选中，则默认选中直播
        if (!hasExplicitDefault) {
            // Fallback when nothing matched: pick "live" if present, otherwise the index stays 0.
            tabs?.forEachIndexed { index, tab ->
                if (tab.tab == "live") {
                    defaultIndex = index
                }
            }
        }

        // Custom views are attached after setupWithViewPager, so they land on the tabs the layout
        // holds at this point; labels start in the state matching defaultIndex because the
        // listeners only react to selection changes.
        tabs?.forEachIndexed { index, discoverTab ->
            val tab = find_tab_layout.getTabAt(index)
            val customView = LayoutInflater.from(context).inflate(R.layout.discovery_main_tab_item_layout, null)
            val selectedText: TextView? = customView?.findViewById(R.id.discovery_tab_selected)
            val normalText: TextView? = customView?.findViewById(R.id.discovery_tab_normal)
            selectedText?.text = discoverTab.tabName
            normalText?.text = discoverTab.tabName

            // 设置初始状态
            if (index == defaultIndex) {
                selectedText?.visibility = View.VISIBLE
                normalText?.visibility = View.INVISIBLE
            } else {
                selectedText?.visibility = View.INVISIBLE
                normalText?.visibility = View.VISIBLE
            }

            // The tag keeps the tab key on the TabLayout tab.
            tab?.tag = discoverTab.tab
            tab?.customView = customView
        }

        // 初始化完成后选中默认项并更新选中状态
        find_view_pager.currentItem = defaultIndex
        // Set directly so getCurrentTipsTab is correct even when no page change is reported, such
        // as when defaultIndex is 0 and the pager is already on that item.
        currentIndex = defaultIndex
    }

    override fun initStatusBar() {
        // Dark status bar text for every tab except "live"; evaluated when the status bar is set
        // up, not on later page changes.
        ImmersionBar.with(this)
                .statusBarDarkFont(getCurrentTipsTab() != "live", 0.2f)
                .statusBarView(find_status_bar_view)
                .fitsSystemWindows(true)
                .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var tabSelectedListener: TabSelectedListener? = null
    private var pageChangeListener: PageChangeListener? = null

    /**
     * Forwards selection changes to the fragment so only the selected tab shows its selected
     * label; does nothing once the fragment is gone.
     */
    private class TabSelectedListener(f: DiscoverTabFragment) : TabLayout.OnTabSelectedListener {
        private val fragmentRef = WeakReference<DiscoverTabFragment>(f)

        override fun onTabReselected(p0: TabLayout.Tab?) {
            // 不处理重新选择
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
            fragmentRef.get()?.let { fragment ->
                fragment.updateUnselectedTabView(p0)
            }
        }

        override fun onTabSelected(p0: TabLayout.Tab?) {
            fragmentRef.get()?.let { fragment ->
                fragment.updateSelectedTabView(p0)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both labels' space, so the tab width does not change when
     * it swaps labels.
     */
    private fun updateSelectedTabView(tab: TabLayout.Tab?) {
        val selectedText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_selected)
        val normalText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_normal)

        selectedText?.visibility = View.VISIBLE
        normalText?.visibility = View.INVISIBLE
    }

    private fun updateUnselectedTabView(tab: TabLayout.Tab?) {
        val selectedText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_selected)
        val normalText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_normal)

        selectedText?.visibility = View.INVISIBLE
        normalText?.visibility = View.VISIBLE
    }

    /**
     * Relays page selection to the fragment through a weak reference.
     */
    private class PageChangeListener(f: DiscoverTabFragment) : ViewPager.SimpleOnPageChangeListener() {
        private val fragmentRef = WeakReference<DiscoverTabFragment>(f)

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragmentRef.get()?.onPageSelected(position)
        }
    }

    private fun onPageSelected(position: Int) {
        // Must be updated first, because getCurrentTipsTab and everything below read currentIndex.
        currentIndex = position
        // 通知父页面发现页tab切换
        parent?.onDiscoverTabSwitch(getCurrentTipsTab())
        updateTabTextColors()

        // 页面切换时上报埋点
        when (getCurrentTipsTab()) {
            "choice" -> {
                // A click event is counted only when userVisible is true, while the exposure event
                // below is always sent.
                if (userVisible) {
                    UmengReporter.tickEvent("discover_choice_click")
                }
                UmengReporter.tickEvent("discover_choice_exposure")
                // 如果切换到精选tab，触发一次曝光上报
                if (getCurrentTipsTab() == "choice") {
                    // getOrNull yields null for an out-of-range position, so no exposure call is
                    // made then.
                    val currentFragment = fragments.getOrNull(position)
                    if (currentFragment is NewsTabFragment) {
                        currentFragment.tickExposure()
                    }
                }
            }
            "hot" -> {
                // Same pattern as choice: click only when userVisible, exposure always.
                if (userVisible) {
                    UmengReporter.tickEvent("discover_hot_click")
                }
                UmengReporter.tickEvent("discover_hot_exposure")
            }
            "live" -> {
                // 显示全局弹窗
                GlobalDialogManager.showGlobalDialog("2", requireContext())
                // The dialog is shown before the events, and requireContext throws if the fragment
                // is not attached.
                if (userVisible) {
                    UmengReporter.tickEvent("discover_live_click")
                }
                UmengReporter.tickEvent("discover_live_exposure")
            }
            "group" -> {
                // 显示全局弹窗
                GlobalDialogManager.showGlobalDialog("3", requireContext())
                if (userVisible) {
                    UmengReporter.tickEvent("discover_community_click")
                }
                UmengReporter.tickEvent("discover_community_exposure")
            }
        }

        // 群聊Fragment页面选中时执行刷新方法
        if (getCurrentTipsTab() == "group") {
            // The safe cast leaves the refresh skipped if the page at this position is not a
            // GroupTabFragment.
            val groupTabFragment = fragments.getOrNull(position) as? GroupTabFragment
            groupTabFragment?.refreshJoinGroupData()
        }
    }

    private fun updateTabTextColors() {
        // Live uses white for both labels on every tab; other tabs use the dark selected and grey
        // normal colors.
        val isSelectedLive = getCurrentTipsTab() == "live"
        if (isSelectedLive) {
            // 选中直播时所有tab都是白色
            for (i in 0 until find_tab_layout.tabCount) {
                val tab = find_tab_layout.getTabAt(i)
                val selectedText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_selected)
                val normalText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_normal)
                selectedText?.setTextColor(ColorUtils.getColor(R.color.c_white))
                normalText?.setTextColor(ColorUtils.getColor(R.color.c_white))
            }
        } else {
            // 选中其他tab时恢复原本颜色
            for (i in 0 until find_tab_layout.tabCount) {
                val tab = find_tab_layout.getTabAt(i)
                val selectedText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_selected)
                val normalText = tab?.customView?.findViewById<TextView>(R.id.discovery_tab_normal)
                selectedText?.setTextColor(ColorUtils.getColor(R.color.c_333333))
                normalText?.setTextColor(ColorUtils.getColor(R.color.c_999999))
            }
        }
    }

    /**
     * 在Fragment可见时补充当前tab的曝光埋点
     */
    private fun tickCurrentExposure() {
        // Reports exposure only, with no click events, dialogs or group refresh, for re-showing an
        // already selected tab.
        when (getCurrentTipsTab()) {
            "choice" -> {
                UmengReporter.tickEvent("discover_choice_exposure")
                // 如果是精选tab，触发NewsTabFragment的曝光
                val currentFragment = getCurrentFragment()
                if (currentFragment is NewsTabFragment) {
                    currentFragment.tickExposure()
                }
            }
            "hot" -> {
                UmengReporter.tickEvent("discover_hot_exposure")
            }
            "live" -> {
                UmengReporter.tickEvent("discover_live_exposure")
            }
            "group" -> {
                UmengReporter.tickEvent("discover_community_exposure")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to shown reports; hiding reports nothing.
        if (!hidden) {
            // Fragment变为可见时触发当前tab的曝光
            tickCurrentExposure()
        }
    }

    override fun onResume() {
        super.onResume()
        // 只有在Fragment真正可见且用户可视时才上报埋点
        if (isVisible && userVisible) {
            tickCurrentExposure()
        }
        userVisible = true
    }

    fun switchTab(tab: String) {
        // 安全地查找对应的tab索引
        val position = tabs?.indexOfFirst { it.tab == tab } ?: -1
        if (position >= 0) {
            find_view_pager.currentItem = position
        }
    }

    fun getCurrentFragment(): Fragment? {
        // Null before initViews or when the index is out of range.
        return fragments.getOrNull(currentIndex)
    }

    /**
     * 获取当前选中的tab标识
     */
    fun getCurrentTipsTab(): String? {
        // Null when tabs is null or the index is out of range, which matches no branch in the when
        // blocks.
        return tabs?.getOrNull(currentIndex)?.tab
    }

    /**
     * 设置要跳转的tab标识，在initView中使用
     */
    fun setSwitchTab(tab: String) {
        // Must be called before initViews to choose the initial page; afterwards use switchTab.
        pendingSwitchTab = tab
    }
}

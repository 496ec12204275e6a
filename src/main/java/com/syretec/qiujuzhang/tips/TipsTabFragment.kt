/*
 * Shows a top tab strip over a ViewPager. The pages come from the app config's tipsTopTab list,
 * which is cut down to its "tips", "overseas" and "live" entries, and one child fragment is built
 * per entry in the same order, so a tab index, a page index and an index into tabItems all name
 * the same item. Before the view is built, setSwitchTab queues a target that initAfterCreate uses
 * to pick the first page; afterwards, switchTab moves the pager at once. Two weakly held listeners
 * send tab selection and page changes back here, where onPageSelected updates the current index,
 * the search bar, the tab text colours and the analytics events.
 */
package com.syretec.qiujuzhang.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import app.analytics.UmengReporter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import com.syretec.qiujuzhang.tips.page.ExpertSearchActivity
import com.syretec.qiujuzhang.tips.tab.live.list.LiveFragment
import com.syretec.qiujuzhang.tips.tab.overseas.OverseaHomeFragment
import com.syretec.qiujuzhang.tips.tab.tips.TipsHomeFragment
import kotlinx.android.synthetic.main.tips_tab_fragment_layout.*
import java.lang.ref.WeakReference
import java.util.Calendar

class TipsTabFragment : MainTabBaseFragment(), TipsHomeTabListener {
    /**
     * Holds the pages in tabItems order, and the pager adapter uses this same list, so
     * fragments[i] is the page for tabItems[i].
     */
    private var fragments: ArrayList<BaseFragment> = ArrayList()

    /**
     * Filtered config tabs in config order; null when the config or its tipsTopTab is null.
     * getCurrentTipsTab reads it at currentIndex.
     */
    private var tabItems: List<CommonTabModel>? = null
    private lateinit var tabSelectedListener: TabSelectedListener
    private lateinit var pageChangeListener: PageChangeListener
    /**
     * Position of the visible page; set once in initAfterCreate, then on every page change.
     */
    private var currentIndex: Int = 0
    /**
     * Set by setSwitchTab and read only in initAfterCreate, so a later call to setSwitchTab does
     * not move the pager.
     */
    private var pendingSwitchTab: String? = null
    private var pendingSwitchSubTab: String? = null
    private var pendingSwitchArg: String? = null
    /**
     * Sub tab key reported by the tips page, or "" on any other page. It decides whether the
     * search frame shows and is passed to the search screen.
     */
    private var currentTab: String? = "tips"

    override fun getLayoutId(): Int {
        return R.layout.tips_tab_fragment_layout
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        tips_home_search.setIntervalClickListener {
            // A null currentTab is passed on as "".
            ExpertSearchActivity.launch(requireContext(), currentTab ?: "")
        }
        showBuyHint()

        // Any config entry with another key is dropped here, so the when below always matches and
        // adds exactly one fragment per item.
        tabItems = AppConfigManager.getInstance().appConfig?.tipsTopTab?.filter { it.tab in listOf("tips", "overseas", "live") }
        
        // 如果 tabItems 为空或者只有一个元素，则只显示title，隐藏tabLayout
        if (tabItems == null || tabItems!!.isEmpty() || tabItems!!.size == 1) {
            tips_top_title.visibility = View.VISIBLE
            tips_tab_layout.visibility = View.GONE
            // 设置标题文本
            val tabName = tabItems?.getOrNull(0)?.tabName
            // When tabItems is null or empty, getOrNull gives null, so the title gets no text.
            tips_top_title.text = tabName
        } else {
            tips_top_title.visibility = View.GONE
            tips_tab_layout.visibility = View.VISIBLE
        }
        
        tabItems?.forEach {
            tips_tab_layout.addTab(tips_tab_layout.newTab())
            when (it.tab) {
                "tips" -> {
                    val fragment = TipsHomeFragment()
                    // The tips page gets this fragment as its TipsHomeTabListener plus any queued
                    // sub tab and arg, so it can open on them; its later sub tab changes come back
                    // through onTipsHomeTabChange.
                    fragment.setParent(this, pendingSwitchSubTab, pendingSwitchArg)
                    fragments.add(fragment)
                }
                "overseas" -> {
                    val fragment = OverseaHomeFragment()
                    fragment.setData(it)
                    fragments.add(fragment)
                }
                "live" -> {
                    val fragment = LiveFragment()
                    fragment.setPageParent(parent)
                    fragments.add(fragment)
                }
            }
        }
        // The listeners hold only weak references to this fragment and are removed again in
        // onDestroyView.
        tabSelectedListener = TabSelectedListener(this)
        tips_tab_layout.addOnTabSelectedListener(tabSelectedListener)

        tips_view_pager.adapter =
            NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        tips_tab_layout
            .setupWithViewPager(tips_view_pager)
        pageChangeListener = PageChangeListener(this)
        tips_view_pager.addOnPageChangeListener(pageChangeListener)

        // With no queued target, the last item with default == 1 wins. With a queued target, the
        // last item whose key matches wins, and an unknown key leaves 0. Example: [tips, overseas
        // (default 1), live] with nothing queued gives 1.
        var selectedIndex = 0
        if (pendingSwitchTab.isNullOrEmpty()) {
            tabItems?.forEachIndexed { index, it ->
                if (it.default == 1) {
                    selectedIndex = index
                }
            }
        } else {
            tabItems?.forEachIndexed { index, it ->
                if (pendingSwitchTab == it.tab) {
                    selectedIndex = index
                }
            }
        }

        // Runs after setupWithViewPager, so the custom views go onto the tabs that the pager setup
        // leaves in place.
        tabItems?.forEachIndexed { index, it ->
            val tab = tips_tab_layout.getTabAt(index)
            val tabView = LayoutInflater.from(context).inflate(R.layout.tips_tab_item_layout, null)

            val textViewSelected = tabView?.findViewById(R.id.tips_tab_selected) as TextView?
            val textViewNormal = tabView.findViewById(R.id.tips_tab_normal) as TextView?
            textViewSelected?.text = it.tabName
            textViewNormal?.text = it.tabName

            // Sets the starting label state only; after this, showSelectedTab and showNormalTab
            // swap the two labels through tabSelectedListener.
            if (index == selectedIndex) {
                textViewSelected?.visibility = View.VISIBLE
                textViewNormal?.visibility = View.INVISIBLE
            } else {
                textViewSelected?.visibility = View.INVISIBLE
                textViewNormal?.visibility = View.VISIBLE
            }

            // The tag keeps the config key on the tab.
            tab?.tag = it.tab
            tab?.customView = tabView
        }

        tips_view_pager.currentItem = selectedIndex
        // Set here directly so that getCurrentTipsTab is already right before any page change
        // callback.
        currentIndex = selectedIndex
        val tipsTopTab = tabItems?.getOrNull(currentIndex)?.tab
        // Only a live start page hides search here; later changes go through updateSearchFrame.
        if (tipsTopTab == "live") {
            tips_search_frame.visibility = View.GONE
        }
        // Start-page exposure is logged here only when the start page is at position 0.
        if (currentIndex == 0) {
            when (getCurrentTipsTab()) {
                "tips" -> {
                    UmengReporter.tickEvent("article_predict_exposure")
                }
                "overseas" -> {
                    UmengReporter.tickEvent("article_oversea_expert_exposure")
                }
            }
        }
    }

    private fun updateSearchFrame() {
        // Only the tips page reports a sub tab, so search shows only on it. INVISIBLE keeps the
        // layout space, unlike the GONE used at start for live.
        if (currentTab == "tips" || currentTab == "expert_plan") {
            tips_search_frame.visibility = View.VISIBLE
        } else {
            tips_search_frame.visibility = View.INVISIBLE
        }
    }

    // 直播页使用白色的 tab 文字，其它页使用深色
    private fun updateTabTextColor() {
        // The colour depends on the current page and is applied to every tab, selected or not.
        val colorRes = if (getCurrentTipsTab() == "live") R.color.c_white else R.color.c_333333
        for (index in 0 until tips_tab_layout.tabCount) {
            val tab = tips_tab_layout.getTabAt(index)
            val textViewSelected = tab?.customView?.findViewById(R.id.tips_tab_selected) as TextView?
            val textViewNormal = tab?.customView?.findViewById(R.id.tips_tab_normal) as TextView?
            textViewSelected?.setTextColor(ColorUtils.getColor(colorRes))
            textViewNormal?.setTextColor(ColorUtils.getColor(colorRes))
        }
    }

    private fun showBuyHint() {
        val calendar = Calendar.getInstance()
        // Closing the hint hides it for the rest of that day. The click saves the date at click
        // time.
        val date: String = DateTimeUtils.getDateString(calendar.timeInMillis)
        close_buy_hint.setIntervalClickListener {
            buy_hint_frame.visibility = View.GONE
            SpUtils.getInstance().saveBuyHintDate(DateTimeUtils.getDateString(Calendar.getInstance().timeInMillis))
        }
        if (date == SpUtils.getInstance().getBuyHintDate()) {
            buy_hint_frame.visibility = View.GONE
        } else {
            buy_hint_frame.visibility = View.VISIBLE
        }
    }

    private fun trackCurrentExposure() {
        // On the tips page, the child TipsHomeFragment is also asked to log its own exposure; the
        // live page logs nothing.
        when (getCurrentTipsTab()) {
            "overseas" -> {
                UmengReporter.tickEvent("article_oversea_expert_exposure")
            }
            "tips" -> {
                UmengReporter.tickEvent("article_predict_exposure")
                (fragments.getOrNull(currentIndex) as? TipsHomeFragment)?.tickExposure()
            }
        }
    }

    override fun initStatusBar() {
        // The font choice is read from the current page when this runs; onPageSelected does not
        // call it again.
        ImmersionBar.with(this)
            .statusBarDarkFont(getCurrentTipsTab() != "live", 0.2f)
            .statusBarView(tips_tab_status_bar)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onDestroyView() {
        // The checks cover a view that is destroyed before initAfterCreate assigned the listeners.
        if (::tabSelectedListener.isInitialized)
            tips_tab_layout
                .removeOnTabSelectedListener(tabSelectedListener)
        if (::pageChangeListener.isInitialized)
            tips_view_pager
                .removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Logs exposure again each time this fragment is shown after being hidden.
        if (!hidden) {
            trackCurrentExposure()
        }
    }

    /**
     * Reached through PageChangeListener. Because a non-tips page sets currentTab to "", the
     * search frame hides there.
     */
    fun onPageSelected(position: Int) {
        currentIndex = position
        val fragment = fragments.getOrNull(position)
        currentTab = if (fragment is TipsHomeFragment) {
            fragment.getCurrentTabStr()
        } else {
            ""
        }
        updateSearchFrame()
        updateTabTextColor()
        when (getCurrentTipsTab()) {
            "tips" -> {
                // Click events need userVisible, which onResume sets; the exposure event below is
                // logged either way.
                if (userVisible) {
                    UmengReporter.tickEvent("article_predict_click")
                    (fragments.getOrNull(currentIndex) as? TipsHomeFragment)?.tickExposure()
                }
                UmengReporter.tickEvent("article_predict_exposure")
            }
            "overseas" -> {
                if (userVisible) {
                    UmengReporter.tickEvent("article_oversea_expert_click")
                }
                UmengReporter.tickEvent("article_oversea_expert_exposure")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // userVisible is set only after this check, so the check sees the value it had before this
        // resume.
        if (isVisible && userVisible) {
            trackCurrentExposure()
        }
        userVisible = true
    }

    /**
     * Called by the tips page when its sub tab changes; only the search frame is refreshed.
     */
    override fun onTipsHomeTabChange(tab: String?) {
        currentTab = tab
        updateSearchFrame()
    }

    companion object {
        private class TabSelectedListener(parent: TipsTabFragment) : TabLayout.OnTabSelectedListener {
            private var parentRef: WeakReference<TipsTabFragment> = WeakReference(parent)

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // If the fragment is gone, the event is ignored.
                val homeFragment = parentRef.get() ?: return
                homeFragment.showSelectedTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val homeFragment = parentRef.get() ?: return
                homeFragment.showNormalTab(tab)
            }

            /**
             * Reselecting a tab does nothing.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }

        private class PageChangeListener(parent: TipsTabFragment) :
            ViewPager.SimpleOnPageChangeListener() {
            private var parentRef: WeakReference<TipsTabFragment> = WeakReference(parent)

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val homeFragment = parentRef.get() ?: return
                homeFragment.onPageSelected(position)
            }
        }
    }

    private fun showSelectedTab(tab: TabLayout.Tab?) {
        val textViewSelected = tab?.customView?.findViewById(R.id.tips_tab_selected) as TextView?
        val textViewNormal = tab?.customView?.findViewById(R.id.tips_tab_normal) as TextView?
        textViewSelected?.visibility = View.VISIBLE
        textViewNormal?.visibility = View.INVISIBLE
    }

    private fun showNormalTab(tab: TabLayout.Tab?) {
        val textViewSelected = tab?.customView?.findViewById(R.id.tips_tab_selected) as TextView?
        val textViewNormal = tab?.customView?.findViewById(R.id.tips_tab_normal) as TextView?
        textViewSelected?.visibility = View.INVISIBLE
        textViewNormal?.visibility = View.VISIBLE
    }

    /**
     * Parses "tab,sub,arg": "tips,a,b" gives tab "tips", sub "a" and arg "b". With no comma, the
     * whole string is the tab and the others stay null. Parts after the third are ignored.
     */
    fun setSwitchTab(tabString: String) {
        var tabStr: String? = tabString
        var subTabStr: String? = null
        var arg: String? = null
        if (tabString.contains(",")) {
            val list: List<String> = tabString.split(",")
            tabStr = list.getOrNull(0)
            subTabStr = list.getOrNull(1)
            arg = list.getOrNull(2)
        }
        pendingSwitchTab = tabStr
        pendingSwitchSubTab = subTabStr
        pendingSwitchArg = arg
    }

    /**
     * Parses the same way as setSwitchTab but acts at once on the pager view, which is only set up
     * by initAfterCreate. An unknown tab key selects position 0.
     */
    fun switchTab(tabString: String) {
        var tabStr: String? = tabString
        var subTabStr: String? = null
        var arg: String? = null
        if (tabString.contains(",")) {
            val list: List<String> = tabString.split(",")
            tabStr = list.getOrNull(0)
            subTabStr = list.getOrNull(1)
            arg = list.getOrNull(2)
        }
        var selectedIndex = 0
        tabItems?.forEachIndexed { index, tabItem ->
            if (tabItem.tab == tabStr) {
                selectedIndex = index
            }
        }
        // A change of position reaches onPageSelected through pageChangeListener.
        tips_view_pager.currentItem = selectedIndex
        if (!subTabStr.isNullOrEmpty()) {
            // The sub tab goes to every TipsHomeFragment, whichever top tab was chosen.
            fragments.forEach { fragment ->
                if (fragment is TipsHomeFragment) {
                    fragment.setSwitchTab(subTabStr, arg)
                }
            }
        }
    }

    fun getCurrentTipsTab(): String? {
        // Returns null when tabItems is null or currentIndex is out of range.
        return tabItems?.getOrNull(currentIndex)?.tab
    }
}

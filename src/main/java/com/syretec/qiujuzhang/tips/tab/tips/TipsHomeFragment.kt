/*
 * Hosts a tab strip and a pager built from app config: the "tips" entry of tipsTopTab supplies a
 * list filtered to expert_plan, profit_plan and tips, and each kept entry gets its own child
 * fragment. setParent must run before initViews so the requested tab and action reach the tabs,
 * and setSwitchTab later moves the pager by tab key. Page changes go through PageChangeListener
 * into onPageSelected, which updates currentPosition, notifies the parent and logs analytics
 * events. TabSelectionListener swaps each tab's selected and normal text views. Both listeners
 * hold the fragment weakly and are removed in onDestroyView.
 */
package com.syretec.qiujuzhang.tips.tab.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.tips.TipsHomeTabListener
import com.syretec.qiujuzhang.tips.tab.article.TipsMainFragment
import com.syretec.qiujuzhang.tips.tab.red.RedPlanFragment
import com.syretec.qiujuzhang.tips.tab.win.WinPlanFragment
import app.analytics.UmengReporter
import java.lang.ref.WeakReference

class TipsHomeFragment : BaseFragment() {

    /**
     * Held weakly, so tab-change callbacks are silently skipped once the parent has been
     * collected.
     */
    private var parentRef: WeakReference<TipsHomeTabListener>? = null
    private var extAction: String? = null
    private var defaultTab: String? = null
    private var pageChangeListener: PageChangeListener? = null
    private var tabSelectionListener: TabSelectionListener? = null
    private var tabList: List<CommonTabModel>? = null
    /**
     * Index into tabList for the page shown; getCurrentTabStr reads it, and an out-of-range index
     * yields null.
     */
    private var currentPosition: Int = 0

    /**
     * Filled in tabList order, and the filter leaves only keys that each match a branch in
     * initViews, so fragment i, tab i and page i line up.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun getLayoutId(): Int {
        return R.layout.tips_home_fragment_layout
    }

    /**
     * The custom tab view stacks a selected and a normal text view; INVISIBLE keeps the hidden
     * one's space reserved.
     */
    private fun showSelectedTab(tab: TabLayout.Tab?) {
        val selectedTab = tab?.customView?.findViewById<TextView>(R.id.new_tab_selected)
        val normalTab = tab?.customView?.findViewById<TextView>(R.id.new_tab_normal)
        selectedTab?.visibility = View.VISIBLE
        normalTab?.visibility = View.INVISIBLE
    }

    private fun showUnselectedTab(tab: TabLayout.Tab?) {
        val selectedTab = tab?.customView?.findViewById<TextView>(R.id.new_tab_selected)
        val normalTab = tab?.customView?.findViewById<TextView>(R.id.new_tab_normal)
        selectedTab?.visibility = View.INVISIBLE
        normalTab?.visibility = View.VISIBLE
    }

    /**
     * currentPosition is set first because getCurrentTabStr, used for both the parent callback and
     * the event choice, reads it.
     */
    private fun onPageSelected(position: Int) {
        currentPosition = position
        parentRef?.get()?.onTipsHomeTabChange(getCurrentTabStr())
        val currentTab = getCurrentTabStr()
        when (currentTab) {
            "expert_plan" -> {
                // A click event is logged only once userVisible is true, which tickExposure sets;
                // the exposure event is logged on every selection.
                if (userVisible) {
                    UmengReporter.tickEvent("article_predict_red_plan_click")
                }
                UmengReporter.tickEvent("article_predict_red_plan_exposure")
            }

            "profit_plan" -> {
                if (userVisible) {
                    UmengReporter.tickEvent("article_predict_profit_plan_click")
                }
                UmengReporter.tickEvent("article_predict_profit_plan_exposure")
            }

            "tips" -> {
                if (userVisible) {
                    UmengReporter.tickEvent("article_predict_analysis_click")
                }
                UmengReporter.tickEvent("article_predict_analysis_exposure")
            }
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // If appConfig, tipsTopTab or the "tips" entry is missing, null is cast to a non-null type
        // here and initViews throws.
        val tipsTab =
            AppConfigManager.instance.appConfig?.tipsTopTab?.firstOrNull { it.tab == "tips" } as CommonTabModel
        tabList = tipsTab.list?.filter { it.tab in listOf("expert_plan", "profit_plan", "tips") }
        tabList?.forEach {
            // One tab is added per kept entry; later code finds tabs by index, so their order
            // follows tabList.
            requireView().findViewById<TabLayout>(R.id.tips_home_tabLayout)
                .addTab(requireView().findViewById<TabLayout>(R.id.tips_home_tabLayout).newTab())
            when (it.tab) {
                "expert_plan" -> {
                    val fragment = RedPlanFragment()
                    fragment.setTopInfo(it.info)
                    fragments.add(fragment)
                }

                "profit_plan" -> {
                    val fragment = WinPlanFragment()
                    fragment.setTopInfo(it.info)
                    fragments.add(fragment)
                }

                "tips" -> {
                    val fragment = TipsMainFragment()
                    // The tips screen receives extAction instead of top info, so it only gets an
                    // action that setParent stored before this point.
                    fragment.setExtAction(extAction)
                    fragments.add(fragment)
                }
            }
        }


        tabSelectionListener = TabSelectionListener(this)
        requireView().findViewById<TabLayout>(R.id.tips_home_tabLayout)
            .addOnTabSelectedListener(tabSelectionListener!!)

        // The adapter pages through the fragments list, so page index equals tabList index.
        val adapter = NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        val pager = requireView().findViewById<ViewPager>(R.id.tips_home_view_pager)
        pager.adapter = adapter
        requireView().findViewById<TabLayout>(R.id.tips_home_tabLayout)
            .setupWithViewPager(pager)

        pageChangeListener = PageChangeListener(this)
        pager.addOnPageChangeListener(pageChangeListener!!)

        // Without a requested tab, the last tab flagged as default is selected
        var selectedTabIndex = 0
        if (defaultTab.isNullOrEmpty()) {
            tabList?.forEachIndexed { i2, tipsHomeTabData ->
                if (tipsHomeTabData.default == 1) {
                    selectedTabIndex = i2
                }
            }
        } else {
            // A requested key that matches no entry leaves index 0, and duplicate matches pick the
            // last one; e.g. "tips" in [expert_plan, profit_plan, tips] gives 2.
            tabList?.forEachIndexed { i2, tipsHomeTabData ->
                if (tipsHomeTabData.tab == defaultTab) {
                    selectedTabIndex = i2
                }
            }
        }


        // Custom views are attached after setupWithViewPager, and each tab's tag is set to its tab
        // key.
        tabList?.forEachIndexed { index, item ->
            val tab = requireView().findViewById<TabLayout>(R.id.tips_home_tabLayout).getTabAt(index)
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.tips_home_tab_item_layout, null)
            val selectedTab = customView?.findViewById<TextView>(R.id.new_tab_selected)
            val normalTab = customView.findViewById<TextView>(R.id.new_tab_normal)
            selectedTab?.setText(item.tabName)
            normalTab?.setText(item.tabName)
            if (index == selectedTabIndex) {
                selectedTab?.visibility = View.VISIBLE
                normalTab?.visibility = View.INVISIBLE
            } else {
                selectedTab?.visibility = View.INVISIBLE
                normalTab?.visibility = View.VISIBLE
            }
            tab?.tag = item.tab
            tab?.customView = customView
        }
        // ViewPager dispatches onPageSelected only when the item changes, so a non-zero index logs
        // its exposure there, while index 0 needs the explicit tickExposure below.
        requireView().findViewById<ViewPager>(R.id.tips_home_view_pager).currentItem =
            selectedTabIndex
        currentPosition = selectedTabIndex
        if (selectedTabIndex == 0) {
            tickExposure()
        }
    }

    override fun onDestroyView() {
        tabSelectionListener?.let {
            // Runs before super.onDestroyView, while requireView still returns the view that holds
            // the tab layout and pager.
            requireView().findViewById<TabLayout>(R.id.tips_home_tabLayout).removeOnTabSelectedListener(it)
        }
        pageChangeListener?.let {
            requireView().findViewById<ViewPager>(R.id.tips_home_view_pager).removeOnPageChangeListener(it)
        }
        super.onDestroyView()
    }

    /**
     * Must be called before initViews, which is the only place defaultTab and extAction are read.
     */
    fun setParent(parent: TipsHomeTabListener, defaultTab: String?, action: String?) {
        parentRef = WeakReference(parent)
        this.defaultTab = defaultTab
        extAction = action
    }

    /**
     * Does nothing until initViews has filled tabList. On a match the pager moves, which fires
     * onPageSelected for a changed item, and a non-empty action scrolls the tips screen to its
     * top.
     */
    fun setSwitchTab(tab: String?, action: String?) {
        var autoTabIndex = -1
        tabList?.forEachIndexed { i2, model ->
            if (model.tab == tab) {
                requireView().findViewById<ViewPager>(R.id.tips_home_view_pager).currentItem = i2
                autoTabIndex = i2
            }
        }
        if (autoTabIndex != -1) {
            val fragment = fragments.getOrNull(autoTabIndex)
            if (fragment is TipsMainFragment && action.isNullOrEmpty().not()) {
                fragment.tipsScrollToTop()
            }
        }
    }

    /**
     * Logs the exposure event for the current tab, then sets userVisible, which turns on click
     * events in onPageSelected.
     */
    fun tickExposure() {
        getCurrentTabStr()?.let { tab ->
            when (tab) {
                "expert_plan" -> {
                    UmengReporter.tickEvent("article_predict_red_plan_exposure")
                }

                "profit_plan" -> {
                    UmengReporter.tickEvent("article_predict_profit_plan_exposure")
                }

                "tips" -> {
                    UmengReporter.tickEvent("article_predict_analysis_exposure")
                }
            }
        }
        userVisible = true
    }

    override fun onVisible() {

    }

    /**
     * Returns null when tabList is unset or currentPosition is outside it.
     */
    fun getCurrentTabStr(): String? {
        return tabList?.getOrNull(currentPosition)?.tab
    }

    companion object {

        private class TabSelectionListener(fragment: TipsHomeFragment) : TabLayout.OnTabSelectedListener {

            /**
             * A weak reference lets the tab layout keep this listener without keeping the fragment
             * alive; callbacks after collection do nothing.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showSelectedTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showUnselectedTab(tab)
            }
        }

        private class PageChangeListener(fragment: TipsHomeFragment) : ViewPager.SimpleOnPageChangeListener() {
            private val fragmentRef = WeakReference(fragment)
            /**
             * Forwards to the fragment's private onPageSelected, which this nested class can call
             * because it is declared inside the fragment.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                fragmentRef.get()?.onPageSelected(position)
            }
        }
    }
}

/*
 * Builds the news tab screen. initViews reads tab models from the app config and creates one page
 * per model: NewsRecFragment for "hot", NewsListFragment otherwise. It then wires a TabLayout to a
 * ViewPager and gives each tab a custom view holding selected and normal labels. Tab and page
 * changes arrive through weak-reference listeners that call back into the restyling methods and
 * onPageSelected. Pages report through NewsTabCallback a new-item count, shown as a "+N" badge on
 * the type "2" tab, and an id that is saved when that tab is selected.
 */
package com.syretec.qiujuzhang.news

import app.analytics.UmengReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.HomeTabModel
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import com.syretec.qiujuzhang.news.fragment.NewsBaseFragment
import com.syretec.qiujuzhang.news.fragment.NewsListFragment
import com.syretec.qiujuzhang.news.fragment.NewsRecFragment
import pager.ViewPagerHelper
import java.lang.ref.WeakReference

class NewsTabFragment : MainTabBaseFragment(), NewsTabCallback  {

    /**
     * Pages are kept in the same order as tabModels, so one pager position indexes both lists.
     */
    private val fragments = ArrayList<Fragment>()
    private var tabModels: List<HomeTabModel>? = null
    private var tabSelectedListener: WeakTabSelectedListener? = null
    private var pageChangeListener: WeakPageChangeListener? = null
    /**
     * Read by currentPageScrollToTop, onToStartPage and tickExposure to find the showing tab.
     */
    private var currentPosition = 0
    /**
     * Holds the last id reported through onNewsToStartCount until the type "2" tab is selected and
     * saves it.
     */
    private var openLastNewsId = 0

    /**
     * The hidden label is made INVISIBLE rather than GONE, so it keeps its space in the tab's
     * layout.
     */
    private fun showSelectedTab(tab: TabLayout.Tab?) {
        val selectTabTv = tab?.customView?.findViewById<TextView>(R.id.new_tab_selected)
        val normalTabTv = tab?.customView?.findViewById<TextView>(R.id.new_tab_normal)
        selectTabTv?.visibility = View.VISIBLE
        normalTabTv?.visibility = View.INVISIBLE
    }

    private fun showUnselectedTab(tab: TabLayout.Tab?) {
        val selectTabTv = tab?.customView?.findViewById<TextView>(R.id.new_tab_selected)
        val normalTabTv = tab?.customView?.findViewById<TextView>(R.id.new_tab_normal)
        selectTabTv?.visibility = View.INVISIBLE
        normalTabTv?.visibility = View.VISIBLE
    }

    private fun onPageSelected(position: Int) {
        currentPosition = position
        val posType = tabModels?.getOrNull(position)?.type

        // Opening the type "2" tab clears its badge and persists the pending id.
        if (posType == "2") {
            updateAddCount(0)
            SpUtils.getInstance().saveNewsToOpenLastId(openLastNewsId)
        }
        when(tabModels?.getOrNull(position)?.tab) {
            "hot" -> {
                // Click and exposure events are sent only once userVisible is set, and
                // tickExposure is the shown code that sets it.
                if (userVisible) {
                    UmengReporter.tickEvent("discover_choice_news_click")
                    UmengReporter.tickEvent("discover_choice_news_exposure")
                }
            }
            "report" -> {
                if (userVisible) {
                    UmengReporter.tickEvent("discover_choice_report_click")
                    UmengReporter.tickEvent("discover_choice_report_exposure")
                }
            }
            "coming" -> {
                if (userVisible) {
                    UmengReporter.tickEvent("discover_choice_coming_click")
                    UmengReporter.tickEvent("discover_choice_coming_exposure")
                }
            }
        }

        // Only NewsBaseFragment pages pass a list state to the parent, under the key "discover".
        val pos = fragments.getOrNull(position)
        if (pos is NewsBaseFragment) {
            parent?.onInternalPageChangedBindState("discover", pos.pageListStatus)
        }
    }

    /**
     * Targets the last tab whose type is "2", for example index 1 for types ["1","2","3"]. It
     * falls back to tab 0 when no tab has that type. requireView throws if the fragment has no
     * view.
     */
    private fun updateAddCount(count: Int) {
        var targetPos = 0
        tabModels?.forEachIndexed { index, homeTabModel ->
            if (homeTabModel.type == "2") {
                targetPos = index
            }
        }
        val tabCount = requireView().findViewById<TabLayout>(R.id.news_tab_layout).getTabAt(targetPos)
        val newAddTv = tabCount?.customView?.findViewById<TextView>(R.id.new_add_tv)
        if (count > 0) {
            newAddTv?.visibility = View.VISIBLE
            newAddTv?.text = "+$count"
        } else {
            newAddTv?.visibility = View.GONE
        }
    }

    fun currentPageScrollToTop() {
        val curPage = fragments.getOrNull(currentPosition)
        if (curPage is NewsBaseFragment) {
            curPage.scrollToTop()
        }
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter, so the custom views are assigned only
     * after it runs.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        tabModels = AppConfigManager.getInstance().getAppConfig()?.homeTopTab
        tabModels?.forEach {
            requireView().findViewById<TabLayout>(R.id.news_tab_layout).addTab(
                requireView().findViewById<TabLayout>(R.id.news_tab_layout).newTab()
            )
            if (it.tab == "hot") {
                val hotFragment: NewsBaseFragment = NewsRecFragment()
                hotFragment.setTabInfo(parent, it, this)
                fragments.add(hotFragment)
            } else {
                val hotFragment: NewsBaseFragment = NewsListFragment()
                hotFragment.setTabInfo(parent, it, this)
                fragments.add(hotFragment)
            }
        }
        // The listener is stored in a field, and it reaches this fragment only through a weak
        // reference.
        tabSelectedListener = WeakTabSelectedListener(this)
        requireView().findViewById<TabLayout>(R.id.news_tab_layout).addOnTabSelectedListener(tabSelectedListener!!)
        val viewPager = requireView().findViewById<ViewPager>(R.id.news_view_pager)
        viewPager.adapter = NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        requireView().findViewById<TabLayout>(R.id.news_tab_layout).setupWithViewPager(viewPager)
        pageChangeListener = WeakPageChangeListener(this)
        viewPager.addOnPageChangeListener(pageChangeListener!!)

        // Picks the last model with default == 1, or 0 if none has it; for example, defaults
        // [0,1,1] give 2.
        var defaultPos = 0
        tabModels?.forEachIndexed { index, model ->
            if (model.default == 1) {
                defaultPos = index
            }
        }
        tabModels?.forEachIndexed { index, model ->
            val tabCount = requireView().findViewById<TabLayout>(R.id.news_tab_layout).getTabAt(index)
            val contentView = LayoutInflater.from(context).inflate(R.layout.news_tab_item_layout, null)
            val selectedTv = contentView.findViewById<TextView>(R.id.new_tab_selected)
            val normalTv = contentView.findViewById<TextView>(R.id.new_tab_normal)
            selectedTv?.text = model.name
            normalTv?.text = model.name

            // Initial styling follows defaultPos directly, because the selection listener restyles
            // tabs only on later changes.
            if (index == defaultPos) {
                selectedTv?.visibility = View.VISIBLE
                normalTv?.visibility = View.INVISIBLE
            } else {
                selectedTv?.visibility = View.INVISIBLE
                normalTv?.visibility = View.VISIBLE
            }

            // Each tab is tagged with its model type.
            tabCount?.tag = model.type
            tabCount?.customView = contentView
        }
        // Moving to a position other than the current item 0 fires onPageSelected, which updates
        // currentPosition.
        requireView().findViewById<ViewPager>(R.id.news_view_pager)?.currentItem = defaultPos
    }

    override fun getLayoutId(): Int {
        return R.layout.news_tab_fragment_layout
    }


    override fun onVisible() {
    }

    override fun onDestroyView() {
        // The pager is torn down before super, while requireView can still return the view.
        val viewPager = requireView().findViewById<ViewPager>(R.id.news_view_pager)
        ViewPagerHelper.destroy(viewPager)
        super.onDestroyView()
    }


    /**
     * pair.first is the new-item count for the badge and pair.second is the id to save later.
     */
    override fun onNewsToStartCount(pair: Pair<Int, Int>) {
        updateAddCount(pair.first)
        openLastNewsId = pair.second
    }

    /**
     * Returns true only while the showing tab has type "2"; it is false before tabModels loads.
     */
    override fun onToStartPage(): Boolean {
        val curPosType = tabModels?.getOrNull(currentPosition)?.type
        return curPosType == "2"
    }


    /**
     * Sends only the exposure event for the current tab, then sets userVisible so that later page
     * selections also report.
     */
    fun tickExposure() {
        when(tabModels?.getOrNull(currentPosition)?.tab) {
            "hot" -> {
                UmengReporter.tickEvent("discover_choice_news_exposure")
            }
            "report" -> {
                UmengReporter.tickEvent("discover_choice_report_exposure")
            }
            "coming" -> {
                UmengReporter.tickEvent("discover_choice_coming_exposure")
            }
        }
        userVisible = true
    }

    /**
     * Both listeners hold the fragment weakly, so registering them on the TabLayout and ViewPager
     * does not keep the fragment reachable.
     */
    companion object {
        private class WeakPageChangeListener(f: NewsTabFragment):
                ViewPager.SimpleOnPageChangeListener() {
            private val fragmentRef: WeakReference<NewsTabFragment> =
                WeakReference<NewsTabFragment>(f)

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                fragmentRef.get()?.onPageSelected(position)
            }
        }

        private class WeakTabSelectedListener(f: NewsTabFragment) : TabLayout.OnTabSelectedListener {
            private val fragmentRef: WeakReference<NewsTabFragment> =
                WeakReference<NewsTabFragment>(f)

            override fun onTabSelected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showSelectedTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showUnselectedTab(tab)
            }

            /**
             * Reselecting the current tab does nothing.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }
}

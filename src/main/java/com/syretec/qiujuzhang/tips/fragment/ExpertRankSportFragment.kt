/*
 * Hosts three ranking pages for one sport behind a TabLayout and ViewPager, each page being an
 * ExpertRankTypeFragment with its own ranking type and starting sort index. setSportPageData must
 * be called before the view is created, because initViews reads sportId and defaultTab only at
 * that point. setupTabs attaches the pages, gives each tab a custom layout with two stacked text
 * views and opens the chosen tab. TabSwitchListener then switches which text view shows as the
 * selection changes, and it is detached in onDestroyView.
 */
package com.syretec.qiujuzhang.tips.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import java.lang.ref.WeakReference

class ExpertRankSportFragment : BaseFragment() {

    private var sportId: String? = null
    /**
     * The first value is the tab to open and the second is the sort index for that tab's page; the
     * other pages get 1. Null falls back to Pair(0, 1) in initViews.
     */
    private var defaultTab: Pair<Int, Int>? = null // 0:连红， 1:命中， 2 稳健
    private val tabTitles = arrayOf("连红榜", "命中榜", "稳健榜")
    /**
     * These are filled in tabTitles order, so the page at index i is shown under tab i.
     */
    private val pageFragments = ArrayList<BaseFragment>()

    /**
     * A single instance is kept so that onDestroyView removes the same object that setupTabs
     * added.
     */
    private val tabListener = TabSwitchListener(this)

    companion object {

        // It holds the fragment only weakly, so it does not keep the fragment reachable; once the
        // fragment is gone, tab events are ignored.
        private class TabSwitchListener(f: ExpertRankSportFragment) : TabLayout.OnTabSelectedListener {

            private val fragmentRef = WeakReference(f)

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showUnselectedTab(tab) ?: return
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val fragment = fragmentRef.get() ?: return
                fragment.showSelectedTab(tab)
            }

        }
    }

    /**
     * Both text views stay in the layout, and INVISIBLE rather than GONE keeps the hidden one's
     * space, so the tab width does not jump.
     */
    private fun showSelectedTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.expert_tab_selected)?.visibility =
            View.VISIBLE
        tab?.customView?.findViewById<TextView>(R.id.expert_tab_normal)?.visibility =
            View.INVISIBLE
    }

    private fun showUnselectedTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.expert_tab_selected)?.visibility =
            View.INVISIBLE
        tab?.customView?.findViewById<TextView>(R.id.expert_tab_normal)?.visibility =
            View.VISIBLE
    }

    private fun setupTabs(pair: Pair<Int, Int>) {
        // One page per title in array order, so page i belongs to tab i. Pages made for an
        // earlier view are still held by the child fragment manager, so they are reused.
        val newPages = pageFragments.isEmpty()
        for (title in tabTitles) {
            requireView().findViewById<TabLayout>(R.id.expert_rank_tab)
                .addTab(requireView().findViewById<TabLayout>(R.id.expert_rank_tab).newTab())
            if (!newPages) continue
            when (title) {
                "连红榜" -> {
                    val fragment = ExpertRankTypeFragment()
                    // For example, with Pair(1, 2) this page gets 1, the rate page gets 2 and the
                    // return page gets 1.
                    val defaultIndex: Int = if (pair.first == 0) {
                        pair.second
                    } else {
                        1
                    }
                    fragment.setPageType(sportId, "red", defaultSortIndex = defaultIndex)
                    pageFragments.add(fragment)
                }
                "命中榜" -> {
                    val fragment = ExpertRankTypeFragment()
                    val defaultIndex: Int = if (pair.first == 1) {
                        pair.second
                    } else {
                        1
                    }
                    fragment.setPageType(sportId, "rate", defaultSortIndex = defaultIndex)
                    pageFragments.add(fragment)
                }
                "稳健榜" -> {
                    val fragment = ExpertRankTypeFragment()
                    val defaultIndex: Int = if (pair.first == 2) {
                        pair.second
                    } else {
                        1
                    }
                    fragment.setPageType(sportId, "return", defaultSortIndex = defaultIndex)
                    pageFragments.add(fragment)
                }
            }
        }
        requireView().findViewById<TabLayout>(R.id.expert_rank_tab)
            .addOnTabSelectedListener(tabListener)
        requireView().findViewById<ViewPager>(R.id.expert_rank_pager).adapter =
            NoDestroyFragmentPageAdapter(childFragmentManager, pageFragments)
        requireView().findViewById<TabLayout>(R.id.expert_rank_tab).setupWithViewPager(requireView().findViewById(R.id.expert_rank_pager))
        val firstIndex = pair.first
        // Custom views are set after setupWithViewPager, which builds the tabs from the adapter,
        // so they end up on the tabs that are actually shown.
        for ((index, item) in tabTitles.withIndex()) {
            requireView().findViewById<TabLayout>(R.id.expert_rank_tab)
                .getTabAt(index)?.let { tab ->
                    val customView =
                        LayoutInflater.from(context).inflate(R.layout.expert_home_tab_item_layout, null)
                    val selectedTextView = customView?.findViewById<TextView>(R.id.expert_tab_selected)
                    val normalTextView = customView.findViewById<TextView>(R.id.expert_tab_normal)
                    selectedTextView?.text = item
                    normalTextView?.text = item
                    // The starting visibility is set here by hand, because the listener reacts
                    // only to later selection changes.
                    if (index == firstIndex) {
                        selectedTextView?.visibility = View.VISIBLE
                        normalTextView?.visibility = View.INVISIBLE
                    } else {
                        selectedTextView?.visibility = View.INVISIBLE
                        normalTextView?.visibility = View.VISIBLE
                    }
                    // The tag holds the tab's title text.
                    tab.tag = item
                    tab.customView = customView
                }
        }
        // This opens the page for the chosen tab, and the listener then updates the text views of
        // the old and new tabs.
        requireView().findViewById<ViewPager>(R.id.expert_rank_pager)
            .setCurrentItem(firstIndex)
    }

    override fun onDestroyView() {
        // The view still exists during onDestroyView, so the listener can be removed before the
        // tab bar goes away.
        requireView().findViewById<TabLayout>(R.id.expert_rank_tab)
            .removeOnTabSelectedListener(tabListener)
        super.onDestroyView()
    }

    fun setSportPageData(sportId: String?, defaultTab: Pair<Int, Int>? = null) {
        this.sportId = sportId
        this.defaultTab = defaultTab
    }

    /**
     * Returns the sport id, which is null until setSportPageData sets it.
     */
    val fragmentTag: String?
        get() = sportId

    override fun getLayoutId(): Int {
        return R.layout.expert_rank_sport_fragment
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // With no default, the first tab opens with sort index 1.
        setupTabs(defaultTab ?: Pair(0, 1))
    }

    override fun onVisible() {
    }
}

/*
 * Shows a sport's material section as a set of swipeable tabs. initViews builds the presenter from
 * the sportId set through setSportId, binds this fragment to it and starts the load. The presenter
 * answers through renderView, which builds one child page per tab, attaches the pages to the
 * ViewPager and links the TabLayout to it. renderView also gives every tab a custom view with a
 * selected and a normal label. A weakly held listener swaps those labels as the selection changes,
 * and onDestroyView stops the presenter and detaches the listener.
 */
package com.syretec.qiujuzhang.data.tab.material

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.data.tab.material.presenter.MaterialSportHomeContract
import com.syretec.qiujuzhang.data.tab.material.presenter.MaterialSportHomePresenter
import com.syretec.qiujuzhang.main.model.CommonTabModel
import app.news.NewsTabData
import java.lang.ref.WeakReference

class MaterialSportHomeFragment : BaseFragment(), MaterialSportHomeContract.MaterialSportHomeView {
    /**
     * Created in initViews and stopped in onDestroyView; stays null until the view exists.
     */
    private var presenter: MaterialSportHomeContract.MaterialSportHomeController? = null
    /**
     * Read only once, when initViews builds the presenter, so setSportId must be called before the
     * view is created.
     */
    private var sportId: String? = null
    private var tabList: List<CommonTabModel>? = null
    private var tabSelectionListener: TabSelectionListener? = null
    /**
     * Kept in the same order as tabList, so pager index i shows tab i.
     */
    private val pages = arrayListOf<BaseFragment>()

    override fun getLayoutId(): Int {
        return R.layout.material_sport_home_fragment
    }

    /**
     * The view is bound before loadData so that the result callback already has a target.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        presenter = MaterialSportHomePresenter(sportId)
        presenter?.bindView(this)
        presenter?.loadData()
    }

    override fun onDestroyView() {
        // Stopping the presenter first clears its view reference and releases the request, so a
        // late response cannot render into a destroyed view.
        presenter?.onDestroy()
        tabSelectionListener?.let {
            requireView().findViewById<TabLayout>(R.id.material_home_tab_layout).removeOnTabSelectedListener(it)
        }
        super.onDestroyView()
    }

    /**
     * Called on the main thread with the loaded data, or with null when the request fails; a null
     * or empty tab list returns early and leaves the screen as it is.
     */
    override fun renderView(data: NewsTabData?) {
        tabList = data?.tab_info?.tab_list
        if (tabList.isNullOrEmpty()) {
            return
        }

        pages.clear()
        tabList?.forEach { tab ->
            requireView().findViewById<TabLayout>(R.id.material_home_tab_layout).addTab(
                requireView().findViewById<TabLayout>(
                    R.id.material_home_tab_layout
                ).newTab()
            )

            // The "hot" tab is built from the sport id and the hot tournament data; every other
            // tab is identified by its tournament and season ids.
            if (tab.tab == "hot") {
                val f = MaterialHotFragment()
                f.setPageData(sportId, data?.hot_tournament)

                pages.add(f)
            } else {
                val f = MaterialLeagueFragment()
                f.setPageData(tab.tournament_id, tab.season_id)
                pages.add(f)
            }
        }

        // Kept in a field so onDestroyView can remove the same instance.
        tabSelectionListener = TabSelectionListener(this)
        tabSelectionListener?.let {
            requireView().findViewById<TabLayout>(R.id.material_home_tab_layout).addOnTabSelectedListener(it)
        }

        requireView().findViewById<ViewPager>(R.id.material_home_viewpager).adapter = NoDestroyFragmentPageAdapter(
            childFragmentManager,
            pages
        )
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views are
        // applied only after this call.
        requireView().findViewById<TabLayout>(R.id.material_home_tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.material_home_viewpager))

        // Index of the tab whose key matches tab_info.tab; it stays 0 when nothing matches, and
        // the last match wins on duplicates. For example, tabs [hot, a, b] with tab "a" give 1.
        var defaultTab = 0
        tabList?.forEachIndexed { index, tabModel ->
            if (tabModel.tab == data?.tab_info?.tab) {
                defaultTab = index
            }
        }

        // The initial label state is set here because the listener only reacts to later selection
        // changes.
        tabList?.forEachIndexed { index, tabModel ->
            val tabAt = requireView().findViewById<TabLayout>(R.id.material_home_tab_layout).getTabAt(index)
            val tabItemView = LayoutInflater.from(context).inflate(R.layout.material_tab_item_layout, null)
            val selected = tabItemView.findViewById<TextView>(R.id.new_tab_selected)
            val normal = tabItemView.findViewById<TextView>(R.id.new_tab_normal)

            selected?.text = tabModel.tabName
            normal?.text = tabModel.tabName
            if (index == defaultTab) {
                selected?.visibility = View.VISIBLE
                normal?.visibility = View.INVISIBLE
            } else {
                selected?.visibility = View.INVISIBLE
                normal?.visibility = View.VISIBLE
            }

            // The tag carries the tab's key next to its custom view.
            tabAt?.tag = tabModel.tab
            tabAt?.customView = tabItemView
        }

        // A non-zero default moves the selection, and the listener then swaps the labels of the
        // old and new tab.
        requireView().findViewById<ViewPager>(R.id.material_home_viewpager).currentItem = defaultTab
    }

    /**
     * Does nothing when the tab or its custom view is null.
     */
    private fun showSelectedTab(tab: TabLayout.Tab?) {
        val normal = tab?.customView?.findViewById<TextView>(R.id.new_tab_normal)
        val selected = tab?.customView?.findViewById<TextView>(R.id.new_tab_selected)

        selected?.visibility = View.VISIBLE
        normal?.visibility = View.INVISIBLE
    }

    private fun showUnselectedTab(tab: TabLayout.Tab?) {
        val normal = tab?.customView?.findViewById<TextView>(R.id.new_tab_normal)
        val selected = tab?.customView?.findViewById<TextView>(R.id.new_tab_selected)

        selected?.visibility = View.INVISIBLE
        normal?.visibility = View.VISIBLE
    }

    override fun onVisible() {

    }

    /**
     * Has effect only if called before initViews.
     */
    fun setSportId(sportId: String) {
        this.sportId = sportId
    }

    companion object {
        // Holds the fragment weakly so the tab layout does not keep it alive.
        private class TabSelectionListener(fragment: MaterialSportHomeFragment) : TabLayout.OnTabSelectedListener {
            /**
             * If the fragment has been collected, the callbacks do nothing.
             */
            private val fragmentRef: WeakReference<MaterialSportHomeFragment> = WeakReference(fragment)
            override fun onTabSelected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showSelectedTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.showUnselectedTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }
}

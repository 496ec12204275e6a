/*
 * Builds the data tab screen: a TabLayout over a ViewPager whose pages come from the app config's
 * dataTab list, keeping only the "data", "mould" and "world_cup" kinds. initViews fills tabs,
 * creates one page fragment per entry in the same order, links the pager to the tab strip and
 * selects the entry marked as default. Tab callbacks switch each tab's custom view between its
 * selected and normal styles and show or hide the search icon. Page callbacks, onResume and
 * onHiddenChanged tick Umeng exposure and click events for selectedPosition, and click events are
 * gated by userVisible, which onResume sets.
 */
package com.syretec.qiujuzhang.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.view.BlockableViewPager
import com.syretec.qiujuzhang.data.cup.WorldCupFragment
import com.syretec.qiujuzhang.data.search.router.SearchRouter
import com.syretec.qiujuzhang.data.tab.material.MaterialHomeFragment
import com.syretec.qiujuzhang.data.tab.module.DataWebPagerFragment
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.GlobalDialogManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import app.analytics.UmengReporter
import java.lang.ref.WeakReference

class DataTabFragment : MainTabBaseFragment() {

    /**
     * Filtered config entries, where entry i matches page i in the ViewPager and tab i in the
     * TabLayout. It is null when the app config is missing.
     */
    private var tabs: List<CommonTabModel>? = null

    /**
     * Kept so onDestroyView can detach this listener from the TabLayout.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /** 当前选中 tab 位置，用于重新上报曝光 */
    private var selectedPosition: Int = 0

    /**
     * Records the page, then ticks analytics by its kind. The exposure event is always ticked, but
     * the click event only once userVisible is true, which happens at the end of onResume. Any
     * other kind, such as "world_cup", ticks nothing.
     */
    private fun onPageSelected(position: Int) {
        selectedPosition = position
        val tabType = tabs?.getOrNull(position)?.tab
        if (tabType == "mould") {
            if (userVisible) UmengReporter.tickEvent("model_model_click")
            UmengReporter.tickEvent("model_model_exposure")
        } else if (tabType == "data") {
            if (userVisible) UmengReporter.tickEvent("model_data_click")
            UmengReporter.tickEvent("model_data_exposure")
        }
    }

    /** TabSelectedListener 用 WeakReference 持有 Fragment */
    private class TabSelectedListener(fragment: DataTabFragment) : TabLayout.OnTabSelectedListener {
        /**
         * The weak reference keeps the TabLayout from holding the fragment, so once the fragment
         * is collected these callbacks do nothing.
         */
        private val fragmentRef = WeakReference(fragment)
        override fun onTabSelected(tab: TabLayout.Tab?) {
            fragmentRef.get()?.updateSelectedTab(tab)
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            fragmentRef.get()?.updateUnselectedTab(tab)
        }
    }

    /** PageChangeListener 用 WeakReference 持有 Fragment */
    private class PageChangeListener(fragment: DataTabFragment) : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Same weak holding as TabSelectedListener, for the ViewPager side.
         */
        private val fragmentRef = WeakReference(fragment)
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragmentRef.get()?.onPageSelected(position)
        }
    }

    companion object {
        /**
         * Opens data search using the fragment's context.
         */
        private fun openSearch(fragment: DataTabFragment, view: View) {
            SearchRouter.jumpDataSearch(fragment.context)
        }
    }

    /**
     * Shows the selected style in the tab's custom view: the selected icon for a tab tagged
     * "world_cup", the selected text otherwise, with the other variants hidden. It then updates
     * the search icon for the tab's position, using 0 when tab is null. It relies on the tag and
     * custom view set in initViews.
     */
    private fun updateSelectedTab(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val newTabSelected = customView?.findViewById<TextView>(R.id.new_tab_selected)
        val newTabNormal = customView?.findViewById<TextView>(R.id.new_tab_normal)
        val worldCupSelected = customView?.findViewById<ImageView>(R.id.world_cup_selected)
        val worldCupNormal = customView?.findViewById<ImageView>(R.id.world_cup_normal)

        if (tab?.tag == "world_cup") {
            newTabSelected?.visibility = View.INVISIBLE
            newTabNormal?.visibility = View.INVISIBLE
            worldCupSelected?.visibility = View.VISIBLE
            worldCupNormal?.visibility = View.INVISIBLE
        } else {
            newTabSelected?.visibility = View.VISIBLE
            newTabNormal?.visibility = View.INVISIBLE
            worldCupSelected?.visibility = View.INVISIBLE
            worldCupNormal?.visibility = View.INVISIBLE
        }
        onTabSelect(tab?.position ?: 0)
    }

    /**
     * Mirror of updateSelectedTab for the normal style; it leaves the search icon alone.
     */
    private fun updateUnselectedTab(tab: TabLayout.Tab?) {
        val customView: View? = tab?.customView
        val newTabSelected: TextView? = customView?.findViewById(R.id.new_tab_selected)
        val newTabNormal: TextView? = customView?.findViewById(R.id.new_tab_normal)
        val worldCupSelected: ImageView? = customView?.findViewById(R.id.world_cup_selected)
        val worldCupNormal: ImageView? = customView?.findViewById(R.id.world_cup_normal)
        if (tab?.tag == "world_cup") {
            newTabSelected?.visibility = View.INVISIBLE
            newTabNormal?.visibility = View.INVISIBLE
            worldCupSelected?.visibility = View.INVISIBLE
            worldCupNormal?.visibility = View.VISIBLE
        } else {
            newTabSelected?.visibility = View.INVISIBLE
            newTabNormal?.visibility = View.VISIBLE
            worldCupSelected?.visibility = View.INVISIBLE
            worldCupNormal?.visibility = View.INVISIBLE
        }
    }

    /**
     * 上报当前选中 Tab 的曝光事件
     * 注意：model_model_click / model_data_click 不在此上报
     */
    private fun reportCurrentExposure() {
        // Reads selectedPosition, so it reports the last page passed to onPageSelected, or the
        // default set in initViews.
        val tabType = tabs?.getOrNull(selectedPosition)?.tab
        if (tabType == "mould") {
            UmengReporter.tickEvent("model_model_exposure")
        } else if (tabType == "data") {
            UmengReporter.tickEvent("model_data_exposure")
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Clicks on the search icon are debounced before search opens.
        ClickUtils.applyGlobalDebouncing(requireView().findViewById<ImageView>(R.id.dataSearch)) { openSearch(this, it) }

        // Keeps only the known kinds and drops "mould" when isControlModule() is true. For
        // example, dataTab [data, mould, news] with the control module on gives [data]. A null
        // appConfig or a null dataTab leaves tabs null.
        tabs = AppConfigManager.instance.appConfig?.let {
            val newTabList = it.dataTab?.filter { model ->
                !(AppConfigManager.instance.isControlModule() && model.tab == "mould")
                        && model.tab in listOf("data", "mould", "world_cup")
            }
            newTabList
        }

        val dataTabLayout = requireView().findViewById<TabLayout>(R.id.data_tab_layout)
        val dataTabTitle = requireView().findViewById<TextView>(R.id.dataTabTitle)
        val dataSearch = requireView().findViewById<ImageView>(R.id.dataSearch)

        if (tabs.isNullOrEmpty()) {
            // 如果 tabs 为空，显示标题，不显示 TabLayout
            dataTabLayout.visibility = View.GONE
            dataTabTitle.visibility = View.VISIBLE
            dataSearch.visibility = View.VISIBLE
        } else if (tabs?.size == 1) {
            // 只有一个 Tab 时，显示标题而不是 TabLayout
            dataTabLayout.visibility = View.GONE
            dataTabTitle.visibility = View.VISIBLE
            dataSearch.visibility = View.VISIBLE
        } else {
            // 多个 Tab 时，显示 TabLayout
            dataTabLayout.visibility = View.VISIBLE
            dataTabTitle.visibility = View.GONE
        }

        // A single tab still gets a pager below. Only an empty list stops here, which leaves no
        // pager, no listeners and no exposure event.
        if (tabs.isNullOrEmpty()) {
            return
        }

        tabSelectedListener = TabSelectedListener(this)
        dataTabLayout.addOnTabSelectedListener(tabSelectedListener!!)

        val fragments = mutableListOf<Fragment>()
        var index = 0
        //index 为数据源中 default 为 1 的 tab 位置
        tabs?.forEachIndexed { i, model ->
            if (model.default == 1) {
                // If more than one entry has default == 1, the last one wins; the index stays 0
                // when none is marked.
                index = i
            }
            dataTabLayout.addTab(dataTabLayout.newTab())
            // Every kind kept by the filter has a branch, so fragments stays the same length and
            // order as tabs. A mould page gets its jump_url.
            when (model.tab) {
                "data" -> {
                    fragments.add(
                        MaterialHomeFragment()
                    )
                }

                "mould" -> fragments.add(
                    DataWebPagerFragment().apply {
                        this.setPageData(model.jump_url)
                    }
                )

                "world_cup" -> {
                    fragments.add(WorldCupFragment())
                }
            }
        }
        val adapter =
            NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        val viewPager = requireView().findViewById<BlockableViewPager>(R.id.dataTabViewPager)
        viewPager.adapter = adapter
        // The custom views below are set after linking, so they land on the tabs the strip holds
        // once it follows the pager.
        dataTabLayout.setupWithViewPager(viewPager)

        pageChangeListener = PageChangeListener(this)
        // Registered before currentItem is set below, so moving to a nonzero default page reaches
        // onPageSelected.
        viewPager.addOnPageChangeListener(pageChangeListener!!)

        // Sets the initial search icon state for the default tab, using the same rule as
        // onTabSelect.
        requireView().findViewById<ImageView>(R.id.dataSearch).visibility =
            if (tabs?.getOrNull(index)?.tab == "data") View.VISIBLE else View.GONE

        tabs?.forEachIndexed { i, model ->
            val tab = dataTabLayout.getTabAt(i)
            // Each tab gets its own inflated view holding both the text and the icon variants, and
            // only the one matching its kind and the default selection is visible.
            val customView: View = LayoutInflater.from(context).inflate(R.layout.data_main_tab_item_layout, null)
            val newTabSelected: TextView? = customView.findViewById(R.id.new_tab_selected)
            val newTabNormal: TextView? = customView.findViewById(R.id.new_tab_normal)
            val worldCupSelected: ImageView? = customView.findViewById(R.id.world_cup_selected)
            val worldCupNormal: ImageView? = customView.findViewById(R.id.world_cup_normal)
            newTabSelected?.text = model.tabName
            newTabNormal?.text = model.tabName
            if (model.tab == "world_cup") {
                // 世界杯Tab：使用图标
                newTabSelected?.visibility = View.INVISIBLE
                newTabNormal?.visibility = View.INVISIBLE
                if (i == index) {
                    worldCupSelected?.visibility = View.VISIBLE
                    worldCupNormal?.visibility = View.INVISIBLE
                } else {
                    worldCupSelected?.visibility = View.INVISIBLE
                    worldCupNormal?.visibility = View.VISIBLE
                }
            } else {
                // 其他Tab：使用文字样式
                worldCupSelected?.visibility = View.INVISIBLE
                worldCupNormal?.visibility = View.INVISIBLE

                if (i == index) {
                    newTabSelected?.visibility = View.VISIBLE
                    newTabNormal?.visibility = View.INVISIBLE
                } else {
                    newTabSelected?.visibility = View.INVISIBLE
                    newTabNormal?.visibility = View.VISIBLE
                }
            }
            // The tag is what updateSelectedTab and updateUnselectedTab check for "world_cup".
            tab?.tag = model.tab
            tab?.customView = customView
        }
        // Set here so reportCurrentExposure has the default position before any page callback
        // arrives.
        selectedPosition = index
        // For a nonzero default, moving the pager fires onPageSelected through the listener. For
        // index 0 the pager already starts on that item, so a direct call ticks the first
        // exposure.
        if (index != 0) {
            viewPager.currentItem = index
        } else {
            onPageSelected(index)
        }

        // 检查全局弹窗
        GlobalDialogManager.showGlobalDialog("6", requireContext())
    }

    /**
     * Reapplies the status bar setup each time the tab becomes visible: dark status bar text, with
     * data_tab_status_bar as the view that ImmersionBar sizes to the status bar.
     */
    override fun onVisible() {
        // 设置状态栏字体为深色
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(view?.findViewById<View>(R.id.data_tab_status_bar))
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Runs before super, so requireView still finds the layout while the listener is removed.
     */
    override fun onDestroyView() {
        val listener = tabSelectedListener
        if (listener != null) {
            requireView().findViewById<TabLayout>(R.id.data_tab_layout).removeOnTabSelectedListener(listener)
        }
        super.onDestroyView()
    }


    override fun getLayoutId(): Int {
        return R.layout.data_tab_fragment_layout
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again ticks only the current exposure event, never a click event.
        if (!hidden) {
            reportCurrentExposure()
        }
    }

    override fun onResume() {
        super.onResume()
        // 首次 onResume 时不上报
        if (isVisible && userVisible) {
            reportCurrentExposure()
        }
        userVisible = true
    }

    /**
     * 根据选中的tab控制搜索图标的显示/隐藏
     * 只有选中数据模块时才显示搜索图标
     */
    private fun onTabSelect(position: Int) {
        // For example, with tabs [data, mould], position 0 shows the icon and position 1 hides it;
        // an out-of-range position also hides it.
        val searchIcon = requireView().findViewById<ImageView>(R.id.dataSearch)
        searchIcon.visibility = if (tabs?.getOrNull(position)?.tab == "data") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

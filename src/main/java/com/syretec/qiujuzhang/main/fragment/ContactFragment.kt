/*
 * Shows a tab strip over a ViewPager2 whose first page is always the popular list and whose other
 * pages are league pages for tabs fetched by ContactViewModel. The request starts in onCreate;
 * each successData emission rebuilds the tab list behind the fixed first entry, passes a copy to
 * MyAdapter, binds titles by position through a TabLayoutMediator and installs the tab text
 * styling.
 */
package com.syretec.qiujuzhang.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.DataTabBean
import com.syretec.qiujuzhang.main.databinding.FragmentContactBinding
import com.syretec.qiujuzhang.main.fragment.data.LeagueMatchFragment
import com.syretec.qiujuzhang.main.fragment.data.PopularFragment

class ContactFragment : BaseVMFragment<FragmentContactBinding, ContactViewModel>() {

    companion object {
        fun newInstance() = ContactFragment()
    }
    /**
     * Lateinit, so initView must assign it before the first successData emission reaches the
     * observer.
     */
    private lateinit var mAdapter: MyAdapter
    private val tabStr = mutableListOf<DataTabBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = getStatusBarHeight(requireActivity())
        val params =
            ViewGroup.LayoutParams(/* width = */ ViewGroup.LayoutParams.MATCH_PARENT, /* height = */
                statusBarHeight)
        bodyBinding.stateBar.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // successData keeps its latest value, so a response that arrives before the observer
        // exists is still delivered once it is registered.
        this.viewModel.getTopTabList()
    }

    override fun initView() {
        super.initView()
        // The adapter starts with its own empty list, so no pages show until updateTab runs from
        // the observer.
        tabStr.add(DataTabBean(0, "热门"))
        mAdapter = MyAdapter(this)
        bodyBinding.mViewpager.adapter = mAdapter
        bodyBinding.mViewpager.offscreenPageLimit = 3
    }

    override fun initFlow() {
        super.initFlow()

        with(viewModel.successData) {
            observe(this@ContactFragment) { data ->
                tabStr.clear()
                tabStr.add(DataTabBean(0, "热门"))
                tabStr.addAll(data)
                mAdapter.updateTab(tabStr)
                // The title callback reads tabStr by position, so the list must be filled before
                // attach builds the tabs.
                TabLayoutMediator(
                    bodyBinding.innerTabLayout,
                    bodyBinding.mViewpager
                ) { tab, position ->
                    tab.text = tabStr[position].name
                }.attach()
                setupTabStyles()
            }
        }
    }

    /**
     * Tab 0 is styled directly after the listener is added, since a tab that is already selected
     * at that point gets no selection callback.
     */
    private fun setupTabStyles() {
        bodyBinding.innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchTextStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                switchTextStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // 初始化首个Tab的标签样式
        bodyBinding.innerTabLayout.getTabAt(0)?.let { switchTextStyle(it) }
    }
    /**
     * Bold in setting_33 when selected, regular in setting_99 otherwise, both at 14sp; a tab
     * without a custom view is left unchanged.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val textView = findViewById<TextView>(R.id.tabText)
            textView.textSize = 14f
            textView.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.setTextColor(
                if (tab.isSelected) this@ContactFragment.resources.getColor(R.color.setting_33)
                else this@ContactFragment.resources.getColor(R.color.setting_99)
            )
        }
    }

    class MyAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val tabStr = mutableListOf<DataTabBean>()

        fun updateTab(tabs: List<DataTabBean>) {
            tabStr.clear()
            tabStr.addAll(tabs)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = tabStr.size

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                PopularFragment.newInstance()
            } else {
                // E.g. with tabs [first, id 7, id 9], position 2 creates a league page for id 9,
                // while position 0 never reads an id.
                LeagueMatchFragment.newInstance(tabStr[position].id)
            }
        }
    }
}

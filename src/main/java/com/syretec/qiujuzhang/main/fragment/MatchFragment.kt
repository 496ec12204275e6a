/*
 * Builds the match screen's outer tab bar. An OuterViewPagerAdapter is attached to the pager, and
 * a TabLayoutMediator titles each tab from tabStr. Each tab's view is then replaced with an
 * inflated TabItemBinding so that switchTextStyle can restyle it. Selection changes flow from the
 * tab layout listener into switchTextStyle, which enlarges and darkens the selected tab and
 * reverts any unselected one. The screen opens on the second page, and the filter icon opens
 * MatchIndexActivity.
 */
package com.syretec.qiujuzhang.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.search.MatchIndexActivity
import com.syretec.qiujuzhang.main.adapter.OuterViewPagerAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentMatchBinding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding

class MatchFragment : BaseFragment<FragmentMatchBinding>() {

    companion object {
        fun newInstance(): MatchFragment {
            return MatchFragment()
        }
    }

    /**
     * Fragment-scoped view model from the viewModels delegate; it is created lazily on first
     * access and kept across configuration changes.
     */
    private val viewModel by viewModels<MatchViewModel>()

    /**
     * Tab titles by page position. Both the mediator and the custom tab views index this list, so
     * it needs an entry for every page the adapter reports, or tabStr[position] throws.
     */
    private val tabStr = listOf("重要", "足球", "篮球")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        L.e("----------------onCreate----------------")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is null when the fragment has no activity; the lambda ignores the activity
        // itself. Using childFragmentManager and the view lifecycle nests the page fragments in
        // this fragment and ties them to its view.
        val mainAdapter = activity?.let {
            OuterViewPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
        }
        bodyBinding.outerViewPager.adapter = mainAdapter
        val tabLayoutMediator =
            TabLayoutMediator(bodyBinding.outerTabLayout, bodyBinding.outerViewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    tab.text = tabStr[position]
                })
        // attach() creates one tab per adapter page, so it has to run before getTabAt below can
        // find any tab.
        tabLayoutMediator.attach()
        // The inclusive range can run past the last tab; getTabAt returns null there, and those
        // indices get no custom view.
        for (i in 0..bodyBinding.outerTabLayout.childCount + 1) {
            val tabAt = bodyBinding.outerTabLayout.getTabAt(i)
            if (tabAt != null) {
                val itemBinding = TabItemBinding.inflate(layoutInflater)
                itemBinding.tabText.apply {
                    text = tabStr[i]
                    textSize = 16f
                    // Every tab starts in the unselected look, and switchTextStyle later swaps
                    // this for the selected style.
                    setTextColor(this@MatchFragment.resources.getColor(R.color.mine_66))
                }
                tabAt.customView = itemBinding.root
            }
            bodyBinding.outerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
        // Opens on page 1, and getTabAt(1)!! throws if there are fewer than two tabs. The direct
        // switchTextStyle call gives that tab the selected look without relying on a listener
        // callback.
        bodyBinding.outerViewPager.setCurrentItem(1)
        switchTextStyle(bodyBinding.outerTabLayout.getTabAt(1)!!)

        bodyBinding.ivFilter.setOnClickListener {
            // 跳到筛选页
            MatchIndexActivity.start(requireContext())
        }
    }

    /**
     * 根据选中与否改变tab文字大小和颜色
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        // The !! relies on the custom view set in onViewCreated; a tab without one throws here. A
        // selected tab gets 18sp and mine_33, any other tab 16sp and mine_66.
        tab.customView!!.findViewById<TextView>(R.id.tabText).apply {
            textSize = if (tab.isSelected) 18f else 16f
            setTextColor(this@MatchFragment.resources.getColor(if (tab.isSelected) R.color.mine_33 else R.color.mine_66))
        }
    }

    /**
     * This and the remaining lifecycle overrides only call through to BaseFragment.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}

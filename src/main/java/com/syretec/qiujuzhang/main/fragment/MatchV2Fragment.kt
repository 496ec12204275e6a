/*
 * Builds a single-tab match screen entirely in onCreate. An OuterViewPagerAdapter drives the
 * pager, and a TabLayoutMediator titles tabs from tabStr. Each tab gets a TabItemBinding custom
 * view that switchTextStyle restyles on selection. The switch icon toggles matchType and posts a
 * ListStateEvent on the default EventBus on every click, so subscribers learn the new list state.
 * The filter icon opens MatchIndexActivity.
 */
package com.syretec.qiujuzhang.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.search.MatchIndexActivity
import com.syretec.qiujuzhang.main.adapter.OuterViewPagerAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentMatchV2Binding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding
import com.syretec.qiujuzhang.main.event.ListStateEvent
import com.syretec.qiujuzhang.main.event.StateEvent
import org.greenrobot.eventbus.EventBus

class MatchV2Fragment : BaseVMFragment<FragmentMatchV2Binding, MatchV2ViewModel>() {

    companion object {
        fun newInstance(): MatchV2Fragment {
            return MatchV2Fragment()
        }
    }

    // 1-比赛，0-时间
    private var matchType = 0

    /**
     * Holds only one title, so the pager must report at most one page, or tabStr[position] throws.
     */
    private val tabStr = listOf("足球")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate with the fragment's own lifecycle rather than a view lifecycle, so the
        // pages follow the fragment as a whole.
        val mainAdapter = activity?.let {
            OuterViewPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle
            )
        }
        bodyBinding.outerViewPager.adapter = mainAdapter
        val tabLayoutMediator =
            TabLayoutMediator(
                bodyBinding.outerTabLayout,
                bodyBinding.outerViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabStr[position]
            }
        // attach() creates the tabs from the adapter, so it must come before the getTabAt calls
        // below.
        tabLayoutMediator.attach()
        // Indices past the last tab return null from getTabAt and get no custom view.
        for (i in 0..bodyBinding.outerTabLayout.childCount + 1) {
            val tabAt = bodyBinding.outerTabLayout.getTabAt(i)
            if (tabAt != null) {
                val itemBinding = TabItemBinding.inflate(layoutInflater)
                itemBinding.tabText.apply {
                    text = tabStr[i]
                    textSize = 16f
                    setTextColor(this@MatchV2Fragment.resources.getColor(R.color.mine_66))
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
        // Selects the only page and styles its tab directly; getTabAt(0)!! throws if the adapter
        // has no pages.
        bodyBinding.outerViewPager.setCurrentItem(0)
        switchTextStyle(bodyBinding.outerTabLayout.getTabAt(0)!!)

        bodyBinding.ivFilter.setOnClickListener {
            // 跳到筛选页
            MatchIndexActivity.start(requireContext())
        }
        // Each click posts the state the list should switch to and then records it. Starting at 0,
        // the first click posts MATCH and sets 1, and the next click posts TIME and sets 0. Any
        // value other than 0 or 1 would make clicks do nothing.
        bodyBinding.ivSwitch.setOnClickListener {
            when (matchType) {
                0 -> {
                    EventBus.getDefault().post(ListStateEvent(StateEvent.MATCH))
                    matchType = 1
                }

                1 -> {
                    EventBus.getDefault().post(ListStateEvent(StateEvent.TIME))
                    matchType = 0
                }
            }
        }
    }

    /**
     * 根据选中与否改变tab文字粗细和颜色
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        tab.customView!!.findViewById<TextView>(R.id.tabText).apply {
            // The size stays 14sp either way, so only weight and colour mark the selected tab:
            // bold with match_33, otherwise normal with match_99. Throws if the tab has no custom
            // view.
            textSize = if (tab.isSelected) 14f else 14f
            typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(this@MatchV2Fragment.resources.getColor(if (tab.isSelected) R.color.match_33 else R.color.match_99))
        }
    }
}

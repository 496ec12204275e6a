/*
 * Hosts three settings pages in a ViewPager2 linked to a TabLayout. onViewCreated sets the pager
 * adapter, and TabLayoutMediator then creates one tab per page, titled from tabStr. The loop then
 * swaps each tab's content for an inflated TabItemBinding view and registers listeners that
 * recolour that text when the selection changes. switchTextStyle reads those custom views, so they
 * must be set before any selection change reaches it.
 */
package com.syretec.qiujuzhang.main.fragment.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.FtbSettingFragmentLayoutBinding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding

class FtbSettingFragment : BaseFragment<FtbSettingFragmentLayoutBinding>() {
    private lateinit var mAdapter: MyAdapter
    /**
     * Titles are indexed by tab position, and their order matches the pages MyAdapter creates at
     * positions 0, 1 and 2.
     */
    private val tabStr: List<String> = listOf(
        "进球提示",
        "比赛通知",
        "比赛列表"
    )

    companion object {
        fun newInstance(): FtbSettingFragment {
            return FtbSettingFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = MyAdapter(this)
        getBodyBinding().mViewpager.adapter = mAdapter
        // attach() creates the tabs from the adapter's item count, so getTabAt in the loop below
        // only finds tabs after this call.
        TabLayoutMediator(
            getBodyBinding().innerTabLayout, getBodyBinding().mViewpager
        ) { tab, position ->
            tab.text = tabStr[position]
        }.attach()

        // Give each existing tab a custom text view and recolour it when the selection changes
        for (i in 0 until (getBodyBinding().innerTabLayout.childCount + 2)) {
            val tabAt = getBodyBinding().innerTabLayout.getTabAt(i)
            // getTabAt returns null for an index that has no tab, and those indices are skipped.
            if (tabAt != null) {
                val binding = TabItemBinding.inflate(layoutInflater)
                binding.tabText.text = tabStr[i]
                binding.tabText.textSize = 14f
                // Every tab starts with black text, whichever one is selected, and only later
                // selection events recolour it.
                binding.tabText.setTextColor(resources.getColor(R.color.black))
                tabAt.customView = binding.root
            }
            getBodyBinding().innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }

    /**
     * Colours the tab text setting_0F when the tab is selected and black otherwise. The tab must
     * already carry a custom view with tabText, or the !! throws.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        val textView = tab.customView!!.findViewById<TextView>(R.id.tabText)
        textView.setTextColor(resources.getColor(if (tab.isSelected) R.color.setting_0F else R.color.black))
    }

    class MyAdapter(fm: Fragment): FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Position 1 gives NoticeSettingFragment and 2 gives MatchListSettingFragment. Position 0,
         * and any other value, falls to GoalSettingFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when(position) {
                1 -> NoticeSettingFragment.newInstance()
                2 -> MatchListSettingFragment.newInstance()
                else -> GoalSettingFragment.newInstance()
            }
        }
    }
}

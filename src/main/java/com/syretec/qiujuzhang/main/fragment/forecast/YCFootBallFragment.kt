/*
 * Football forecast screen that pairs a ViewPager2 with a TabLayout of four titled pages. initView
 * sets the adapter and lets TabLayoutMediator build tabs titled from tabStr. It then gives each
 * tab an inflated custom text view, which a selection listener restyles through switchTextStyle.
 * That method reads the custom view, so the views must be in place before any styling call.
 */
package com.syretec.qiujuzhang.main.fragment.forecast

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.FragmentYCFootBallBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import com.syretec.qiujuzhang.main.fragment.achieve.FansFragment
import com.syretec.qiujuzhang.main.fragment.forecast.football.YCExpertLiveFragment
import com.syretec.qiujuzhang.main.fragment.forecast.football.YCExpertRankFragment
import com.syretec.qiujuzhang.main.fragment.forecast.football.YCSuggestFragment

class YCFootBallFragment : BaseVMFragment<FragmentYCFootBallBinding, YCFootBallViewModel>() {

    companion object {
        fun newInstance(): YCFootBallFragment {
            return YCFootBallFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var mAdapter: MyAdapter
    /**
     * Tab titles by position. The mediator indexes this list, so it needs at least getItemCount()
     * entries.
     */
    private val tabStr = listOf("推荐", "专家直播", "排行榜", "专家墙")
    override fun initView() {
        mAdapter = MyAdapter(this)
        getBodyBinding().mViewPager.adapter = mAdapter
        var mViewpagerTab = getBodyBinding().innerTabLayout
        val mediator =
            TabLayoutMediator(
                mViewpagerTab, getBodyBinding().mViewPager
            ) { tab, position -> tab.text = tabStr[position] }
        // attach builds the tabs from the adapter's page count, so getTabAt below only finds tabs
        // after this call.
        mediator.attach()
        for (i in 0..tabStr.size) {
            var tab = mViewpagerTab.getTabAt(i)
            if (tab != null) {
                // The custom view replaces the tab's default label, so the title is set again on
                // tabText, starting in the unselected colour setting_99.
                val itemBinding = TabYcItemBinding.inflate(layoutInflater)
                itemBinding.tabText.apply {
                    text = tabStr[i]
                    textSize = 14f
                    setTextColor(resources.getColor(R.color.setting_99))
                }
                tab.customView = itemBinding.root
            }
            mViewpagerTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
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
        // The listener is added only after attach has selected the first tab, so tab 0 gets its
        // selected style from this direct call. The !! holds because the adapter supplies four
        // pages.
        getBodyBinding().mViewPager.currentItem = 0
        switchTextStyle(mViewpagerTab.getTabAt(0)!!)
    }

    /**
     * Restyles one tab from isSelected: bold text in setting_33 when selected, normal text in
     * setting_99 otherwise. Both sizes are 14sp, so the size stays the same. Throws if the tab has
     * no custom view containing tabText.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        val tabTextview =
            tab.customView!!.findViewById<View>(R.id.tabText) as TextView
        val selectSize = 14f
        val normalSize = 14f
        tabTextview.textSize =
            if (tab.isSelected) selectSize else normalSize
        tabTextview.typeface =
            if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tabTextview.setTextColor(
            resources.getColor(if (tab.isSelected) R.color.setting_33 else R.color.setting_99)
        )
    }

    override fun initFlow() {

    }

    /**
     * Pages are created from this fragment, so they go with it; position 3 and any other index
     * fall through to FansFragment.
     */
    class MyAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> YCSuggestFragment.newInstance()
                1 -> YCExpertLiveFragment.newInstance()
                2 -> YCExpertRankFragment.newInstance()
                else -> FansFragment.newInstance()
            }
        }

        /**
         * Fixed at four pages, matching the four titles in tabStr.
         */
        override fun getItemCount(): Int = 4
    }
}

/*
 * Hosts a forecast screen whose tabs page between a football fragment and a basketball fragment in
 * a ViewPager2. TabLayoutMediator binds tab titles from tabStr to pager positions, then tabs get
 * inflated custom text views, and a selection listener restyles them through switchTextStyle.
 * tabStr, the adapter's item count and its position mapping must keep the same length and order,
 * since tab text is read by position.
 */
package com.syretec.qiujuzhang.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.FragmentForecastBinding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding
import com.syretec.qiujuzhang.main.fragment.forecast.YCFootBallFragment
import com.syretec.qiujuzhang.main.fragment.match.BkbFragment

class ForecastFragment :
    BaseVMFragment<FragmentForecastBinding, ForecastViewModel>() {

    companion object {
        fun newInstance() = ForecastFragment()
    }

    private lateinit var mAdapter: MyAdapter
    /**
     * Titles indexed by pager position: index 0 is football and 1 basketball, matching
     * MyAdapter.createFragment.
     */
    private val tabStr = listOf("足球", "篮球")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = getStatusBarHeight(requireActivity())
        // Stretches the stateBar placeholder to the status bar height so the content starts below
        // it.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // 宽度填充父容器
            statusBarHeight // 高度为状态栏高度
        )
        bodyBinding.stateBar.layoutParams = layoutParams
    }

    override fun initView() {
        mAdapter = MyAdapter(this)
        bodyBinding.mViewPager.adapter = mAdapter

        // Must run after the adapter is set, because the mediator creates one tab per adapter item
        // when attached.
        TabLayoutMediator(
            bodyBinding.innerTabLayout,
            bodyBinding.mViewPager
        ) { tab, position ->
            tab.text = tabStr[position]
        }.attach()

        // Give each tab a custom text view and restyle it on selection changes
        for (i in 0..bodyBinding.innerTabLayout.childCount + 1) {
            val tabAt = bodyBinding.innerTabLayout.getTabAt(i)
            // getTabAt returns null for an index with no tab, so such iterations skip the custom
            // view.
            tabAt?.let {
                val tabItemBinding = TabItemBinding.inflate(layoutInflater)
                tabItemBinding.tabText.apply {
                    text = tabStr[i]
                    textSize = 14f
                    setTextColor(this@ForecastFragment.resources.getColor(R.color.setting_99))
                }
                // Replaces the default tab label; switchTextStyle later looks up tabText inside
                // this view.
                tabAt.customView = tabItemBinding.root
            }
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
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
        bodyBinding.mViewPager.currentItem = 0
        val tab = bodyBinding.innerTabLayout.getTabAt(0)
        // Styles the first tab by hand, because the listener only fires on later selection
        // changes; it relies on the custom views set in the loop above.
        switchTextStyle(tab!!)

    }

    /**
     * Selected tabs get bold text in setting_33 and others regular text in setting_99;
     * customView!! throws on a tab without a custom view.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        val tabView = tab.customView!!.findViewById<TextView>(R.id.tabText)
        val isSelected = tab.isSelected
        tabView.apply {
            textSize = 14f
            typeface = if (isSelected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            setTextColor(
                this@ForecastFragment.resources.getColor(
                    if (tab.isSelected) R.color.setting_33 else R.color.setting_99
                )
            )
        }

    }

    override fun initFlow() {

    }

    class MyAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Positions other than 0 and 1 fall back to the football fragment.
            return when (position) {
                0 -> YCFootBallFragment.newInstance()
                1 -> BkbFragment.newInstance()
                else -> YCFootBallFragment.newInstance()
            }
        }
    }
}

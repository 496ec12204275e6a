/*
 * Hosts the football and basketball settings pages in a ViewPager2 with tabs linked to it.
 * MyAdapter supplies FtbSettingFragment at position 0 and BkbSettingFragment at position 1.
 * TabLayoutMediator creates tabs labelled from tabStr, and each tab then gets a custom
 * TabItemBinding view. switchTextStyle recolours that view whenever selection changes. tabStr and
 * getItemCount must stay in step at two entries, because labels are read from tabStr by the same
 * position.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.ActivityMatchSettingBinding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding
import com.syretec.qiujuzhang.main.fragment.setting.BkbSettingFragment
import com.syretec.qiujuzhang.main.fragment.setting.FtbSettingFragment

class MatchSettingActivity : BaseActivity<ActivityMatchSettingBinding>() {
    /**
     * Assigned in onCreate before the pager uses it.
     */
    private lateinit var mAdapter: MyAdapter
    /**
     * Indices match adapter positions: 0 is football, 1 is basketball.
     */
    private val tabStr = listOf("足球", "篮球")

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MatchSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        mAdapter = MyAdapter(this)
        bodyBinding.mViewPager.adapter = mAdapter
        // attach builds one tab per adapter item, so the tabs exist before the loop below reads
        // them by index.
        TabLayoutMediator(bodyBinding.innerTabLayout, bodyBinding.mViewPager) { tab, position ->
            tab.text = tabStr[position]
        }.attach()
        // 遍历 TabLayout 中的所有选项卡并设置自定义视图
        for (i in 0..bodyBinding.innerTabLayout.childCount + 1) {
            // getTabAt returns null for an index with no tab, and those indices are skipped by the
            // null check.
            val tab = bodyBinding.innerTabLayout.getTabAt(i)
            if (tab != null) {
                // 创建选项卡的自定义视图
                val tabBinding = TabItemBinding.inflate(layoutInflater)
                // The custom view takes the label from tabStr by the same index, so the mediator's
                // text is not what is displayed.
                tabBinding.tabText.text = tabStr[i]
                tabBinding.tabText.setTextSize(14f)
                tabBinding.tabText.setTextColor(resources.getColor(R.color.black))
                tab.customView = tabBinding.root
            }
            // 添加选项卡选中监听器
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        // The first tab was selected before these listeners were added, so no callback styled it
        // and it is styled explicitly here.
        bodyBinding.mViewPager.setCurrentItem(0)
        val tab = bodyBinding.innerTabLayout.getTabAt(0)
        // The `!!` requires a tab at index 0, which holds while the adapter has at least one item.
        switchTextStyle(tab!!)
    }

    /**
     * Requires a custom view containing R.id.tabText, or the `!!` throws. A selected tab gets the
     * setting_0F colour and an unselected one black; the text size is 14 in both cases.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        val customView = tab.customView!!
        val textView = customView.findViewById<TextView>(R.id.tabText)
        if (tab.isSelected) {
            textView.setTextSize(14f)
        } else {
            textView.setTextSize(14f)
        }
        var color = R.color.setting_0F
        if (!tab.isSelected)
            color = R.color.black
        textView.setTextColor(resources.getColor(color))
    }

    /**
     * The item count is fixed at 2, and any position other than 0 or 1 falls back to the football
     * fragment.
     */
    class MyAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FtbSettingFragment.newInstance()
                1 -> BkbSettingFragment.newInstance()
                else -> FtbSettingFragment.newInstance()
            }
        }
    }
}

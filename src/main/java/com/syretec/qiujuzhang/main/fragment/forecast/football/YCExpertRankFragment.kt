/*
 * Shows five ranking tabs above a ViewPager2, each page holding an ExpertRankFragment. initView
 * connects the adapter to the pager and lets TabLayoutMediator create the tabs, labelled from
 * tabStr. It then replaces each tab's view with an inflated TabYcItemBinding layout so
 * switchTextStyle can find its tabText view. Selection changes call switchTextStyle, which makes
 * the selected tab bold in one colour and the others plain in another. The first tab is styled by
 * hand at the end because it is already selected before the listener is added.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.FragmentYCExpertRankBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding

class YCExpertRankFragment : BaseVMFragment<FragmentYCExpertRankBinding, YCExpertRankViewModel>() {

  private lateinit var mAdapter: MyAdapter
  /**
   * Tab titles in page order; the mediator reads them by position, so their order must match the
   * pager's pages and their count the adapter's item count of 5.
   */
  private val tabStr = listOf("连红榜", "命中榜", "回报榜", "连黑榜", "赛事榜")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun initView() {
    super.initView()
    mAdapter = MyAdapter(this, 0)
    // 设置适配器
    bodyBinding.mViewpager.adapter = mAdapter
    // attach() creates one tab per adapter item, so the tabs only exist after this call and the
    // customisation loop below must run after it.
    TabLayoutMediator(bodyBinding.innerTabLayout, bodyBinding.mViewpager) { tab, position ->
      tab.text = tabStr[position]
    }.attach()

    for (i in 0..tabStr.size) {
      // getTabAt returns null for an index past the last tab, so the let block runs only for tabs
      // that exist.
      bodyBinding.innerTabLayout.getTabAt(i)?.let {
        val tabYcItemBinding = TabYcItemBinding.inflate(layoutInflater)
        val tabTextView = tabYcItemBinding.tabText
        tabTextView.text = tabStr[i]
        tabTextView.textSize = 14f
        tabTextView.setTextColor(resources.getColor(R.color.setting_99))
        // Setting customView is what lets switchTextStyle find R.id.tabText later; a tab without
        // it would fail at the !! there.
        it.customView = tabYcItemBinding.root
      }

      bodyBinding.innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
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
    // TabLayout选项卡内容，Fragment的默认选中位置

    bodyBinding.mViewpager.setCurrentItem(0)
    // 选中第一个tabLayout，并改变颜色
    val tab = bodyBinding.innerTabLayout.getTabAt(0)
    // Non-null here because the mediator has already created five tabs.
    switchTextStyle(tab!!)
  }

  companion object {
    fun newInstance(): YCExpertRankFragment {
      return YCExpertRankFragment()
    }
  }

  private fun switchTextStyle(tab: TabLayout.Tab) {
    // Relies on the custom view set in initView; the size is set again so that selected and
    // unselected tabs keep the same text size.
    val tabTextView = tab.customView!!.findViewById<TextView>(R.id.tabText)
    tabTextView.textSize = 14f
    tabTextView.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    tabTextView.setTextColor(resources.getColor(if (tab.isSelected) R.color.setting_33 else R.color.setting_99))
  }

  /**
   * Every branch returns a new ExpertRankFragment, so the pages differ only by their position in
   * the pager.
   */
  class MyAdapter(fm: Fragment, private val model: Int) :
    FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
      return when (position) {
        0 -> {
          ExpertRankFragment.newInstance()
        }
        1 -> {
          ExpertRankFragment.newInstance()
        }
        2 -> {
          ExpertRankFragment.newInstance()
        }
        3 -> {
          ExpertRankFragment.newInstance()
        }
        4 -> {
          ExpertRankFragment.newInstance()
        }
        5 -> {
          ExpertRankFragment.newInstance()
        }
        else -> {
          ExpertRankFragment.newInstance()
        }
      }
    }

    /**
     * Five pages, one for each title in tabStr.
     */
    override fun getItemCount(): Int {
      return 5
    }
  }

}

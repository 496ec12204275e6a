/*
 * Shows two pages, follows and fans, in a ViewPager2 linked to a TabLayout, and gives each tab a
 * custom text view whose look tracks selection. onCreate sets the adapter first and then attaches
 * the mediator so that the tabs exist. It then gives each tab its custom view and only after that
 * styles tab 0, because switchTextStyle needs a custom view already on the tab. MyAdapter builds
 * the page fragments by position.
 */
package com.syretec.qiujuzhang.main.activity.personal

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.ActivityUserFollowAndFansBinding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding
import com.syretec.qiujuzhang.main.fragment.achieve.FansFragment
import com.syretec.qiujuzhang.main.fragment.achieve.FollowFragment

class UserFollowAndFansActivity:BaseActivity<ActivityUserFollowAndFansBinding>() {

    /**
     * Tab labels by position: index 0 must match FollowFragment and index 1 FansFragment in
     * MyAdapter.
     */
    private val tabStr:List<String> = listOf("我的关注","我的粉丝")

    private lateinit var mAdapter:MyAdapter

    companion object {
        fun start(context: Context) {
            val intent = Intent(context,UserFollowAndFansActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        mAdapter = MyAdapter(this)
        bodyBinding.mViewPager.adapter = mAdapter
        // attach() creates one tab per adapter item, so the tabs exist before the loop below looks
        // them up by index.
        TabLayoutMediator(bodyBinding.innerTabLayout,bodyBinding.mViewPager) { tab, i ->
            tab.text = tabStr[i]
        }.attach()
        for (nextInt in 0..bodyBinding.innerTabLayout.childCount+1) {
            // getTabAt returns null for an index that has no tab, so the let block runs only for
            // real tabs and skips the other indexes.
            bodyBinding.innerTabLayout.getTabAt(nextInt)?.let { tab ->
                val binding = TabItemBinding.inflate(layoutInflater)
                binding.tabText.let {
                    it.text = tabStr[nextInt]
                    it.textSize = 14f
                    it.setTextColor(resources.getColor(R.color.setting_99))
                }
                tab.customView = binding.root
            }
            // The listener styles a tab on both select and unselect, because switchTextStyle reads
            // the tab's current isSelected to choose the look.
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
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        bodyBinding.mViewPager.setCurrentItem(0)
        // Styles the first tab up front. The !! assumes attach() has created the tab and the loop
        // has set its custom view.
        switchTextStyle(bodyBinding.innerTabLayout.getTabAt(0)!!)
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
    }
    /**
     * Chooses bold dark text for the selected tab and regular grey text otherwise. The tab's
     * custom view must already be set, or the !! throws.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        tab.customView!!.findViewById<TextView>(R.id.tabText).let {
            it.textSize = if (tab.isSelected) 14f else 14f
            it.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            it.setTextColor(
                resources.getColor(if (tab.isSelected) R.color.setting_33 else R.color.setting_99))
        }
    }
    class MyAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount() = 2

        /**
         * Positions outside 0 and 1 fall back to the follow page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FollowFragment.newInstance()
                1 -> FansFragment.newInstance()
                else -> FollowFragment.newInstance()
            }
        }
    }
}

/*
 * Hosts the football match tabs: a ViewPager backed by FtbViewPagerAdapter, with tab titles taken
 * from tabStr by position. The fifth tab gets a coloured badge. A selection listener renders the
 * selected tab's title in bold and the other tab titles in normal weight.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.FtbViewPagerAdapter
import com.syretec.qiujuzhang.main.databinding.FtbFragmentLayoutBinding

class FtbFragment : BaseFragment<FtbFragmentLayoutBinding>() {
    /**
     * Titles are looked up by page position, so the adapter can't have more pages than this list
     * has entries, or tabStr[position] throws.
     */
    val tabStr = listOf("全部","进行中","赛程","赛果","关注")

    companion object {
        fun newInstance(): FtbFragment {
            return FtbFragment()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabLayout = bodyBinding.innerTabLayout
        val viewPager = bodyBinding.innerViewPager
        viewPager.adapter = FtbViewPagerAdapter(requireActivity())
        // The pager adapter must be set before attach, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        TabLayoutMediator(tabLayout,viewPager){ tab, position -> tab.text = tabStr[position] }.attach()
        // Index 4 is the "关注" tab; getTabAt returns null when there are fewer tabs, and then no
        // badge is added.
        tabLayout.getTabAt(4)?.let {
            // orCreateBadge makes the badge on first use.
            it.orCreateBadge.backgroundColor =
                ContextCompat.getColor(requireContext(), R.color.mine_5B)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                switchTextStyle(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The same method handles unselection because it reads isSelected, so the tab that
                // loses selection goes back to normal weight.
                switchTextStyle(tab)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * A null tab is ignored; otherwise the tab view's second child is cast to TextView and set to
     * bold or normal from isSelected.
     */
    private fun switchTextStyle(tab: TabLayout.Tab?) {
        tab?.let {
            (it.view.getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(if (it.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

}

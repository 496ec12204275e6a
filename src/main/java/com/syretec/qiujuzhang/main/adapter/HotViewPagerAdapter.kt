/*
 * Supplies a two-page pager from a FragmentManager, where page 0 is a new HotSpotFragment and page
 * 1 a new HotListFragment.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syretec.qiujuzhang.main.fragment.search.HotListFragment
import com.syretec.qiujuzhang.main.fragment.search.HotSpotFragment

class HotViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields HotListFragment, and getCount limits positions to 0 and
        // 1.
        return if (position == 0) HotSpotFragment() else HotListFragment()
    }

    override fun getCount(): Int {
        return 2
    }
}

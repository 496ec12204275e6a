/*
 * Backs a ViewPager2 that holds a single page, because its item count is 1. That page is position
 * 0, built as FtbV2Fragment.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syretec.qiujuzhang.main.fragment.match.BkbFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbV2Fragment

class OuterViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Position 1 maps to BkbFragment and any other position maps to FtbFragment. These pages are
     * requested only if getItemCount returns more than 1.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return FtbV2Fragment.newInstance()
            1 -> return BkbFragment.newInstance()
        }
        return FtbFragment.newInstance()
    }

}

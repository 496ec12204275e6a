/*
 * Supplies the pages of a ViewPager2: positions 0 to 3 each create a different match list
 * fragment, and FragmentStateAdapter asks for a new one whenever a page has to be built.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syretec.qiujuzhang.main.fragment.match.FtbAfootListFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbAllListFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbDayListFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbOverListFragment

class FtbViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FtbAllListFragment()
            1 -> FtbAfootListFragment()
            2 -> FtbDayListFragment()
            3 -> FtbOverListFragment()
            else -> FtbAllListFragment()
        }
    }

    override fun getItemCount(): Int {
        // Five pages are reported but only four positions are mapped, so position 4 falls back to
        // FtbAllListFragment.
        return 5
    }
}

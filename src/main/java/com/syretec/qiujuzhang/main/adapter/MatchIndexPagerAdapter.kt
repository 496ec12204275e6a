/*
 * Supplies five pages to a ViewPager2 hosted by an activity. Each page is a MatchIndexPageFragment
 * built from its page position, and that index is all that tells the pages apart.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syretec.qiujuzhang.main.fragment.match.MatchIndexPageFragment

class MatchIndexPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return MatchIndexPageFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return 5
    }
}

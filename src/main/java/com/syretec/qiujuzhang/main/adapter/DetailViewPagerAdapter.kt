/*
 * Supplies the pages of a ViewPager2 for one match, building the fragment for each position from
 * the same matchJson string. The page count comes from the constructor, so it decides how many of
 * the positions below can be reached.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syretec.qiujuzhang.main.fragment.details.ExpertFragment
import com.syretec.qiujuzhang.main.fragment.details.IntelligenceFragment
import com.syretec.qiujuzhang.main.fragment.details.MatchChatFragment
import com.syretec.qiujuzhang.main.fragment.details.MatchDataFragment
import com.syretec.qiujuzhang.main.fragment.details.MatchLineupFragment
import com.syretec.qiujuzhang.main.fragment.details.MatchLiveFragment

class DetailViewPagerAdapter(fragmentManager: FragmentManager,
                             lifecycle: Lifecycle,
                             private val matchJson: String,
                             private val count: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = count


    /**
     * Positions 0 to 3 pass matchJson to the data, live, lineup and chat fragments. Positions 4
     * and 5 build fragments without it. Any higher position, which can only be reached when count
     * is above 6, gets a chat fragment made with no arguments.
     */
    override fun createFragment(position: Int): Fragment = when(position){
        0 -> MatchDataFragment.newMatchDataFragment(matchJson)
        1 -> MatchLiveFragment.newLiveFragment(matchJson)
        2 -> MatchLineupFragment.newLineupFragment(matchJson)
        3 -> MatchChatFragment.newChatFragment(matchJson)
        4 -> ExpertFragment.newInstance()
        5 -> IntelligenceFragment.newInstance()
        else ->MatchChatFragment()
    }
}

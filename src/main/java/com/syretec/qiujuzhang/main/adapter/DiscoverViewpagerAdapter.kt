/*
 * Sizes a ViewPager2 by the channel list, with one page per ChannelBean. Every page is a new
 * InformationFragment that receives no channel data.
 */
package com.syretec.qiujuzhang.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syretec.qiujuzhang.main.bean.ChannelBean
import com.syretec.qiujuzhang.main.fragment.InformationFragment

class DiscoverViewpagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    channels: List<ChannelBean>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var channels: List<ChannelBean> = channels

    override fun getItemCount(): Int = channels.size

    /**
     * Replaces the list that getItemCount reads, so the page count follows the new list the next
     * time the pager asks for it.
     */
    fun updateData(newChannels: List<ChannelBean>) {
        channels = newChannels
    }

    override fun createFragment(position: Int): Fragment = InformationFragment.newInstance()
}

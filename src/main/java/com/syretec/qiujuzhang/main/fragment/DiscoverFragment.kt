/*
 * Shows channel tabs over a ViewPager2 paged by DiscoverViewpagerAdapter, starting from seven
 * fixed channel names. The channels field feeds the adapter and a TabLayoutMediator that titles
 * tabs by position, while a selection listener bolds the chosen tab. Tapping ivChange opens
 * ChannelDialog; when it reports new channels, the old mediator is detached, the adapter takes the
 * new list and a fresh mediator rebuilds the tabs.
 */
package com.syretec.qiujuzhang.main.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.adapter.DiscoverViewpagerAdapter
import com.syretec.qiujuzhang.main.bean.ChannelBean
import com.syretec.qiujuzhang.main.databinding.FragmentDiscoverBinding
import com.syretec.qiujuzhang.main.dialog.ChannelDialog
import java.util.LinkedList

class DiscoverFragment : BaseVMFragment<FragmentDiscoverBinding, DiscoverViewModel>() {

    private lateinit var mAdapter: DiscoverViewpagerAdapter
    /**
     * Reassigned when the dialog reports a change; the mediator callbacks read this field at call
     * time, so titles come from the current list.
     */
    private var channels: LinkedList<ChannelBean> = LinkedList<ChannelBean>()
    /**
     * Passed to ChannelDialog as the full list; this fragment never adds to it.
     */
    private val allChannels: LinkedList<ChannelBean> = LinkedList<ChannelBean>()
    /**
     * Kept so the current mediator can be detached before a replacement is attached.
     */
    private var mMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance() = DiscoverFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = getStatusBarHeight(requireActivity())
        val params =
            ViewGroup.LayoutParams(/* width = */ ViewGroup.LayoutParams.MATCH_PARENT, /* height = */
                statusBarHeight)
        bodyBinding.stateBar.layoutParams = params
    }


    override fun initView() {
        super.initView()
        // Runs before the adapter and mediator are built, since both take their count and titles
        // from channels.
        loadTabData();
        mAdapter =
            DiscoverViewpagerAdapter(childFragmentManager, lifecycle, channels)
        bodyBinding.mViewPager.adapter = mAdapter
        mMediator = TabLayoutMediator(
            bodyBinding.mTabLayout,
            bodyBinding.mViewPager
        ) { tab, position ->
            tab.text = channels[position].name
        }.apply { attach() }
        bodyBinding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                switchTextStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                switchTextStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        bodyBinding.ivChange.setOnClickListener {
            showDialog()
        }

    }


    private fun loadTabData() {
        channels.add(ChannelBean(name = "关注"))
        channels.add(ChannelBean(name = "推荐"))
        channels.add(ChannelBean(name = "英超"))
        channels.add(ChannelBean(name = "意超"))
        channels.add(ChannelBean(name = "德甲"))
        channels.add(ChannelBean(name = "法甲"))
        channels.add(ChannelBean(name = "西甲"))
    }

    private fun switchTextStyle(tab: TabLayout.Tab?) {
        tab?.let {
            // Relies on the tab view's child at index 1 being a TextView; any other view there
            // makes the cast throw.
            val textView = it.view.getChildAt(1) as TextView
            textView.typeface = Typeface.defaultFromStyle(
                if (it.isSelected) Typeface.BOLD   // 选中加粗
                else Typeface.NORMAL             // 未选中常规
            )
        }


    }

    private fun showDialog() {
        val changeTabListener: ChannelDialog.OnChangeTabListener =
            object : ChannelDialog.OnChangeTabListener {
                override fun onChange(
                    newChannels: LinkedList<ChannelBean>,
                    newAllChannels: LinkedList<ChannelBean>
                ) {
                    mMediator?.detach()
                    mAdapter.updateData(newChannels)
                    mAdapter.notifyDataSetChanged()
                    // Set before the new mediator attaches, because attach reads
                    // channels[position] for each new page; the old list could be shorter and go
                    // out of range.
                    channels = newChannels
                    // Clears tabs left by the old mediator so the new one starts from an empty
                    // strip.
                    bodyBinding.mTabLayout.removeAllTabs()
                    mMediator = TabLayoutMediator(
                        bodyBinding.mTabLayout,
                        bodyBinding.mViewPager,
                        true
                    ) { tab, position ->
                        tab.text = channels[position].name
                    }.apply { attach() }

                    // With an empty list getTabAt(0) returns null, so selection is skipped.
                    if (newChannels.size > 0) {
                        bodyBinding.mTabLayout.selectTab(bodyBinding.mTabLayout.getTabAt(0))
                    }
                }

            }
        val channelDialog =
            ChannelDialog(requireContext(), channels, allChannels, changeTabListener)
        channelDialog.show()
    }
}

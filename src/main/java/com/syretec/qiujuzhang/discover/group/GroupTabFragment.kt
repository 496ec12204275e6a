/*
 * Shows two GroupListFragment pages, group types "1" and "2", in a ViewPager, with two text tabs
 * above it that switch pages. The selected tab is drawn dark and bold and the other grey and
 * normal; taps move the pager, and the pager's page-selected event restyles the tabs. On each
 * resume, if an IM user is logged in, the joined-group list is fetched from the IM SDK and passed
 * to every page's refreshJoinState. The listener and callback reach the fragment only through weak
 * references, so they do not keep it alive.
 */
package com.syretec.qiujuzhang.discover.group

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.discover.group.page.GroupListFragment
import kotlinx.android.synthetic.main.group_tab_fragment_layout.*

import java.lang.ref.WeakReference

class GroupTabFragment : BaseFragment() {

    companion object {

        /**
         * Forwards page changes to updateTabStyle; once the fragment has been collected, get()
         * returns null and the call is skipped.
         */
        private class PageChangeListener(f: GroupTabFragment) : ViewPager.SimpleOnPageChangeListener() {

            private var fragmentRef = WeakReference<GroupTabFragment>(f)

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                fragmentRef.get()?.updateTabStyle(position)
            }
        }

        /**
         * Receives the IM SDK's joined-group list and hands it on to updateJoinState while the
         * fragment is still reachable.
         */
        private class GroupJoinedCallback(f: GroupTabFragment) : V2TIMValueCallback<List<V2TIMGroupInfo>> {

            private val fragmentRef = WeakReference<GroupTabFragment>(f)

            override fun onSuccess(t: List<V2TIMGroupInfo>?) {
                fragmentRef.get()?.updateJoinState(t)
            }

            /**
             * Errors are ignored, so every page keeps the join state it already had.
             */
            override fun onError(code: Int, desc: String?) {
            }

        }
    }

    /**
     * Kept in a field so that onDestroyView can remove the same instance it added.
     */
    private var pageChangeListener: PageChangeListener? = null

    /**
     * List index equals pager position: index 0 is type "1" (tv_fans_group) and index 1 is type
     * "2" (tv_vip_group).
     */
    private var fragments: ArrayList<GroupListFragment>? = null

    private var joinedCallback: GroupJoinedCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.group_tab_fragment_layout
    }

    /**
     * A null list goes to each page unchanged; nothing happens before initViews has created the
     * list.
     */
    private fun updateJoinState(t: List<V2TIMGroupInfo>?) {
        fragments?.forEach {
            it.refreshJoinState(t)
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        this.pageChangeListener = PageChangeListener(f = this)
        this.fragments = arrayListOf()
        val f1 = GroupListFragment()
        f1.setGroupType("1")
        fragments!!.add(f1)
        val f2 = GroupListFragment()
        f2.setGroupType("2")
        fragments!!.add(f2)
        // The adapter takes the same list, so adapter position and list index stay in step.
        vp_group_list.adapter =
            NoDestroyFragmentPageAdapter(childFragmentManager, fragments!!)
        pageChangeListener?.let {
            vp_group_list.addOnPageChangeListener(it)
        }
        vp_group_list.currentItem = 0
        // Taps only change the current item; restyling happens when onPageSelected fires.
        tv_fans_group.setIntervalClickListener {
            vp_group_list.currentItem = 0
        }

        tv_vip_group.setIntervalClickListener {
            vp_group_list.currentItem = 1
        }

        joinedCallback = GroupJoinedCallback(f = this)
        // Styles the first tab directly, without relying on the listener firing for the initial
        // page.
        updateTabStyle(0)
    }

    /**
     * Only two tabs exist, so any position other than 0 selects the second tab.
     */
    private fun updateTabStyle(position: Int) {
        if (position == 0) {
            // 更新tab1的样式
            tv_fans_group.apply {
                setTextColor(ColorUtils.getColor(R.color.c_333333))
                setTypeface(
                    Typeface.DEFAULT_BOLD,
                    Typeface.BOLD
                )
            }
            // 更新tab2的样式
            tv_vip_group.apply {
                setTextColor(ColorUtils.getColor(R.color.c_999999))
                setTypeface(
                    Typeface.DEFAULT,
                    Typeface.NORMAL
                )
            }
        } else {
            // 更新tab1的样式
            tv_fans_group.apply {
                setTextColor(ColorUtils.getColor(R.color.c_999999))
                setTypeface(
                    Typeface.DEFAULT,
                    Typeface.NORMAL
                )
            }
            // 更新tab2的样式
            tv_vip_group.apply {
                setTextColor(ColorUtils.getColor(R.color.c_333333))
                setTypeface(
                    Typeface.DEFAULT_BOLD,
                    Typeface.BOLD
                )
            }
        }
    }

    /**
     * Detaches the listener before the view goes away, so the pager no longer calls back into this
     * fragment.
     */
    override fun onDestroyView() {
        pageChangeListener?.let {
            vp_group_list.removeOnPageChangeListener(it)
        }
        super.onDestroyView()
    }

    override fun onVisible() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pages pick up membership changes made while this fragment
        // was not resumed.
        refreshJoinGroupData()
    }

    /**
     * Does nothing when no user is logged in. Otherwise the result arrives later through
     * joinedCallback, which initViews creates.
     */
    fun refreshJoinGroupData() {
        if (TUILogin.isUserLogined()) {
            V2TIMManager.getGroupManager().getJoinedGroupList(joinedCallback)
        }
    }
}

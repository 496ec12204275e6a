/*
 * Finds the child page for BaseEventParentFragment by reading the ViewPager's current item and
 * asking its FragmentPagerAdapter for that position.
 */
package com.syretec.qiujuzhang.business.event

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

abstract class BaseEventParentViewPagerFragment : BaseEventParentFragment() {

    protected abstract fun getViewPager(): ViewPager?

    /**
     * 获取当前显示的子Fragment
     */
    override fun getCurrentChildPage(): BaseEventChildPageFragment? {
        val currentIndex = getViewPager()?.currentItem ?: return null
        return getChildPageAt(currentIndex)
    }

    /**
     * 获取指定位置的子Fragment
     */
    override fun getChildPageAt(index: Int?): BaseEventChildPageFragment? {
        if(null == index){
            return null
        }
        // Yields null when there is no pager, the adapter is not a FragmentPagerAdapter, the index
        // is out of range or the item is not a BaseEventChildPageFragment.
        val fragmentAdapter = getViewPager()?.adapter as? FragmentPagerAdapter ?: return null
        if(index < 0 || index >= fragmentAdapter.count){
            return null
        }
        //实现报错返回null
        return fragmentAdapter.getItem(index) as? BaseEventChildPageFragment
    }

    fun getCurrentIndex(): Int? = getViewPager()?.currentItem

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

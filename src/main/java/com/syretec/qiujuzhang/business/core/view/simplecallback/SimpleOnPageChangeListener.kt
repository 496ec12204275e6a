/*
 * Implements each ViewPager page-change callback as a no-op, so subclasses override only the
 * callbacks they need.
 */
package com.syretec.qiujuzhang.business.core.view.simplecallback

import androidx.viewpager.widget.ViewPager

open class SimpleOnPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

/*
 * Splits an expert wall list into pages of six items, shows each page as a HotWallColumnFragment
 * inside a ViewPager, and builds a small bar indicator from plain Views underneath. A PageListener
 * forwards page selections to onPageSelected, which stores currentPosition and rebuilds the
 * indicator. The listener is added again on attach and removed on detach. setViewData only shows
 * anything when findFragmentManager finds a manager for the view's context. Otherwise, or when the
 * list is null or empty, the method returns and leaves the previous pages in place.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.news.fragment.HotWallColumnFragment
import com.syretec.qiujuzhang.tips.model.ExpertWallResp
import kotlinx.android.synthetic.main.hot_wall_column_part_view_layout.view.*
import util.DensityUtils
import java.lang.ref.WeakReference

class HotWallColumnPartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pageListener: PageListener? = null
    private var currentPosition = 0
    private var pageCount = 0
    init {
        LayoutInflater.from(context).inflate(R.layout.hot_wall_column_part_view_layout, this, true)
    }

    /**
     * A null result makes setViewData return before it builds any pages.
     */
    private fun findFragmentManager(context: Context): FragmentManager? {
        return if (context is Fragment) {
            context.childFragmentManager
        } else if (context is FragmentActivity) {
            context.supportFragmentManager
        } else {
            null
        }
    }

    private fun onPageSelected(position :Int) {
        currentPosition = position
        refreshIndicator()
    }

    private fun refreshIndicator() {
        if (pageCount > 1) {
            hotWallIndicator.visibility = View.VISIBLE
            // The indicator is rebuilt from scratch on every selection instead of having its
            // children updated.
            hotWallIndicator.removeAllViews()
            for (i in 0 until pageCount) {
                // The selected bar is 8dp wide and the others are 3dp, all 3dp tall with a 2dp
                // gap. For example, three pages with page 1 selected give 3 + 2 + 8 + 2 + 3 =
                // 18dp.
                val size = if (i == currentPosition) {
                    DensityUtils.dp2px(8f)
                } else {
                    DensityUtils.dp2px(3f)
                }
                val res = if (i == currentPosition) {
                    R.drawable.hot_wall_indicator_selected
                } else {
                    R.drawable.hot_wall_indicator_normal
                }
                val v = View(context).apply {
                    val params = LinearLayout.LayoutParams(size, DensityUtils.dp2px(3f))
                    if (i > 0) {
                        params.leftMargin = DensityUtils.dp2px(2f)
                    }
                    layoutParams = params
                    setBackgroundResource(res)
                }
                hotWallIndicator.addView(v)
            }
        } else {
            hotWallIndicator.visibility = View.GONE
        }

    }

    /**
     * Removing before adding leaves exactly one registration after the view is detached and
     * attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pageListener?.let {
            hotWallViewPager?.removeOnPageChangeListener(it)
            hotWallViewPager?.addOnPageChangeListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        pageListener?.let { hotWallViewPager?.removeOnPageChangeListener(it) }
        super.onDetachedFromWindow()
    }

    fun setViewData(resp: ExpertWallResp?) {
        val data = resp?.list
        if (resp == null || data.isNullOrEmpty()) {
            return
        }
        val fm = findFragmentManager(context) ?: return

        val fragmentList = ArrayList<Fragment>()
        // Example: 14 items become pages of 6, 6 and 2, so pageCount is 3.
        val chunked = data.chunked(6)
        pageCount = chunked.size
        chunked.forEach {
            fragmentList.add(HotWallColumnFragment().apply { setViewData(it, resp.type) })
        }

        hotWallViewPager.adapter = NoDestroyFragmentPageAdapter(fm, fragmentList)

        // The old listener is removed first so that repeated setViewData calls do not stack
        // listeners on the pager.
        pageListener?.let { hotWallViewPager.removeOnPageChangeListener(it) }
        pageListener = PageListener(this)
        hotWallViewPager.addOnPageChangeListener(pageListener!!)
        // This restores the page index stored from earlier selections instead of always starting
        // at 0.
        hotWallViewPager.currentItem = currentPosition
        refreshIndicator()
    }

    companion object {
        private class PageListener(view: HotWallColumnPartView) :
            ViewPager.OnPageChangeListener {
            /**
             * The pager holds this listener, so it refers to the view only weakly. Once the view
             * is collected, selections are dropped.
             */
            private val viewRef = WeakReference(view)

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int

            ) {
            }

            override fun onPageSelected(position: Int) {
                viewRef.get()?.onPageSelected(position)
            }

        }
    }
}

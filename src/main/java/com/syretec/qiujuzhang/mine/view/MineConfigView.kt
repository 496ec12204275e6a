/*
 * Pages a list of config entries five at a time in a ViewPager, one MineConfigPageFragment per
 * page, with a row of dots below. setViewData splits the list, builds the fragments and adapter,
 * and installs a page listener. On each page selection, that listener stores selectedIndex and
 * redraws the dots. Attaching and detaching the view re-adds and removes the listener on the
 * pager.
 */
package com.syretec.qiujuzhang.mine.view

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
import com.syretec.qiujuzhang.mine.model.MineConfigList
import java.lang.ref.WeakReference
import util.DensityUtils

class MineConfigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.mine_config_view_layout, this, true)
    }

    /**
     * Returns null when the context offers no fragment manager, and setViewData then leaves the
     * view empty.
     */
    private fun findFragmentManager(context: Context): FragmentManager? {
        if (context is Fragment) {
            return context.childFragmentManager
        }
        if (context is FragmentActivity) {
            return context.supportFragmentManager
        }
        return null
    }

    /**
     * Kept across setViewData calls and reapplied as the pager's current item.
     */
    private var selectedIndex = 0
    private var pageCount = 0

    private fun setSelectedPosition(position: Int) {
        selectedIndex = position
        updateIndicator()
    }

    /**
     * With 0 or 1 pages the indicator is hidden. Otherwise all dots are rebuilt on every call: the
     * selected dot is 8dp wide and the rest 3dp, all 3dp tall, with a 2dp gap before every dot but
     * the first. With 3 pages and the second selected, the row is 3+2+8+2+3 = 18dp wide.
     */
    private fun updateIndicator() {
        if (pageCount <= 1) {
            findViewById<LinearLayout>(R.id.mineConfigIndicator).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mineConfigIndicator).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mineConfigIndicator).removeAllViews()
            for (i in 0 until pageCount) {
                val w = if (i == selectedIndex) DensityUtils.dp2px(8f) else DensityUtils.dp2px(3f)
                val bg = if (i == selectedIndex) {
                    R.drawable.mine_config_bg_selected
                } else {
                    R.drawable.mine_config_bg_normal
                }
                val v = View(context)
                val lp = LayoutParams(w, DensityUtils.dp2px(3f))
                if (i > 0) {
                    lp.leftMargin = DensityUtils.dp2px(2f)
                }
                v.layoutParams = lp
                v.setBackgroundResource(bg)
                findViewById<LinearLayout>(R.id.mineConfigIndicator).addView(v)
            }
        }
    }

    private var pageListener: PageChangeListener? = null

    companion object {

        /**
         * Holds the view weakly so the pager's listener list does not keep it alive; once the view
         * is collected, selections are ignored.
         */
        private class PageChangeListener(view: MineConfigView) : ViewPager.OnPageChangeListener {

            private val viewRef = WeakReference(view)

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                viewRef.get()?.setSelectedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener from being registered twice when the view is
        // reattached.
        pageListener?.let {
            val pager = findViewById<ViewPager>(R.id.mineConfigPager)
            pager?.removeOnPageChangeListener(it)
            pager?.addOnPageChangeListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        pageListener?.let {
            findViewById<ViewPager>(R.id.mineConfigPager)?.removeOnPageChangeListener(it)
        }
        super.onDetachedFromWindow()
    }

    /**
     * A null or empty list leaves the current pages as they are.
     */
    fun setViewData(list: List<MineConfigList>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val fm = findFragmentManager(context) ?: return

        val fragmentList = mutableListOf<MineConfigPageFragment>()

        // 12 entries become pages of 5, 5 and 2, so pageCount is 3; each fragment gets its index
        // so only page 0 narrows its grid.
        val pages = list.chunked(5)

        pageCount = pages.size
        pages.forEachIndexed { index, it ->
            val fg = MineConfigPageFragment()
            fg.setViewData(it, index)
            fragmentList.add(fg)
        }

        findViewById<ViewPager>(R.id.mineConfigPager).adapter =
            NoDestroyFragmentPageAdapter(fm, fragmentList)

        // The previous listener is removed before it is replaced, so it no longer reacts to page
        // changes.
        pageListener?.let {
            findViewById<ViewPager>(R.id.mineConfigPager).removeOnPageChangeListener(it)
        }
        pageListener = PageChangeListener(this)

        findViewById<ViewPager>(R.id.mineConfigPager).addOnPageChangeListener(pageListener!!)
        findViewById<ViewPager>(R.id.mineConfigPager).currentItem = selectedIndex

        // Redrawn here so the dots match the new pageCount even when setting currentItem does not
        // change the page.
        updateIndicator()
    }

}

/*
 * Detaches a ViewPager's page listeners and its adapter; a null pager does nothing.
 */
package pager

import androidx.viewpager.widget.ViewPager

object ViewPagerHelper {
    fun destroy(viewPager: ViewPager?) {
        viewPager?.clearOnPageChangeListeners()
        viewPager?.adapter = null
    }
}

/*
 * Provides a DiscoverTabFragment under the fixed tag "discover" and hands it the nullable parent
 * callback when it is created. Selection changes are forwarded to tabView.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.discover.DiscoverTabFragment

class NewsTab(private val parent: MainTabCallback?, private val tabView: MainBottomTabView): MainTab() {
    override val fragTag: String
        get() = "discover"

    override fun createFragment(): Fragment {
        val fragment = DiscoverTabFragment()
        fragment.parent = parent
        return fragment
    }

    override fun onStatusChange(selected: Boolean) {
        tabView.setCurrentStatus(selected)
    }
}

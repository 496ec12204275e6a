/*
 * Provides a MatchTabFragment under the fixed tag "match" and hands it the nullable parent
 * callback when it is created. Selection changes are forwarded to tabView.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.match.MatchTabFragment

class MatchTab(private val parent: MainTabCallback?, private val tabView: MainBottomTabView): MainTab() {
    override val fragTag: String
        get() = "match"

    override fun createFragment(): Fragment {
        val fragment = MatchTabFragment()
        fragment.parent = parent
        return fragment
    }

    override fun onStatusChange(selected: Boolean) {
        tabView.setCurrentStatus(selected)
    }
}

/*
 * Bottom-navigation tab for the "tips" page: it creates a TipsTabFragment carrying the parent
 * callback and passes each selection change to its MainBottomTabView.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.tips.TipsTabFragment

class TipsTab(
    private val parent: MainTabCallback?,
    private val tabView: MainBottomTabView
) : MainTab() {
    override fun createFragment(): Fragment {
        return TipsTabFragment().also {
            it.parent = parent
        }
    }

    override val fragTag: String
        get() = "tips"

    override fun onStatusChange(selected: Boolean) {
        tabView.setCurrentStatus(selected)
    }
}

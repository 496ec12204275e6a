/*
 * Bottom-navigation tab for the "my" page: it builds a MineTabNewFragment wired to the parent
 * callback and passes each selection change on to its MainBottomTabView.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.mine.MineTabNewFragment

class MineTab(
    private val parent: MainTabCallback?,
    private val tabView: MainBottomTabView,
) :
    MainTab() {
    override fun createFragment(): Fragment {
        return MineTabNewFragment().also {
            it.parent = parent
        }
    }

    override val fragTag: String
        get() = "my"

    override fun onStatusChange(selected: Boolean) {
        tabView.setCurrentStatus(selected)
    }
}

/*
 * Wraps an already-built fragment as a main tab under a tag the caller chooses. When the fragment
 * is a MainTabBaseFragment, it is linked to the parent callback at the moment it is handed out,
 * and selection changes go to tabView.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment

class FragmentTabItem(
    val tabView: MainBottomTabView,
    val fragment: Fragment,
    val tag: String,
    val parent: MainTabCallback
): MainTab() {

    override val fragTag: String
        get() = tag

    override fun createFragment(): Fragment {
        if (fragment is MainTabBaseFragment) {
            fragment.parent = parent
        }
        return fragment
    }

    override fun onStatusChange(selected: Boolean) {
        tabView.setCurrentStatus(selected)
    }
}

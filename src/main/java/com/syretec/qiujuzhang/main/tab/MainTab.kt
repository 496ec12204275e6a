/*
 * Reuses a fragment already registered under fragTag, and calls createFragment only when the
 * FragmentManager has none.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class MainTab: MainTabItem {
    override fun getFrag(fm: FragmentManager): Fragment {
        return (fm.findFragmentByTag(fragTag) ?: createFragment())
    }

    protected abstract fun createFragment(): Fragment
}

/*
 * Provides a DataTabFragment under the fixed tag "model" and hands it the nullable parent callback
 * when it is created. Selection changes are forwarded to tabView.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.data.DataTabFragment

class ModelTab(private val parent: MainTabCallback?, private val tabView: MainBottomTabView): MainTab() {
    override val fragTag: String
        get() = "model"

    override fun createFragment(): Fragment {
        val fragment = DataTabFragment()
        fragment.parent = parent
        return fragment
    }

    override fun onStatusChange(selected: Boolean) {
        tabView.setCurrentStatus(selected)
    }
}

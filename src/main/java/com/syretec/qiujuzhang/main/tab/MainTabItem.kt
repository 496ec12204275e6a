/*
 * Per-tab contract: an identifying fragment tag, a selection callback, and fragment lookup through
 * a FragmentManager.
 */
package com.syretec.qiujuzhang.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface MainTabItem {

    // ----------- tab标识
    val fragTag: String

    // ------------ 切换tab状态
    fun onStatusChange(selected: Boolean)

    // ----------- 获取主体fragment
    fun getFrag(fm: FragmentManager): Fragment
}

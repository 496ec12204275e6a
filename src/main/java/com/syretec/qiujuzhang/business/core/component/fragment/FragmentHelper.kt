/*
 * Helpers that add, show or hide a fragment in one transaction on a given FragmentManager. Each
 * method does nothing when the fragment is null or the manager is destroyed, and commits while
 * allowing state loss.
 */
package com.syretec.qiujuzhang.business.core.component.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {
    val instance get() = this


    @JvmOverloads
    fun addAndHideFragment(
        fm: FragmentManager,
        fragment: Fragment?,
        @IdRes container: Int,
        tag: String? = null
    ) {
        if(fragment == null || fm.isDestroyed){
            return
        }
        val transaction = fm.beginTransaction()
        if (!fragment.isAdded) {
            // 如果当前要显示的fragment没有add过;就将fragment添加到事务管理器
            transaction.add(container, fragment, tag)
        }
        // A fragment that has not been added yet is also not hidden, so a new fragment is added
        // and hidden in the same transaction and ends up attached but invisible.
        if (!fragment.isHidden) {
            transaction.hide(fragment)
        }
        // Unlike the other two methods, this commit is asynchronous, so the fragment's state
        // changes only after the pending transaction runs.
        transaction.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun addOrShowFragment(
        fm: FragmentManager,
        fragment: Fragment?,
        @IdRes container: Int,
        tag: String? = null
    ) {
        if(fragment == null || fm.isDestroyed){
            return
        }
        val transaction = fm.beginTransaction()
        if (!fragment.isAdded) {
            // 如果当前要显示的fragment没有add过;就将fragment添加到事务管理器
            transaction.add(container, fragment, tag)
        } else if (fragment.isHidden) {
            // 如果要显示的fragment已经被  hide 将fragment显示出来
            transaction.show(fragment)
        }
        transaction.commitNowAllowingStateLoss()
    }

    @JvmOverloads
    fun hideFragment(
        fm: FragmentManager,
        fragment: Fragment?
    ) {
        if(fragment == null || fm.isDestroyed){
            return
        }
        val transaction = fm.beginTransaction()
        // isVisible also needs the fragment's view to be attached and shown, so a hidden or
        // view-less fragment is left untouched.
        if(fm.fragments.contains(fragment) && fragment.isVisible ){
            transaction.hide(fragment)
            transaction.commitNowAllowingStateLoss()
        }

    }
}

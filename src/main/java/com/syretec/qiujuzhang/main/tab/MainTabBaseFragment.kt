/*
 * Base for main-tab fragments that holds its parent callback only through a WeakReference, so
 * parent reads null once the callback is gone. It also runs initStatusBar every time onVisible
 * fires.
 */
package com.syretec.qiujuzhang.main.tab

import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import java.lang.ref.WeakReference

abstract class MainTabBaseFragment: BaseFragment() {

    // 父tab
    private var parentRef: WeakReference<MainTabCallback>? = null
    var parent: MainTabCallback?
        get() = parentRef?.get()
        set(v) {
            parentRef = WeakReference(v)
        }

    open fun initStatusBar() {}

    override fun onVisible() {
        initStatusBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Declares what a screen supplies: an optional failure binding, a lifecycle coroutine scope, and
 * calls that show and hide the failure and loading states.
 */
package com.syretec.qiujuzhang.common.views

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewbinding.ViewBinding

interface BaseView {

    fun getFailedBinding(): ViewBinding?

    fun showFailedView()

    fun removeFailedView()

    fun scope(): LifecycleCoroutineScope

    fun loadingView()

    fun loadingDialog()

    fun hideLoading()
}

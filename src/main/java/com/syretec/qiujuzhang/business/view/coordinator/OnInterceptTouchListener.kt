/*
 * Callback that CustomCoordinatorLayout fires on each interception check, without the event.
 */
package com.syretec.qiujuzhang.business.view.coordinator

interface OnInterceptTouchListener {
    fun onIntercept()
}

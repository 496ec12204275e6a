/*
 * Forwards the fragment's own start and stop of timing to whichever child page is current, passing
 * false so the child's parent-tab flag stays unchanged.
 */
package com.syretec.qiujuzhang.business.event

abstract class BaseEventParentFragment : BaseEventFragment() {

    override fun onTrackingStarted() {
        super.onTrackingStarted()
        getCurrentChildPage()?.onPageResume(false)
    }

    override fun onTrackingStopped(durationSeconds: Long) {
        super.onTrackingStopped(durationSeconds)
        getCurrentChildPage()?.onPagePause(false)
    }

    protected open fun getCurrentChildPage(): BaseEventChildPageFragment? = null


    protected open fun getChildPageAt(index: Int?): BaseEventChildPageFragment? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Times how long a fragment is visible, in seconds, driven both by onResume and onPause and by
 * show and hide changes. A start time of -1 means no run is in progress. flushDuration ends a run
 * by handing its length to onTrackingStopped and resetting the start, so a second pause after one
 * flush reports nothing. Subclasses hook in through the @CallSuper start and stop callbacks.
 */
package com.syretec.qiujuzhang.business.event

import android.text.TextUtils
import androidx.annotation.CallSuper
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils

abstract class BaseEventFragment : BaseFragment() {
    private val eventParams = HashMap<String, String>()

    // 记录页面开始时间
    private var pageStartTime: Long = -1

    protected open fun resumeTracking() {
        // A fragment that is not added or is hidden does not start timing on resume; showing it
        // later starts the run through onHiddenStateChanged.
        if (isAdded && !isHidden) {
            pageStartTime = DateTimeUtils.getSecondTime()
            onTrackingStarted()
        }
    }

    protected open fun pauseTracking() {
        flushDuration()
    }

    @CallSuper
    protected open fun onTrackingStarted() {
    }

    @CallSuper
    protected open fun onTrackingStopped(durationSeconds: Long) {
        val eventCategory = getEventCategory()
        val eventAction = getEventAction()
        if (!TextUtils.isEmpty(eventCategory) && !TextUtils.isEmpty(eventAction)) {
        }
    }

    private fun flushDuration() {
        if (pageStartTime < 0) {
            return
        }
        val duration = DateTimeUtils.getSecondTime() - pageStartTime
        // A clock that went backwards leaves the start time in place and reports nothing; with a
        // start of 1000 and a current time of 1065, the reported length is 65.
        if (duration < 0L) {
            return
        }
        onTrackingStopped(duration)
        pageStartTime = -1L
    }

    protected open fun onHiddenStateChanged(isHidden: Boolean) {
        if (!isHidden) {
            pageStartTime = DateTimeUtils.getSecondTime()
            onTrackingStarted()
        } else {
            flushDuration()
        }
    }

    override fun onPause() {
        super.onPause()
        pauseTracking()
    }

    override fun onResume() {
        super.onResume()
        resumeTracking()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenStateChanged(hidden)
    }

    protected fun putEventParam(key: String, value: String) {
        eventParams[key] = value
    }

    protected open fun getEventCategory(): String? = null


    protected open fun getEventAction(): String? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Times how long an activity stays in the foreground, in seconds. onResume always starts a run,
 * and onPause ends it through flushDuration, which passes the length to onTrackingStopped.
 * Subclasses supply a category and action and gather parameters, which getEventParams exposes as
 * the live map rather than a copy.
 */
package com.syretec.qiujuzhang.business.event

import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils

abstract class BaseEventWebViewActivity : BaseActivity() {
    private val eventParams = HashMap<String, String>()
    private var pageStartTime: Long = -1L

    protected open fun onTrackingStarted() {
        // Hook for subclasses.
    }

    protected open fun onTrackingStopped(durationSeconds: Long) {
        val eventCategory = getEventCategory()
        val eventAction = getEventAction()
        if (!eventCategory.isNullOrEmpty() && !eventAction.isNullOrEmpty()) {
        }
    }

    private fun flushDuration() {
        // -1 marks that no run is in progress, so a pause without a prior resume reports nothing;
        // a negative length from a clock change leaves the start in place.
        if (pageStartTime < 0L) {
            return
        }
        val duration = DateTimeUtils.getSecondTime() - pageStartTime
        if (duration < 0L) {
            return
        }
        onTrackingStopped(duration)
        pageStartTime = -1L
    }

    override fun onPause() {
        super.onPause()
        flushDuration()
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = DateTimeUtils.getSecondTime()
        onTrackingStarted()
    }


    protected fun putEventParam(key: String, value: String) {
        eventParams[key] = value
    }

    protected open fun getEventCategory(): String? = null


    protected open fun getEventAction(): String? = null

    protected fun getEventParams(): HashMap<String, String> = eventParams
}

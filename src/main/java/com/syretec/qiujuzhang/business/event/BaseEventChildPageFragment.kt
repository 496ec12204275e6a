/*
 * Gives a child page inside a tabbed parent its own visibility and timing state. The parent calls
 * onPageResume and onPagePause, and the page counts as shown only when the base fragment's own
 * check passes and the parent tab is active. Subclasses override the category and action getters
 * and add parameters with putEventParam between resume and pause.
 */
package com.syretec.qiujuzhang.business.event

import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.utils.checkNotEmpty

abstract class BaseEventChildPageFragment : BaseFragment() {
    private val eventParams = HashMap<String, String>()

    // 记录页面开始时间
    private var pageStartTime: Long? = null

    // 记录父TAB是否处于激活状态
    private var parentTabActive = false

    /**
     * 父TAB主动通知回调
     */
    open fun onPageResume(isParentTabChange: Boolean) {
        //子PAGE必须是在展示的子PAGE，以及父TAB也是处于展示状态，才算子PAGE处于展示状态
        if (isParentTabChange) {
            // Only a parent tab change flips this flag; calls with false, such as those from
            // BaseEventParentFragment, only restart the timer.
            parentTabActive = true
        }

        pageStartTime = DateTimeUtils.getSecondTime()
    }

    override fun inShowState(): Boolean {
        return super.inShowState() && parentTabActive
    }

    /**
     * 父TAB主动通知回调
     */
    open fun onPagePause(isParentTabChange: Boolean) {
        //子PAGE必须是在不展示的子PAGE，以及父TAB也是处于不展示状态，才算子PAGE处于不展示状态
        if (isParentTabChange) {
            parentTabActive = false
        }

        // Nothing happens for a page that was never resumed; otherwise the parameters gathered
        // since resume are cleared.
        pageStartTime?.let { startTime ->
            val eventCategory = getEventCategory()
            val eventAction = getEventAction()
            if (checkNotEmpty(eventCategory) && checkNotEmpty(eventAction)) {
                DateTimeUtils.getSecondTime() - startTime
            }
            eventParams.clear()
        }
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

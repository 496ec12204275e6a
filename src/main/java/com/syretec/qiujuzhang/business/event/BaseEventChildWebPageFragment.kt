/*
 * Tracks when a web child page is resumed and paused by its parent, like
 * BaseEventChildPageFragment but on a plain Fragment, so it has no combined show-state check. The
 * parent drives onPageResume and onPagePause; subclasses supply a category and action and may add
 * parameters while the page is shown.
 */
package com.syretec.qiujuzhang.business.event

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.utils.checkNotEmpty

open class BaseEventChildWebPageFragment : Fragment() {
    private val eventParams = HashMap<String, String>()

    // 记录页面开始时间
    private var pageStartTime: Long? = null
    // 记录父TAB是否处于激活状态
    private var parentTabActive: Boolean = false

    /**
     * 父TAB主动通知回调
     */
    open fun onPageResume(isParentTabChange: Boolean) {
        //子PAGE必须是在展示的子PAGE，以及父TAB也是处于展示状态，才算子PAGE处于展示状态
        if(isParentTabChange){
            parentTabActive = true
        }

        // Restarted on every resume, in seconds, whether or not the parent tab changed.
        pageStartTime = DateTimeUtils.getSecondTime()
    }

    /**
     * 父TAB主动通知回调
     */
    open fun onPagePause(isParentTabChange: Boolean) {
        //子PAGE必须是在不展示的子PAGE，以及父TAB也是处于不展示状态，才算子PAGE处于不展示状态
        if(isParentTabChange){
            parentTabActive = false
        }

        pageStartTime?.let { startTime ->
            val eventCategory = getEventCategory()
            val eventAction = getEventAction()
            if (checkNotEmpty(eventCategory) && checkNotEmpty(eventAction)) {
                DateTimeUtils.getSecondTime() - startTime
            }
            // Runs only after at least one resume, and empties the parameters on each pause.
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

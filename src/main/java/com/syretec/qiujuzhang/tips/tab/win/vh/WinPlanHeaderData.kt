/*
 * Backs the plan header with a push state, an info text and a button callback.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(WinPlanHeaderVh::class)
class WinPlanHeaderData(var state: Int?, var info: String?, val submitCallback: ()->Unit) :RefreshableItem<Any>(null){

    /**
     * State is assigned before refreshSelf() so that the rebind, which reads state in onBind,
     * shows the new value.
     */
    fun refreshState(isSub: Int?) {
        state = isSub
        refreshSelf()
    }

}

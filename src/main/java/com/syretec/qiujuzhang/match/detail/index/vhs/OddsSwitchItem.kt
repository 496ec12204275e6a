package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.IndexType

@RenderedViewHolder(OddsSwitchVh::class)
class OddsSwitchItem(val sportId: String?, var currentType: IndexType, var isJc: Boolean, val groupSwitch: (Int) -> Unit) : RefreshableItem<Any?>(null) {
    var outSwitchChange: Boolean = false


    /**
     * Sets the type and raises outSwitchChange when the type differs. Nothing in this class clears that flag again.
     */
    fun setOutSwitch(type: IndexType) {
        if (currentType == type) return
        currentType = type
        outSwitchChange = true
    }
}

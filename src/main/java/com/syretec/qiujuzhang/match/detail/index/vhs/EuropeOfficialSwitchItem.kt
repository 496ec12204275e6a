/*
 * A list item rendered by EuropeOfficialSwitchVh that carries two optional IndexDetailModel lists,
 * a match time defaulting to 0 and a callback taking an Int index.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel

@RenderedViewHolder(EuropeOfficialSwitchVh::class)
class EuropeOfficialSwitchItem(
    val spf: List<IndexDetailModel>?,
    val rqspf: List<IndexDetailModel>?,
    val matchTime: Long = 0,
    val officialSwitchListener: (Int) -> Unit
) : RefreshableItem<Any>(null) {
    /**
     * Mutable index that starts at 0; the class body only declares it and never updates it.
     */
    var checkIndex = 0
}

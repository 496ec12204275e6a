/*
 * Declares a refreshable title item paired with IndexSoccerEditTitleVh whose data is a nullable
 * count, carrying two callbacks and a mutable europeIndex.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.IndexType

@RenderedViewHolder(IndexSoccerEditTitleVh::class)
class SoccerEditTitleItem(
    count: Int?, val typeId: IndexType, val sportId: String, val reverse: Boolean?, var europeIndex: Int,
    val callback: () -> Unit,
    val europeSwitch: (Int) -> Unit
) : RefreshableItem<Int>(count) {
    /**
     * onlyOfficial and hideSwitch are set only after construction, not through the constructor,
     * and both start false.
     */
    var onlyOfficial: Boolean = false

    var hideSwitch: Boolean = false
}

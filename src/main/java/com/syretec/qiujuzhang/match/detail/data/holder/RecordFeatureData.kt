/*
 * A container item whose RecordFeatureModel starts null and is set through refreshData, which
 * stores the value, null included, and then calls refreshSelf.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.RecordFeatureModel

@RenderedViewHolder(RecordFeatureVh::class)
class RecordFeatureData : RefreshableItem<Any>(null) {
    var data: RecordFeatureModel? = null

    fun refreshData(data: RecordFeatureModel?) {
        this.data = data
        refreshSelf()
    }
}

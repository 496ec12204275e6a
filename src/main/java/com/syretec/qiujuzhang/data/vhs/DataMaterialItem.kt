/*
 * List item holding a nullable DataMaterialDetailBean, its index and a click callback. check()
 * writes the flag into the shared model and then calls refreshSelf().
 */
package com.syretec.qiujuzhang.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.model.DataMaterialDetailBean

@RenderedViewHolder(DataLeftTabVh::class)
class DataMaterialItem(
    val model: DataMaterialDetailBean?,
    val index: Int,
    var click: (String?) -> Unit,
) :
    RefreshableItem<DataMaterialDetailBean>(model){
    fun check(check: Boolean) {
        // A null model skips the write, but refreshSelf() still runs.
        if (model != null) {
            model.isCheck = check
        }
        refreshSelf()
    }
}

/*
 * Filter item that keeps a category and the selected value in mutable fields. refreshSelected()
 * overwrites the selection and then calls refreshSelf(). It passes null as the RefreshableItem
 * model.
 */
package com.syretec.qiujuzhang.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

/**
 * 数据筛选-地区列表
 */
@RenderedViewHolder(MaterialRegionItemVh::class)
class MaterialRegionItem(
    var category: String?,
    var selected: String?,
    val clickListener: ((String?) -> Unit)
) :
    RefreshableItem<Any>(null) {
    fun refreshSelected(selected: String?) {
        this.selected = selected
        refreshSelf()
    }
}

/*
 * Tab item for FilterTabItemVh holding one CommonTabModel, the key of the currently selected tab
 * and the click callback.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.main.model.CommonTabModel

@RenderedViewHolder(FilterTabItemVh::class)
class FilterTabItem(
    data: CommonTabModel,
    var selectTab :String?,
    val chanelClick :(item :CommonTabModel?) -> Unit
) : RefreshableItem<CommonTabModel?>(data){

    /**
     * Writes the chosen tab's key before refreshSelf, so a rebind it triggers sees the new
     * selection.
     */
    fun refreshSelected(selected : CommonTabModel) {
        selectTab = selected.tab
        refreshSelf()
    }
}

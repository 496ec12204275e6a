/*
 * List item for a stage tab that holds a CommonTabModel, the selected tab key and a click
 * callback; refreshSelected copies the chosen model's tab key and calls refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.main.model.CommonTabModel

@RenderedViewHolder(StageTabItemVh::class)
class StageTabItem(
    data:CommonTabModel,
    var selectTab:String?,
    val chanelClick:(CommonTabModel)->Unit):RefreshableItem<CommonTabModel>(data) {
    fun refreshSelected(selected: CommonTabModel) {
         selectTab = selected.tab
        refreshSelf()
    }
}

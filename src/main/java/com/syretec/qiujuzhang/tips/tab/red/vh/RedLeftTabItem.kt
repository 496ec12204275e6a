/*
 * List item that wraps a CommonTabModel together with the selected tab key and a String click
 * callback; check stores the new key and calls refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.main.model.CommonTabModel

@RenderedViewHolder(RedLeftTabItemVh::class)
class RedLeftTabItem(
    val model:CommonTabModel,
    var selectTab:String?,
    var click:(String)->Unit
):RefreshableItem<CommonTabModel>(model) {
    fun check(check:String){
      selectTab = check
        refreshSelf()
    }
}

/*
 * A product entry in a list that keeps the chosen type string and a click callback taking the
 * product. refreshSelectedProduct replaces type, then calls refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.business.webkit.WebProductModel

@RenderedViewHolder(WebProductItemVh::class)
class WebProductItem(
    val item: WebProductModel,
    type: String?,
    val productClick: (WebProductModel) -> Unit
) : RefreshableItem<WebProductModel>(item) {
    var type = type

    fun refreshSelectedProduct(productType: String?) {
        this.type = productType
        refreshSelf()
    }
}

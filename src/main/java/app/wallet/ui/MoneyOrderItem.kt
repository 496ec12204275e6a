/*
 * List row for one wallet order: wraps an order model so the annotated view holder renders it and
 * the item can refresh itself.
 */
package app.wallet.ui

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.wallet.model.MoneyOrderItemModel
import com.syretec.qiujuzhang.wallet.vh.MoneyOrderListItemVh

@RenderedViewHolder(MoneyOrderListItemVh::class)
class MoneyOrderItem(orderInfo: MoneyOrderItemModel) : RefreshableItem<MoneyOrderItemModel>(orderInfo) {

}

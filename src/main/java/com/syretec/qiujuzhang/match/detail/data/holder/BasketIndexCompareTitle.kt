/*
 * Data-free item whose only content is its BasketIndexCompareTitleVh annotation and a
 * RefreshableItem base given null.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(BasketIndexCompareTitleVh::class)
class BasketIndexCompareTitle:RefreshableItem<Any>(null) {
}

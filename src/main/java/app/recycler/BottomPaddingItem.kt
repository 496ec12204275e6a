/*
 * List row that carries no data and renders with the bottom-padding view holder; callers set its
 * height, which starts at 0.
 */
package app.recycler

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.business.view.rv.CommonBottomPaddingVh

@RenderedViewHolder(CommonBottomPaddingVh::class)
class BottomPaddingItem : DataHolder<Any>(null) {
    var height: Int = 0
}

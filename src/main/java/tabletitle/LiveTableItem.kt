/*
 * Item whose DataHolder data is null; its content lives in an untyped, nullable list field
 * instead.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.ItemLiveTableVh

@RenderedViewHolder(ItemLiveTableVh::class)
class LiveTableItem : DataHolder<Any>(null) {
    var list: List<Any>? = null
}

/*
 * List item that wraps a nullable string and is rendered by HalfFullItemVh through the
 * RenderedViewHolder annotation.
 */
package app.halffull

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.half.vhs.HalfFullItemVh

@RenderedViewHolder(HalfFullItemVh::class)
class HalfFullItem(
    item: String?
): RefreshableItem<String>(item)

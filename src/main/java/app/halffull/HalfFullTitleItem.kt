/*
 * List item that wraps a nullable title string and is rendered by HalfFullTitleItemVh through the
 * RenderedViewHolder annotation.
 */
package app.halffull

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.half.vhs.HalfFullTitleItemVh

@RenderedViewHolder(HalfFullTitleItemVh::class)
class HalfFullTitleItem(
    title: String?
): RefreshableItem<String>(title)

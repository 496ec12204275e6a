/*
 * List item whose data, passed to RefreshableItem, is the title string; it also carries a
 * showBlock flag that defaults to true and is annotated with CommonTitleVh.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.CommonTitleVh

@RenderedViewHolder(CommonTitleVh::class)
class CommonTitleItem(val title: String, val showBlock: Boolean? = true) : RefreshableItem<String>(title)

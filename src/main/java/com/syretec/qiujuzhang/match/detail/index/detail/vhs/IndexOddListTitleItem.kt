/*
 * A list entry with no data whose only job is to make the renderer draw the IndexOddListTitleVh
 * header row.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(IndexOddListTitleVh::class)
class IndexOddListTitleItem: RefreshableItem<Any>(null)

/*
 * Refreshable entry with null data, drawn by ExpertWallMoreVh, whose only state is the nullable
 * sportId.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(ExpertWallMoreVh::class)
class ExpertWallMoreItem(val sportId: String?) : RefreshableItem<Any?>(null)

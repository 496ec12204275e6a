/*
 * Carries the sport, type id and reverse flag for the pre-match header drawn by
 * RollingGroupTitleVh. It has no data of its own.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RollingGroupTitleVh::class)
class RollingGroupTitleItem(var sportId: String?, var typeId: String?, val isReverse : Boolean): RefreshableItem<Any>(null)

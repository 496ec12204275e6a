/*
 * Has the same five fields as MatchSimpleLeftItemData, with a non-null NativeMatchModel and a null
 * payload, but is linked to MatchSimpleRightItemVh instead.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel

@RenderedViewHolder(MatchSimpleRightItemVh::class)
class MatchSimpleRightItemData(
    val basicTeamId: String?,
    val info: NativeMatchModel,
    val index: Int,
    val sportId: String?,
    val isLast: Boolean
) : RefreshableItem<Any>(null)

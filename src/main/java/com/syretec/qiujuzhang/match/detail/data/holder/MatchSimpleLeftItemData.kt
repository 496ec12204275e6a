/*
 * Built once with a non-null NativeMatchModel, nullable team and sport ids, an index and an isLast
 * flag; the payload is null, so MatchSimpleLeftItemVh gets everything from these fields.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel

@RenderedViewHolder(MatchSimpleLeftItemVh::class)
class MatchSimpleLeftItemData(
    val basicTeamId: String?,
    val info: NativeMatchModel,
    val index: Int,
    val sportId: String?,
    val isLast: Boolean
) : RefreshableItem<Any>(null)

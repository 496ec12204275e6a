/*
 * Row for SoccerNativeMultiVh that carries a non-null NativeMultiDimensionResp as its refreshable
 * payload and keeps the nullable match info beside it for the view holder.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMultiDimensionResp
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(SoccerNativeMultiVh::class)
class NativeMultiDimensionItem(
    resp: NativeMultiDimensionResp,
    val matchInfo: MatchDetailInfoModel?
) : RefreshableItem<NativeMultiDimensionResp>(resp)

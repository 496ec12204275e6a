/*
 * Wraps one live room for the list adapter, ties it through the annotation to
 * LiveChannelChoiceItemVh, and carries the tap callback that the holder invokes.
 */
package com.syretec.qiujuzhang.match.detail.view

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailLiveRoom

@RenderedViewHolder(LiveChannelChoiceItemVh::class)
class LiveChannelChoiceItemModel(
    model: MatchDetailLiveRoom,
    val click: (
        data: MatchDetailLiveRoom
    ) -> Unit
) : DataHolder<MatchDetailLiveRoom>(model)

/*
 * Item pairing a non-null TournamentListResponse with a required click listener, declaring
 * TournamentItemVh as its view holder. Unlike the hot variant, neither field may be null.
 */
package com.syretec.qiujuzhang.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.model.TournamentListResponse

@RenderedViewHolder(TournamentItemVh::class)
class TournamentItem(
    val model: TournamentListResponse,
    val listener: TournamentItemClickListener
) : RefreshableItem<TournamentListResponse>(model)

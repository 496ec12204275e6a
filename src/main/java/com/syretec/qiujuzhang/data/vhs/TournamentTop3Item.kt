/*
 * Same shape as TournamentItem with an added index, declaring TournamentTop3ItemVh as its view
 * holder. Both model and listener are non-null.
 */
package com.syretec.qiujuzhang.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.model.TournamentListResponse

@RenderedViewHolder(TournamentTop3ItemVh::class)
class TournamentTop3Item(
    val index: Int,
    val model: TournamentListResponse,
    val listener: TournamentItemClickListener
) : RefreshableItem<TournamentListResponse>(model)

/*
 * Item holding a nullable NewsHotTournament and an optional click listener. RenderedViewHolder
 * names NewDataHotTournamentItemVh as its view holder.
 */
package com.syretec.qiujuzhang.data.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsHotTournament

@RenderedViewHolder(NewDataHotTournamentItemVh::class)
class HotTournamentItem(
    val model: NewsHotTournament?,
    val itemClickListener: HotTournamentItemClickListener?
) : RefreshableItem<NewsHotTournament>(model)

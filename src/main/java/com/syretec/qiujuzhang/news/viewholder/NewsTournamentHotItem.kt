/*
 * Wraps a non-null list of NewsHotTournament as a single refreshable item, tied to
 * NewsTournamentHotVh by the RenderedViewHolder annotation.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsHotTournament

@RenderedViewHolder(NewsTournamentHotVh::class)
class NewsTournamentHotItem(list: List<NewsHotTournament>) :
    RefreshableItem<List<NewsHotTournament>>(list)

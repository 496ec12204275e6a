/*
 * Declares a refreshable list item paired with NewIndexTableCompanyItemVh that carries one
 * MatchIndexBook as its data, along with the index type, match ids and team title.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook

/**
 * isLast is the only var property and starts false; all other fields are fixed at construction.
 */
@RenderedViewHolder(NewIndexTableCompanyItemVh::class)
class NewIndexTableCompanyItem(item: MatchIndexBook, val indexType: IndexType, val reverse: Boolean?, var isLast: Boolean = false, val sportId: String, val matchId: String, val indexDetailMatchId: String, val teamTitle: String):
    RefreshableItem<MatchIndexBook>(item)

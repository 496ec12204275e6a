/*
 * Declares a refreshable list item paired with IndexSoccerCompanyOneVh that carries one
 * MatchIndexBook as its data; the book, sportId and reverse are required and the rest have
 * defaults.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook

/**
 * isHideNextIcon and isLast are mutable and start false; matchId, indexDetailMatchId and teamTitle
 * default to null.
 */
@RenderedViewHolder(IndexSoccerCompanyOneVh::class)
class SoccerCompanyOneItem(item: MatchIndexBook,val sportId: String, val reverse: Boolean?, var isHideNextIcon: Boolean = false, var isLast: Boolean = false, val matchId: String? = null, val indexDetailMatchId: String? = null, val teamTitle: String? = null) : RefreshableItem<MatchIndexBook>(item)

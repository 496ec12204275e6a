/*
 * A list item rendered by IndexLetTableCompanyItemVh that wraps one MatchIndexBook with its index
 * type, match identifiers and team title. isLast is the only field that can change after
 * construction, and reverse may be null.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook

@RenderedViewHolder(IndexLetTableCompanyItemVh::class)
class IndexLetTableCompanyItem(
    item: MatchIndexBook,
    val indexType: IndexType,
    val reverse:Boolean?,
    var isLast: Boolean = false,
    val sportId: String,
    val matchId: String,
    val indexDetailMatchId: String,
    val teamTitle:String,
) : RefreshableItem<MatchIndexBook>(item)

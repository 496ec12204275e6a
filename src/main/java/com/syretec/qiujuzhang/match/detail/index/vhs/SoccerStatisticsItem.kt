/*
 * Declares a refreshable list item paired with IndexSoccerStatisticsItemVh that carries
 * ChangeInfoData as its data, with index type and sport id fixed; isLast defaults to false and
 * cannot change later.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.model.ChangeInfoData
import com.syretec.qiujuzhang.match.detail.index.model.IndexType

@RenderedViewHolder(IndexSoccerStatisticsItemVh::class)
class SoccerStatisticsItem(info: ChangeInfoData, val indexType: IndexType, val sportId: String, val isLast: Boolean = false):RefreshableItem<ChangeInfoData>(info)

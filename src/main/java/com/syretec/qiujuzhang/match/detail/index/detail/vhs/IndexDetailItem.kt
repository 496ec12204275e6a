/*
 * Carries one odds-detail row, drawn by IndexDetailItemVh. The IndexDetailModel goes to
 * RefreshableItem as the row's data. The previous initial handicap, type id, position, before and
 * reverse flags and match time travel alongside it, and matchTime is 0 when omitted.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.detail.index.detail.model.InitialHandicapModel

@RenderedViewHolder(IndexDetailItemVh::class)
class IndexDetailItem(val lastData: InitialHandicapModel?,
                      val typeId: String?,
                      val data: IndexDetailModel?,
                      val isBefore: Boolean,
                      val index: Int,
                      val isReverse: Boolean, val matchTime : Long = 0) : RefreshableItem<IndexDetailModel>(data)

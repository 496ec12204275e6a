/*
 * Immutable row drawn by TotalItemVh. It carries a nullable TotalScoreItemData, six left and right
 * maxima, its index, whether it is the last row and a reverse flag, and it passes no record.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.TotalScoreItemData

@RenderedViewHolder(value = TotalItemVh::class)
class TotalItem(
    val total: TotalScoreItemData?,
    val leftTotalMax: Int,
    val leftHomeMax: Int,
    val leftAwayMax: Int,
    val rightTotalMax: Int,
    val rightHomeMax: Int,
    val rightAwayMax: Int,
    val index: Int,
    val isLast: Boolean,
    val reverse: Boolean
) : RefreshableItem<Any>(null)

/*
 * Row for StatisticsFullHalfWLItemVh holding one statistics entry, its fixed index, six maxima for
 * the left and right home, away and total columns, and flags for missing home or away data.
 * updateData swaps all mutable values together and redraws.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.StatisticsItemModel

@RenderedViewHolder(StatisticsFullHalfWLItemVh::class)
class StatisticsFullHalfItem(
    val index: Int,
    var statisticsItemModel: StatisticsItemModel?,
    var leftHomeMax: Int,
    var leftAwayMax: Int,
    var leftTotalMax: Int,
    var rightHomeMax: Int,
    var rightAwayMax: Int,
    var rightTotalMax: Int,
    var homeIsNull: Boolean,
    var awayIsNull: Boolean
) : RefreshableItem<Any?>(null) {

    /**
     * Takes every field except index, so a partial update means passing the current values back
     * in.
     */
    fun updateData(
        statisticsItemModel: StatisticsItemModel?,
        leftHomeMax: Int,
        leftAwayMax: Int,
        leftTotalMax: Int,
        rightHomeMax: Int,
        rightAwayMax: Int,
        rightTotalMax: Int,
        homeIsNull: Boolean,
        awayIsNull: Boolean
    ) {
        this.statisticsItemModel = statisticsItemModel
        this.leftHomeMax = leftHomeMax
        this.leftAwayMax = leftAwayMax
        this.leftTotalMax = leftTotalMax
        this.rightHomeMax = rightHomeMax
        this.rightAwayMax = rightAwayMax
        this.rightTotalMax = rightTotalMax
        this.homeIsNull = homeIsNull
        this.awayIsNull = awayIsNull
        // Refresh runs after all assignments, so the holder never draws a mix of old and new
        // maxima.
        refreshSelf()
    }
}

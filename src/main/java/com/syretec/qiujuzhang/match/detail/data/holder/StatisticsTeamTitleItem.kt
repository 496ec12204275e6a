/*
 * Team header row for StatisticsFullHalfWLTeamTitleVh with names, logos, left and right home and
 * away counts, and missing-data flags for each side. setData replaces all ten fields together and
 * then redraws.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(StatisticsFullHalfWLTeamTitleVh::class)
class StatisticsTeamTitleItem(
    var homeName: String?,
    var homeLogo: String?,
    var leftHomeNum: Int,
    var leftAwayNum: Int,
    var awayName: String?,
    var awayLogo: String?,
    var rightHomeNum: Int,
    var rightAwayNum: Int,
    var homeIsNull: Boolean,
    var awayIsNull: Boolean
) : RefreshableItem<Any?>(null) {

    /**
     * Every field is overwritten, so callers must pass the current values for anything they mean
     * to keep unchanged.
     */
    fun setData(
        homeName: String?,
        homeLogo: String?,
        leftHomeNum: Int,
        leftAwayNum: Int,
        awayName: String?,
        awayLogo: String?,
        rightHomeNum: Int,
        rightAwayNum: Int,
        homeIsNull: Boolean,
        awayIsNull: Boolean
    ) {
        this.homeName = homeName
        this.homeLogo = homeLogo
        this.leftHomeNum = leftHomeNum
        this.leftAwayNum = leftAwayNum
        this.awayName = awayName
        this.awayLogo = awayLogo
        this.rightHomeNum = rightHomeNum
        this.rightAwayNum = rightAwayNum
        this.homeIsNull = homeIsNull
        this.awayIsNull = awayIsNull
        // Called last, so the header redraws once with the complete new set of values.
        this.refreshSelf()
    }
}

/*
 * One cup group: group_name and its team rows, both with private setters.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataCupTeamModel {
    var list: MutableList<NativeDataCupStatisticsItem>? = null
        private set
    var group_name: String? = null
        private set
}

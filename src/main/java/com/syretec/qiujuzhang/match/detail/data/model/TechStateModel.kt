/*
 * Pairs a nullable TeamTechStateModel for each side, home and away.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TechStateModel {
    var home/*主队*/: TeamTechStateModel? = null
    var away/*客队*/: TeamTechStateModel? = null
}

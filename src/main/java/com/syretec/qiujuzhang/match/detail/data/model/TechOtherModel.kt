/*
 * Pairs a nullable TeamTechOtherModel for the home side and one for the away side.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TechOtherModel {
    var home/*主队*/: TeamTechOtherModel? = null
    var away/*客队*/: TeamTechOtherModel? = null
}

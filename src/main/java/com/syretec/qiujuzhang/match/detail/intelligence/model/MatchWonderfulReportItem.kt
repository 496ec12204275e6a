/*
 * Holds one intelligence report entry. MatchIntelligenceModel's home getter takes belong_team "1",
 * the away getter takes "2", and the other getter takes the rest.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.business.model.CommonImageModel

@Keep
class MatchWonderfulReportItem {
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var tag_info: MatchWonderfulTag? = null
    var image: CommonImageModel? = null
    var rank: Int? = null
    var belong_team:String? = null
    var is_top: String? = null
}

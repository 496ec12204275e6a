/*
 * One labelled group of match details inside a schedule section.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@Keep
class ScheduleData {
    var list: List<MatchDetailInfoModel>? = null
    /**
     * The JSON field "key" supplies this group's label.
     */
    @JSONField(name = "key")
    var name: String? = null
}

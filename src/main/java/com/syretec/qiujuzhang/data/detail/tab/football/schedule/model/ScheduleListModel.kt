/*
 * A labelled schedule section of ScheduleData groups, with its label read from JSON "key".
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ScheduleListModel {
    var list: List<ScheduleData>? = null
    @JSONField(name = "key")
    var name: String? = null
}

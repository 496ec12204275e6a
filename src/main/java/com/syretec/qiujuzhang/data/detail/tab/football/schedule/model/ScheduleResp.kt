/*
 * Schedule request payload: sectioned match lists plus the next match.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.model

import androidx.annotation.Keep

@Keep
class ScheduleResp {
    var schedule_list: List<ScheduleListModel>? = null
    var next_match: NextMatchModel? = null
}

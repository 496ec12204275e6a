/*
 * Nullable parent and child positions and names of one selection; @Keep guards against code
 * shrinking.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.view

import androidx.annotation.Keep

@Keep
class ScheduleSelectModel {
    var parentIndex: Int? = null
    var parentName: String? = null

    var index: Int? = null
    var name: String? = null
}

/*
 * Carries one football phase event as nullable strings, including display text and colour fields.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class FootballEventPhaseEvent {
    var time_show:String? = null
    var type_id:String? = null
    var goal_type:String? = null
    var color:String? = null
    var black_color:String? = null
    var text:String? = null
}

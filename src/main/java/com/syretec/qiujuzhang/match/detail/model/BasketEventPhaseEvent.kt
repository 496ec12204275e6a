/*
 * Holds one basketball phase event in nullable fields, and @Keep stops code shrinking from
 * renaming or removing them.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class BasketEventPhaseEvent {
    var event_id:String? = null
    var phase:String? = null
    var type_id:String? = null
    var goal_type:String? = null
    var status_code:String? = null
    var score:String? = null
    var sub_score:String? = null
    var time_remain:String? = null
    var time_played:String? = null
    /**
     * team is the only numeric field, and every other field stays a string.
     */
    var team:Int? = null
}

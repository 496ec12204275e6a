/*
 * Holds one statistics row for a match: a type id that the companion constants name, a period, and
 * each team's value both raw and formatted, all as nullable strings.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchStaticsModel {
    companion object {
        const val TYPE_TIME_CONTROL = "1"
        const val TYPE_CORNER_BALL = "2"
        const val TYPE_RED = "15"
        const val TYPE_YELLOW = "14"


        const val TYPE_SHOOT_TOWARD = "12"
        const val TYPE_SHOOT_OUT = "11"      //射门
        const val TYPE_ATTACK = "17"         //进攻
        const val TYPE_ATTACK_DANGER = "18"  //危险进攻
    }
    var type_id: String? = null
    var type_en_name: String? = null

    var period: String? = null
    var team1: String? = null
    var team2: String? = null
    var team1_format: String? = null
    var team2_format: String? = null


    /**
     * fastjson fills this field from the type_cn_name key, or from a name key when that one is
     * sent instead.
     */
    @JSONField(name = "type_cn_name", alternateNames = ["name"])
    var name: String? = null


}

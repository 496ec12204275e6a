/*
 * Carries one team's average match statistics as raw strings, one property per JSON key. Fastjson
 * fills each property through the name given in its JSONField annotation, and @Keep stops
 * shrinking from removing the class that reflection reads.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class NativeDataTeamCompare {
    /**
     * Each JSONField name repeats its property name, so a Kotlin property can be renamed without
     * changing the wire key as long as the annotation stays.
     */
    @JSONField(name = "avg_attack")
    var avg_attack: String? = null
    @JSONField(name = "avg_danger_attack")
    var avg_danger_attack: String? = null
    @JSONField(name = "avg_shots_on")
    var avg_shots_on: String? = null
    @JSONField(name = "avg_shots_off")
    var avg_shots_off: String? = null
    @JSONField(name = "avg_interceptions")
    var avg_interceptions: String? = null
    /**
     * Values stay strings, so callers must parse them and handle null or non-numeric text
     * themselves.
     */
    @JSONField(name = "avg_ball_possession")
    var avg_ball_possession: String? = null
    @JSONField(name = "avg_oppo_goal_kick")
    var avg_oppo_goal_kick: String? = null
    @JSONField(name = "avg_yellow")
    var avg_yellow: String? = null
    @JSONField(name = "avg_red")
    var avg_red: String? = null
    @JSONField(name = "avg_fouls")
    var avg_fouls: String? = null
    @JSONField(name = "avg_corner")
    var avg_corner: String? = null
    @JSONField(name = "avg_half_corner")
    var avg_half_corner: String? = null
    @JSONField(name = "avg_lose_score")
    var avg_lose_score: String? = null
    @JSONField(name = "avg_half_lose_score")
    var avg_half_lose_score: String? = null
    @JSONField(name = "avg_score")
    var avg_score: String? = null
    @JSONField(name = "avg_accurate_crosses")
    var avg_accurate_crosses: String? = null
    @JSONField(name = "avg_half_score")
    var avg_half_score: String? = null
    @JSONField(name = "avg_half_yellow")
    var avg_half_yellow: String? = null
    @JSONField(name = "avg_free_kicks")
    var avg_free_kicks: String? = null
}

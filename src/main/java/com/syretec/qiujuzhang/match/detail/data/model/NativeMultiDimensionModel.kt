/*
 * Holds seven nullable float ratings for a team, such as attack, defense and worth, each mapped
 * from its JSON key.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class NativeMultiDimensionModel {
    @JSONField(name = "attack") var attack: Float? = null
    @JSONField(name = "defense") var defense: Float? = null
    @JSONField(name = "worth") var worth: Float? = null
    @JSONField(name = "home_away") var home_away: Float? = null
    @JSONField(name = "state") var state: Float? = null
    /**
     * Snake-case keys map to camel-case properties here, while home_away keeps its key as the
     * property name.
     */
    @JSONField(name = "playing_skill") var playingSkill: Float? = null
    @JSONField(name = "attack_ambition") var attackAmbition: Float? = null
}

/*
 * Holds mutable football match settings for notices, shake, voice and display options; every
 * constructor parameter has a default, so a bare constructor call yields the full default set.
 */
package com.syretec.qiujuzhang.match.settting.model

import androidx.annotation.Keep

@Keep
class MatchFootballSettingMode(

    var noticeMatchRange: Int = 1,

    var goalWithWindow: Boolean = true,

    var enableShake: Boolean = true,

    var goalWithShake: Boolean = true,

    var redWithShake: Boolean = true,

    var enableVoice: Boolean = true,

    var goalWithVoice: Boolean = true,

    var homeTeamVoice: Int = 0,

    var awayTeamVoice: Int = 0,

    var redWithVoice: Boolean = true,

    var bookId: Int = 31,

    var showPanType: Int = 1,

    var displayRedYellow: Boolean = true,

    var displayFilterType: Int = 0,

    var displayRank: Boolean = true,
    var displayFollowNote: Boolean = true,

    var displayGoalEvent: Boolean = false,

    var displayMatchEvent: Boolean = true,

    var displayOddType: Int = 0

)

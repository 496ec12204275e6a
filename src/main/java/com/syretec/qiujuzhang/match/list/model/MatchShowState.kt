/*
 * Display states for a match; the enum order differs from the MatchMainState numbers, so never map
 * between them by ordinal.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
enum class MatchShowState {

    /**
     * 未开赛赛程
     */
    MATCH_SHOW_STATE_NO_START,

    /**
     * 已结束的赛程
     */
    MATCH_SHOW_STATE_OVER,

    /**
     * 进行中的赛程
     */
    MATCH_SHOW_STATE_PLAYING,

    /**
     * 异常的场次
     */
    MATCH_SHOW_STATE_EXCEPTION
}

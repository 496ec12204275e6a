package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

/**
description: 主列表的赛程状态，(公共用)
 **/
@Keep
object MatchMainState {

    /**
     * 未开赛赛程
     */
    const val MATCH_MAIN_STATE_NO_START = 1

    /**
     * 进行中的赛程
     */
    const val MATCH_MAIN_STATE_PLAYING = 2

    /**
     * 已结束的赛程
     */
    const val MATCH_MAIN_STATE_OVER = 3

    /**
     * 异常的场次
     */
    const val MATCH_MAIN_STATE_EXCEPTION = 4
}

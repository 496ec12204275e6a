/*
 * Plan kinds: five FOOTBALL_ types and BEIDAN_SCORE_STYLE, in this order.
 */
package com.syretec.qiujuzhang.common.menum

enum class PlanType {
    FOOTBALL_SCORE,
    FOOTBALL_WIN_DRAW_LOSE,
    FOOTBALL_HANDICAP_WIN_DRAW_LOSE,
    FOOTBALL_HALF_FULL,
    FOOTBALL_GOAL_COUNT,
    BEIDAN_SCORE_STYLE
}

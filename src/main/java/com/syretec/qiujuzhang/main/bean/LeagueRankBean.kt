/*
 * Carries a competition system label and per-stage rank lists, both defaulting empty.
 */
package com.syretec.qiujuzhang.main.bean

data class LeagueRankBean(
    val competitionSystem: String = "",
    val stageRankVOS: List<StageRankBean> = emptyList(),
)

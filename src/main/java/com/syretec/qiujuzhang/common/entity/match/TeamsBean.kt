/*
 * Holds one team's per-match figures, all as strings, with its integer id and nested TeamInfoBean.
 */
package com.syretec.qiujuzhang.common.entity.match

data class TeamsBean(
        val team_id: Int,
        val score: String,
        val index: String,
        val win_rate: String,
        val team_info: TeamInfoBean,
        val h_score: String,
        val m_score: String,
        val p_score: String
)

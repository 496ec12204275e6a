/*
 * Pairs a name with a list of ScoreBean entries, each holding a name, odds and state.
 */
package com.syretec.qiujuzhang.common.entity

data class PlanScoreBean(val name: String, val list: List<ScoreBean>)

/*
 * Names a stage and its TeamGroupsBean groups, which must always be given; isSelect is a var, so
 * selection can change after construction.
 */
package com.syretec.qiujuzhang.main.bean

data class StageRankBean(
    var isSelect: Boolean = false,
    val stageName: String = "",
    val groups: List<TeamGroupsBean>
)

/*
 * Groups a competition's identifiers, image and names with its list of MatchBean entries.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * matchInfoList has no default, so each instance must supply it.
 */
data class MatchListBean(
    // 是否展开
    var isExpand: Boolean = true,

    val competitionId: Int = 0,

    val competitionImg: String = "",

    val competitionName: String = "",

    val competitionNameCn: String = "",

    val matchInfoList: List<MatchBean>
)

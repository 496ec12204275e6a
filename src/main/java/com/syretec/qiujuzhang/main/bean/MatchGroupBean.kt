/*
 * Groups match beans under one title, with an expand flag that defaults to true.
 */
package com.syretec.qiujuzhang.main.bean

import com.syretec.qiujuzhang.common.entity.match.MatchBean

data class MatchGroupBean(
    //展开收缩图标
    var isExpand:Boolean=true,
    val title: String,
    val beans: List<MatchBean>)

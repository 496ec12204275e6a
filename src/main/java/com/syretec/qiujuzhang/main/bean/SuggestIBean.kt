/*
 * Holds a type code with banners, matches, small programs, expert data and plan; all fields have
 * defaults, and only plan is reassignable.
 */
package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

data class SuggestIBean(
    val type: Int = 0,
    val bannerImg: LinkedList<Int> = LinkedList(),
    val matchBean: List<ExMatchBean> = listOf(),
    val smallList: List<SmallProgramBean> = listOf(),
    val expertStuff: ExpertStuff = ExpertStuff(),
    var plan: List<ArticleData> = listOf()
)

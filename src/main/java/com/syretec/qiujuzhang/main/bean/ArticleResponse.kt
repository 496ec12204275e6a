/*
 * Holds one page of articles plus its paging counters, all defaulting to empty or zero.
 */
package com.syretec.qiujuzhang.main.bean

data class ArticleResponse(
    val dataList: List<ArticleData> = emptyList(),
    val pageIndex: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val pageCount: Int = 0
)

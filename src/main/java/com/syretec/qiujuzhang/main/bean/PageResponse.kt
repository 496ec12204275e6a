package com.syretec.qiujuzhang.main.bean

/**
 * No field has a default, so every paging value must be provided.
 */
data class PageResponse (
    //当前页
    val pageIndex: Int,
    //页大小
    val pageSize: Int,
    //总记录
    val total: Int,
    //总页数
    val pageCount: Int,
    //数据列表
    val dataList: List<NewBean>
)

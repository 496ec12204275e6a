/*
 * Pairs an integer type with banner items and a news bean; both default to empty values.
 */
package com.syretec.qiujuzhang.main.bean

data class NewsEntity(
    var type:Int,
    var banner: List<BannerItem> =listOf(), //轮播图数据

    val bean: NewBean = NewBean() //列表数据
)

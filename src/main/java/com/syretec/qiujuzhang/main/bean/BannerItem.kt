/*
 * Describes one banner: picture, title, and a jump type with its target URL, all mutable and
 * defaulting empty.
 */
package com.syretec.qiujuzhang.main.bean

data class BannerItem(
    var jumpType: Int = 0,
    var jumpUrl: String = "",
    var picture: String = "",
    var title: String = ""
)

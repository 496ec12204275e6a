package com.syretec.qiujuzhang.main.bean

/**
 * Vip升级进度横幅
 */
data class VipBannerBean(
    val open: Int = 0,
    val name: String= "",
    val maxProgress: Int= 0,
    val  progress: Int= 0,
    val vipLevel: Int= 0,
    val icon: Int = 0
)

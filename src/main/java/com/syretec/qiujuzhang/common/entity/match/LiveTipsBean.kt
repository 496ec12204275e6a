package com.syretec.qiujuzhang.common.entity.match

/**
 * 直播间TiPsBean
 */
data class LiveTipsBean(val icon : Int, val tx: String)

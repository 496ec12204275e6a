package com.syretec.qiujuzhang.common.entity

/**
 * 胜平负对象
 */
data class WinDrawLoseBean(val state: Int = 0,
                           val name: String = "",
                           val odds: String = "",
                           val let: Int = 0)

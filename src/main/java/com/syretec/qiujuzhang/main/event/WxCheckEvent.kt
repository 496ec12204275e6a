package com.syretec.qiujuzhang.main.event

/**
 * Event carrying the WeChat login response as JSON.
 */
data class WxCheckEvent(val result: String)

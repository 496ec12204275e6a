/*
 * Event holding an openid string, which is empty when none is supplied.
 */
package com.syretec.qiujuzhang.main.event

data class WxPayEvent(val openid: String = "")

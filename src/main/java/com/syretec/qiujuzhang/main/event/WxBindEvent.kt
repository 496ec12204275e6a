/*
 * Event carrying a single integer result code as its value.
 */
package com.syretec.qiujuzhang.main.event

data class WxBindEvent(val result: Int)

/*
 * Event value carrying an integer status that defaults to 0.
 */
package com.syretec.qiujuzhang.main.event

data class FinishEvent(val stat: Int = 0)

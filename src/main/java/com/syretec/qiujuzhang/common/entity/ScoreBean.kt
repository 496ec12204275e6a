/*
 * Holds a name and odds as text, with state set to 0 when the caller omits it.
 */
package com.syretec.qiujuzhang.common.entity

data class ScoreBean(val name: String, val odds: String, val state: Int = 0)

/*
 * Row with icon, name, num and maxNum counts; isComplete is stored, not derived from them.
 */
package com.syretec.qiujuzhang.main.bean

data class TaskStrip(
    val icon: Int,
    val name: String,
    val maxNum: Int,
    val num: Int,
    val isComplete: Boolean = false,
    val ex: String,
    val tips: String = ""
)

/*
 * Entry with reward, icon, week and Long data; only isSing is mutable.
 */
package com.syretec.qiujuzhang.main.bean

data class TaskSingItemBean(
    var isSing: Boolean = false,
    val reward: String,
    val icon: Int,
    val week: String,
    val data: Long
)

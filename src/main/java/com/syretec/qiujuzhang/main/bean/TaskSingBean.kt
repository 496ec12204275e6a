/*
 * Holds a mutable isSing flag over a fixed list of TaskSingItemBean entries.
 */
package com.syretec.qiujuzhang.main.bean

data class TaskSingBean(
    var isSing: Boolean = false,
    val items: List<TaskSingItemBean>
)

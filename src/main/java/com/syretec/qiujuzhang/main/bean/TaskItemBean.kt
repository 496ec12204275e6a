/*
 * Names a group of TaskStrip rows; neither field has a default.
 */
package com.syretec.qiujuzhang.main.bean

data class TaskItemBean(
    val name: String,
    val strip: List<TaskStrip>
)

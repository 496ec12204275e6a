/*
 * Holds a date with its day and week labels, and only isSelect can change.
 */
package com.syretec.qiujuzhang.common.entity

import java.util.Date

/**
 * Because isSelect is part of the generated equals and hashCode, changing it also changes
 * equality.
 */
data class WeekDayBean(
    var isSelect:Boolean = false,
    val day: String,
    val week: String,
    val date: Date
)

/*
 * Immutable record of a name, description, icon URL and Int type, without defaults.
 */
package com.syretec.qiujuzhang.main.bean

data class VipEquitiesVO(
    val description: String,
    val iconUrl: String,
    val name: String,
    val type: Int
)

/*
 * Names a channel with a numeric type and an editable flag, all mutable and defaulted.
 */
package com.syretec.qiujuzhang.main.bean

data class ChannelBean(
    var isEdit: Boolean = false,
    var name: String = "",
    var type: Int = 0
)

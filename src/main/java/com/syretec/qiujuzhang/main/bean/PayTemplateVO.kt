/*
 * Describes one payment option; only isSelect can change after it is built.
 */
package com.syretec.qiujuzhang.main.bean

data class PayTemplateVO(
    var isSelect:Boolean = false,
    val money: Int,
    val id: Int,
    val gold: String
)

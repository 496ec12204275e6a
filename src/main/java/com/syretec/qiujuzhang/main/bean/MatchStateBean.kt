/*
 * Holds a named match status option whose selection flag starts false.
 */
package com.syretec.qiujuzhang.main.bean

data class MatchStateBean(
    var isSelect:Boolean=false,
    val name: String="",
    val matchStatus: String="")

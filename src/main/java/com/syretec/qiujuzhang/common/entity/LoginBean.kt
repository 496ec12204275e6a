/*
 * Holds an optional login token string, null when none is supplied.
 */
package com.syretec.qiujuzhang.common.entity

data class LoginBean(
    val loginToken:String? = null
)

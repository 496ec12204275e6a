/*
 * Holds one token string; equality and toString use that value.
 */
package com.syretec.qiujuzhang.common.entity

data class TokenBean(val token: String)

/*
 * Holds an account's balance, money, name and expiry time as one immutable value.
 */
package com.syretec.qiujuzhang.main.bean

data class AccountInfo(
    val balance: Int,
    val expireTime: Long,
    val money: Int,
    val name: String
)

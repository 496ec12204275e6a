/*
 * Immutable holder for a user's profile fields, compared and copied by value through the data
 * class's generated equals and copy.
 */
package com.syretec.qiujuzhang.common.entity

/**
 * Every property has a default, so it can be built with no arguments and unset fields read as
 * empty strings or zero.
 */
data class UserInfoBean(
    val avatar: String = "",
    val balance: Int = 0,
    val birthday: Long = 0,
    val equitiesNumber: Int = 0,
    val gender: Int = 0,
    val id: Int = 0,
    val iosAuthStatus: Int = 0,
    val lastLoginDevice: String = "",
    val lastLoginTime: Long = 0,
    val level: Int = 0,
    val phone: String = "",
    val realNameStatus: Int = 0,
    val registerTime: String = "",
    val score: Int = 0,
    val status: Int = 0,
    val uname: String = "",
    val unameModifiedStatus: Int = 0,
    val uniqueId: String = "",
    val vipExpireTime: Long = 0,
    val wxAuthStatus: Int = 0
)

/*
 * Holds a user's phone and authentication statuses, each defaulting to zero or empty.
 */
package com.syretec.qiujuzhang.main.bean

data class UserAuthStatus(
        val id: Int = 0,

        val iosAuthStatus: String = "",
        val phone: String = "",
        val realNameStatus: Int = 0,
        val wxAuthStatus: Int = 0
)

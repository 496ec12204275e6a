/*
 * Callback contract for login-state changes and updated basic user info.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.login.model.UserBaseInfoModel

interface UserStateListener {
    fun onLoginStateChange(isLogin: Boolean)
    fun onUserInfoChange(model: UserBaseInfoModel?)
}

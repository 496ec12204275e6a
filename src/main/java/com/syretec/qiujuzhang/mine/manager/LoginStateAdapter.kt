/*
 * Gives empty default bodies for both UserStateListener callbacks, so a subclass overrides only
 * the events it needs.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.login.model.UserBaseInfoModel

abstract class LoginStateAdapter : UserStateListener {

    override fun onLoginStateChange(isLogin: Boolean) {

    }

    override fun onUserInfoChange(model: UserBaseInfoModel?) {

    }
}

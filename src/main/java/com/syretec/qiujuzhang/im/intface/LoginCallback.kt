/*
 * Reports a login outcome: success, or an error code and message.
 */
package com.syretec.qiujuzhang.im.intface

/**
 * 登录回调
 */
interface LoginCallback {
    fun onSuccess()
    fun onFailed(code: Int, msg: String)
}

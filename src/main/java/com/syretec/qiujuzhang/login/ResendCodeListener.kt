/*
 * Declares a single no-argument callback, resendCode, for implementers to handle.
 */
package com.syretec.qiujuzhang.login

interface ResendCodeListener {
    fun resendCode()
}

/*
 * Holds a numeric login step, starting at STATE_INPUT, and an optional phone number.
 */
package com.syretec.qiujuzhang.login

class LoginState {
    companion object {
        const val STATE_INPUT = 1
        const val STATE_SENT = 2
        const val STATE_VERIFIED = 3
        const val STATE_FAILED = 4
    }

    var state: Int = STATE_INPUT
    var phoneNum: String? = null
}

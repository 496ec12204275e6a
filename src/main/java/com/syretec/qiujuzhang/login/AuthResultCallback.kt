/*
 * Receives an auth outcome as success and error flags plus an optional login token.
 */
package com.syretec.qiujuzhang.login

interface AuthResultCallback {
    fun onAuthResult(isSuccess: Boolean, isError: Boolean, loginToken: String?)
}

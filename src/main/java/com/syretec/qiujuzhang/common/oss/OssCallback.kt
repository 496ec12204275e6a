/*
 * Receives the outcome of one upload: a URL, or an error.
 */
package com.syretec.qiujuzhang.common.oss

interface OssCallback {
    fun onSuccess(result: String)
    fun onFailure(error: Throwable)
}

/*
 * Receives either a result of type T through onResponse or a failure through onError.
 */
package com.syretec.qiujuzhang.common.http

interface MatchCallBack<T> {
    fun onResponse(response: T)

    fun onError(throwable: Throwable)
}

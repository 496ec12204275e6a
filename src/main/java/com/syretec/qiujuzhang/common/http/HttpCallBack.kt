/*
 * Result-or-error callback contract; onSuccess just forwards to onResponse.
 */
package com.syretec.qiujuzhang.common.http

interface HttpCallBack<T> {
    fun onResponse(response: T);
    fun onError(throwable: Throwable)

    fun onSuccess(response: T) = onResponse(response)
}

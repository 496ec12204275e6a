/*
 * RxJava error handler for a request typed as LoginResponse: passes the throwable's message to
 * L.e, then forwards the throwable to the callback's onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.LoginResponse
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

internal class PerformLoginFailureConsumer(private val callback: HttpCallBack<LoginResponse>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        L.e("-----[onResponse]----" + throwable.message + "-")
        callback.onError(throwable)
    }
}

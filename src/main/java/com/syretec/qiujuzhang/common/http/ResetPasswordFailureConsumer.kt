/*
 * RxJava error handler that passes the throwable's message to L.e, then forwards the same
 * throwable to callback.onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

internal class ResetPasswordFailureConsumer(private val callback: MatchCallBack<String>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        L.e("-----[onResponse]----" + throwable.message + "-")
        callback.onError(throwable)
    }
}

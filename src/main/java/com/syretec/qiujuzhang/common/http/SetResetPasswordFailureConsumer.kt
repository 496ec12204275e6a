/*
 * RxJava error handler that forwards any throwable straight to the callback's onError, with no
 * other handling.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class SetResetPasswordFailureConsumer(private val callback: MatchCallBack<String>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }

}

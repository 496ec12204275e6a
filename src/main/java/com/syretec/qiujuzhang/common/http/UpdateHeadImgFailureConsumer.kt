/*
 * RxJava error handler that forwards any throwable unchanged to the callback's onError, adding
 * nothing.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class UpdateHeadImgFailureConsumer(private val callback: MatchCallBack<String>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }

}

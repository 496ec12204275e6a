/*
 * Stateless singleton error handler that only passes the throwable's message to L.e; no callback
 * hears of the failure.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

internal object SendMsgFailureConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        L.e("-----[onFailure]----" + throwable.message + "-")
    }
}

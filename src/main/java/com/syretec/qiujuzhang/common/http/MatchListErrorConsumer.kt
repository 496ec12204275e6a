/*
 * Passes any error from a reactive stream unchanged to the HttpCallBack<String>, with no logging.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchListErrorConsumer(private val callback:HttpCallBack<String>):Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

/*
 * Forwards any error from a reactive stream directly to the MatchCallBack<String>, with no logging
 * or conversion.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  赛事详情错误
 */
class MatchDetailErrorConsumer(private val callback:MatchCallBack<String>):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

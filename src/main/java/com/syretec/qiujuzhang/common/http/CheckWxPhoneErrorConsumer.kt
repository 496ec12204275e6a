/*
 * Forwards any throwable, unchanged, to the stored callback's onError; this one takes an
 * HttpCallBack rather than a MatchCallBack.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class CheckWxPhoneErrorConsumer(private val callback: HttpCallBack<String>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)

    }
}

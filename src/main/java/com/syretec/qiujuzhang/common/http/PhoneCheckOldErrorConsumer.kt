/*
 * Forwards each Throwable from an RxJava stream, unchanged, to the stored MatchCallBack's onError
 * method.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class PhoneCheckOldErrorConsumer(val callback: MatchCallBack<String>) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }

}

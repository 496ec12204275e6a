/*
 * Passes every Throwable unchanged to the wrapped MatchCallBack's onError method.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class UserSigErrorConsumer(
    private val callback: MatchCallBack<String>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

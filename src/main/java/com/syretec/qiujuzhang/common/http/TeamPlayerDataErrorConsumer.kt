/*
 * Forwards every Throwable that reaches this RxJava Consumer, unchanged, to the onError method of
 * the MatchCallBack it wraps.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class TeamPlayerDataErrorConsumer(private val callBack: MatchCallBack<String>) :
    Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept(throwable: Throwable) {
        callBack.onError(throwable)
    }
}

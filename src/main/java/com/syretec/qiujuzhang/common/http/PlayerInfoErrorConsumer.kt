/*
 * Error consumer that forwards each throwable unchanged to the callback's onError, with no call to
 * L.e.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class PlayerInfoErrorConsumer(private val callBack: MatchCallBack<String>) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        callBack.onError(throwable)
    }
}

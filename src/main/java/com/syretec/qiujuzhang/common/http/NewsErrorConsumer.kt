/*
 * Error consumer for String requests: hands the throwable's message to L.e, then forwards the
 * throwable to the callback's onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class NewsErrorConsumer(private val callBack: MatchCallBack<String>) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callBack.onError(throwable)
    }
}

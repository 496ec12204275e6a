/*
 * Error consumer for TextLiveBean requests: passes the throwable's possibly null message to L.e,
 * then the throwable itself to the callback's onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.TextLiveBean
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class MatchTxLiveErrorConsumer(private val callBack: MatchCallBack<TextLiveBean>) :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callBack.onError(throwable)
    }
}

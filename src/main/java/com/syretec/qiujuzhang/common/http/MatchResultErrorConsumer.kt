/*
 * Error consumer for RealTimeBean results that passes the throwable's possibly null message to
 * L.e, then forwards the throwable to the callback's onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.RealTimeBean
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class MatchResultErrorConsumer(private val callBack: MatchCallBack<RealTimeBean>) :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callBack.onError(throwable)
    }
}

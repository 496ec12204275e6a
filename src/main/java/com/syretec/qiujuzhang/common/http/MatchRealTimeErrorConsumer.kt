/*
 * Error consumer for RealTimeBean requests: each throwable's possibly null message goes to L.e,
 * then the throwable itself goes unchanged to the callback's onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.RealTimeBean
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class MatchRealTimeErrorConsumer(private val callBack: MatchCallBack<RealTimeBean>) :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callBack.onError(throwable)
    }
}

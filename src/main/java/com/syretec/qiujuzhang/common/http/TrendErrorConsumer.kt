/*
 * Passes the throwable's message to L.e first, then forwards the same Throwable unchanged to
 * onError on the wrapped MatchCallBack<TrendBean>.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.TrendBean
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

internal class TrendErrorConsumer(private val callBack: MatchCallBack<TrendBean>) : Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callBack.onError(throwable)
    }
}

/*
 * Passes any error from a reactive stream, as it is, to the MatchCallBack<String> with no logging.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  事件统计错误数据
 */
class MatchIncidentErrorConsumer(private val callback:MatchCallBack<String>):Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

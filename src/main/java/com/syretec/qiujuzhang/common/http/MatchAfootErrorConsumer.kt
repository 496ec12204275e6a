/*
 * Sends each failure from a reactive stream to a MatchCallBack<CodeBean> unchanged, after handing
 * its possibly null message to L.e first.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  实时比分错误
 */
class MatchAfootErrorConsumer(private val callback: MatchCallBack<CodeBean>):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callback.onError(throwable)
    }
}

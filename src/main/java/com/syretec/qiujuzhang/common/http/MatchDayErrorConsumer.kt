/*
 * Passes each failure from a reactive stream to a MatchCallBack<CodeBean> unchanged, after first
 * giving its possibly null message to L.e.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  今日赛事错误
 */
class MatchDayErrorConsumer(private val callback: MatchCallBack<CodeBean>):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        L.e(throwable.message)
        callback.onError(throwable)
    }
}

/*
 * Passes the throwable's message, which may be null, to L.e, then forwards the same throwable
 * unchanged to the CodeBean callback's onError.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

class GetMatchErrorConsumer(private val callback: MatchCallBack<CodeBean>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        L.e( throwable.message)

        callback.onError(throwable)

    }
}

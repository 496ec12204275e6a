/*
 * Sends any stream error straight to the MatchCallBack<String>, without logging or wrapping it.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchCommentaryErrorConsumer(private val callback:MatchCallBack<String>):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

/*
 * Sends any stream error directly to the HttpCallBack<String>, without logging or converting it.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchLiveErrorConsumer(private val callback: HttpCallBack<String>):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

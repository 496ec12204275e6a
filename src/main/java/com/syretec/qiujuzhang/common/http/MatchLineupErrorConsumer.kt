/*
 * Sends any stream error directly to the MatchCallBack<String>, with no logging or wrapping.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchLineupErrorConsumer(private val callback:MatchCallBack<String>):Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

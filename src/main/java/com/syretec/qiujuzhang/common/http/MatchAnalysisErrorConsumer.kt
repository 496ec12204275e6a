/*
 * Passes any error from a reactive stream, unchanged and unlogged, to the given
 * MatchCallBack<String>.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchAnalysisErrorConsumer(private val callback: MatchCallBack<String>):Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

/*
 * Passes each String emitted by an RxJava stream, together with the stored MatchCallBack, to
 * HttpsMainUtils.callBackResult.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class PhoneCodeResponseConsumer(val callback: MatchCallBack<String>) :
    Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response, callback)
    }
}

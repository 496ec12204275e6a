/*
 * RxJava success handler that hands the raw response string, with its callback, to
 * HttpsMainUtils.callBackResult and does nothing else.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class UpdatePhoneCheckOldSuccessConsumer(private val callback: MatchCallBack<String>) : Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response,callback)
    }
}

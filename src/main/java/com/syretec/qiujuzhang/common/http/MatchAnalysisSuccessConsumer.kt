/*
 * Passes each response string from a reactive stream, unparsed, to HttpsMainUtils.callBackResult
 * together with the callback.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchAnalysisSuccessConsumer(private val callback:MatchCallBack<String>):Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response,callback)
    }
}

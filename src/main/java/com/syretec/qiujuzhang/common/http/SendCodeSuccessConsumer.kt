/*
 * RxJava success handler that passes the raw response to L.e, then hands it with the callback to
 * HttpsMainUtils.callBackResult.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

internal class SendCodeSuccessConsumer(private val callback: MatchCallBack<String>) : Consumer<String> {
    override fun accept(response: String) {
        L.e("-----[onResponse]----$response-")
        HttpsMainUtils.callBackResult(response,callback)
    }
}

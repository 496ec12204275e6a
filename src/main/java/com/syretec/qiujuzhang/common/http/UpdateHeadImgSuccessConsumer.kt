/*
 * RxJava success handler that passes the raw response string and its callback to
 * HttpsMainUtils.callBackResult, nothing more.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class UpdateHeadImgSuccessConsumer(private val callback: MatchCallBack<String>) : Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response,callback)
    }

}

/*
 * Hands each raw string reply to HttpsMainUtils.callBackResult, together with the MatchCallBack it
 * was built with.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class UserSigSuccessConsumer(
    private val callback: MatchCallBack<String>
) : Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response, callback)
    }
}

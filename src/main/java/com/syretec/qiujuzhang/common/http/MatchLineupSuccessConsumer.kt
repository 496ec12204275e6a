/*
 * Forwards each response string and the callback to HttpsMainUtils.callBackResult without parsing
 * it.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class MatchLineupSuccessConsumer(private val callback:MatchCallBack<String>):Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response,callback)
    }
}

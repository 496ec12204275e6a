/*
 * Success consumer that forwards the raw response string and its callback to
 * HttpsMainUtils.callBackResult, which does all further handling.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class TeamMatchSuccessConsumer(private val callBack: MatchCallBack<String>) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response, callBack)
    }
}

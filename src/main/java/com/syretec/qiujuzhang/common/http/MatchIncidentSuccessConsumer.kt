/*
 * Gives each raw response string and the callback to HttpsMainUtils.callBackResult and does no
 * parsing of its own.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  事件统计数据
 */
class MatchIncidentSuccessConsumer(private val callback:MatchCallBack<String>):Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response,callback)
    }
}

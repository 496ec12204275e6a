/*
 * Hands each raw response string to HttpsMainUtils.callBackResult along with the stored
 * MatchCallBack, doing no parsing of its own.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

class GetInformationSuccessConsumer(private val callback: MatchCallBack<String>) : Consumer<String> {
    override fun accept(response: String) {

        HttpsMainUtils.callBackResult(response, callback)
    }
}

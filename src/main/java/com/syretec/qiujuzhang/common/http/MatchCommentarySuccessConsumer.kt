/*
 * Hands each raw response string and the callback to HttpsMainUtils.callBackResult and does no
 * parsing of its own.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  比赛评论数据
 */
class MatchCommentarySuccessConsumer(private val callback:MatchCallBack<String>):Consumer<String> {
    override fun accept(response: String) {
        HttpsMainUtils.callBackResult(response,callback)
    }
}

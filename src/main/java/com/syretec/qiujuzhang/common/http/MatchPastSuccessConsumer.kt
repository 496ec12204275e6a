/*
 * Parses each JSON string from a reactive stream into a CodeBean through the shared Gson and hands
 * the bean to a MatchCallBack.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  往日赛事成功
 */
class MatchPastSuccessConsumer(private val callback: MatchCallBack<CodeBean>):Consumer<String> {
    override fun accept(success: String) {
        L.e(success)
        // Malformed JSON, or a null result that fails the non-null cast, throws here, so
        // onResponse only ever receives a real bean.
        val bean = GsonUtil.gson.fromJson(success,MatchPastCodeBeanType().type) as CodeBean
        callback.onResponse(bean)
    }
}

/*
 * Parses each JSON string from a reactive stream into a CodeBean with the shared Gson instance and
 * delivers the bean to a MatchCallBack.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  今日赛事成功
 */
class MatchDaySuccessConsumer(private val callback: MatchCallBack<CodeBean>):Consumer<String> {
    override fun accept(success: String) {
        L.e(success)
        // Malformed JSON, or a null parse result that fails the non-null cast, throws here before
        // onResponse is called.
        val bean = GsonUtil.gson.fromJson(success,MatchDayCodeBeanType().type) as CodeBean
        callback.onResponse(bean)
    }
}

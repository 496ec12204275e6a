/*
 * Parses each JSON string from a reactive stream into a CodeBean with the shared Gson instance and
 * passes the bean to a MatchCallBack.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  实时比分成功
 */
class MatchAfootSuccessConsumer(private val callback: MatchCallBack<CodeBean>):Consumer<String> {
    override fun accept(success: String) {
        L.e(success)
        // Malformed JSON throws here, and so does a null parse result, which fails the non-null
        // cast, so onResponse is not reached.
        val bean = GsonUtil.gson.fromJson(success,MatchAfootCodeBeanType().type) as CodeBean
        callback.onResponse(bean)
    }
}

/*
 * Parses each JSON string from a reactive stream into a RealTimeBean through MatchRealTimeBeanType
 * and the shared Gson, then passes it to a MatchCallBack.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.RealTimeBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

/**
 * Explain    :  实时赛事成功
 */
class MatchRealTimeSuccessConsumer(private val callback:MatchCallBack<RealTimeBean>):Consumer<String> {
    override fun accept(success: String) {
        L.e(success)
        // Malformed JSON, or a null parse result that fails the non-null cast, throws before
        // onResponse is called.
        val bean = GsonUtil.gson.fromJson(success,MatchRealTimeBeanType().type) as RealTimeBean
        callback.onResponse(bean)
    }
}

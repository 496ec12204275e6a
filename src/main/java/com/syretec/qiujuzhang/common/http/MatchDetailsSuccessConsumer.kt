/*
 * Turns each JSON string from a reactive stream into a MatchBean, using MatchDetailsBeanType with
 * the shared Gson, and passes it on to the callback.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

class MatchDetailsSuccessConsumer(private val callback:MatchCallBack<MatchBean>):Consumer<String> {
    override fun accept(success: String) {
        L.e(success)
        // Bad JSON or a null parse result throws at this line, so the callback never sees a null
        // bean.
        val bean = GsonUtil.gson.fromJson(success,MatchDetailsBeanType().type) as MatchBean
        callback.onResponse(bean)
    }
}

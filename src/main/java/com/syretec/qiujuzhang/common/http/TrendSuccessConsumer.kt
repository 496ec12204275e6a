/*
 * Passes the raw JSON reply to L.e, then builds a TrendBean from it with GsonUtil's Gson and a
 * TypeToken, and hands that bean to onResponse.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.TrendBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

internal class TrendSuccessConsumer(
    private val callBack: MatchCallBack<TrendBean>
) : Consumer<String> {
    override fun accept(success: String) {
        L.e(success)
        // If this parse throws, onResponse is not called for this reply.
        val bean: TrendBean = GsonUtil.gson.fromJson(success, object : TypeToken<TrendBean>() {}.type)
        callBack.onResponse(bean)
    }
}

/*
 * Success consumer that parses a JSON string into a RealTimeBean with the shared Gson instance and
 * hands the result to the callback's onResponse.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.RealTimeBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class MatchResultSuccessConsumer(private val callBack: MatchCallBack<RealTimeBean>) :
    Consumer<String> {
    @Throws(Exception::class)
    override fun accept(success: String) {
        L.e(success)
        // Malformed JSON makes Gson throw, so onResponse is skipped; an empty string parses to
        // null, which is then passed on.
        val bean = GsonUtil.gson.fromJson<RealTimeBean>(
            success,
            object : TypeToken<RealTimeBean>() {}.type
        )
        callBack.onResponse(bean)
    }
}

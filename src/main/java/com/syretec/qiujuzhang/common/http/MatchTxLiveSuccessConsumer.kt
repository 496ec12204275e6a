/*
 * Success consumer that turns a JSON string into a TextLiveBean through the shared Gson instance
 * and passes it to onResponse.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.TextLiveBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class MatchTxLiveSuccessConsumer(private val callBack: MatchCallBack<TextLiveBean>) :
    Consumer<String> {
    @Throws(Exception::class)
    override fun accept(success: String) {
        L.e(success)
        // Gson throws on malformed JSON, which skips onResponse; an empty string parses to null.
        val bean = GsonUtil.gson.fromJson<TextLiveBean>(
            success,
            object : TypeToken<TextLiveBean>() {}.type
        )
        callBack.onResponse(bean)
    }
}

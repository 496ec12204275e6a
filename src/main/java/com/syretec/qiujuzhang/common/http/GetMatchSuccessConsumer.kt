/*
 * Passes the raw response to L.e, deserializes it into a CodeBean with GsonUtil.gson and
 * GetMatchCodeBeanTypeToken, then delivers that bean to the callback.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

class GetMatchSuccessConsumer(private val callback: MatchCallBack<CodeBean>) : Consumer<String> {
    override fun accept(success: String) {
        L.e( success)
        // Malformed JSON makes fromJson throw, so onResponse is then skipped.
        val bean: CodeBean = GsonUtil.gson.fromJson(
            success,
            GetMatchCodeBeanTypeToken().type
        )
        callback.onResponse(bean)
    }
}

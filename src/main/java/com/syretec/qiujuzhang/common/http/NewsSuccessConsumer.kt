/*
 * Success consumer that passes the raw response string to L.e and then, unparsed and unchanged, to
 * the callback's onResponse.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.utils.L
import io.reactivex.rxjava3.functions.Consumer

class NewsSuccessConsumer(private val callBack: MatchCallBack<String>) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(success: String) {
        L.e(success)
        callBack.onResponse(success)
    }
}

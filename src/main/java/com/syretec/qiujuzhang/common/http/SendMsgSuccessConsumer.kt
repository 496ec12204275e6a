/*
 * Stateless singleton success handler that only passes the response to L.e; the response reaches
 * no callback.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

internal object SendMsgSuccessConsumer : Consumer<String> {

    override fun accept(response: String) {
        L.e("-----[onResponse]----$response-")
    }
}

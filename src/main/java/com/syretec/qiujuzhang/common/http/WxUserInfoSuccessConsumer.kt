/*
 * Passes each string reply as is to the wrapped HttpCallBack's onResponse, with no parsing or code
 * check.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

internal class WxUserInfoSuccessConsumer(
    private val callback: HttpCallBack<String>
) : Consumer<String> {
    override fun accept(it: String) {
        callback.onResponse(it)
    }
}

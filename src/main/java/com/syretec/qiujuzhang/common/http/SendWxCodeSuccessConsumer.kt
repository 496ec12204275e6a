/*
 * RxJava success handler that receives an already typed LoginResponse, passes its string form to
 * L.e, then delivers it unchanged to callback.onResponse.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.LoginResponse
import com.syretec.qiujuzhang.common.utils.L

import io.reactivex.rxjava3.functions.Consumer

internal class SendWxCodeSuccessConsumer(private val callback: HttpCallBack<LoginResponse>) : Consumer<LoginResponse> {
    override fun accept(loginResp: LoginResponse) {
        L.e("-----[onResponse]----$loginResp-")
        callback.onResponse(loginResp)
    }
}

/*
 * Handles the reply to a sent chat message. After the base RequestCallback handling, it toasts the
 * server's msg and skips the toast when the body or msg is null or empty.
 */
package com.syretec.qiujuzhang.match.detail.chat.input

import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import retrofit2.Call
import retrofit2.Response

class SendCallback : RequestCallback<Any>() {
    override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
        super.onResponse(call, response)
        val resp = response.body()
        if (resp?.msg.isNullOrEmpty()) return
        ToastUtils.toast(resp?.msg)
    }
}

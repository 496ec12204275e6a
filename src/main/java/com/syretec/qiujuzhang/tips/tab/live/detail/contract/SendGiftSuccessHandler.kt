/*
 * Turns a gift-send response into user feedback. It shows a success toast when the body code is 0,
 * and otherwise shows the server's message if there is one.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import app.notice.ToastUtils
import app.common.ModelHolder
import retrofit2.Response

internal object SendGiftSuccessHandler :
    Function1<ModelHolder<Response<BaseResponse<Any>>?>, Unit> {
    override fun invoke(holder: ModelHolder<Response<BaseResponse<Any>>?>) {
        val msg = holder.model?.body()?.msg
        if (holder.model != null && (holder.model?.body()?.code == 0)) {
            ToastUtils.toast("赠送成功")
            return
        }
        // A null response or a failure without a message shows nothing.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.toast(msg)
            return
        }
    }
}

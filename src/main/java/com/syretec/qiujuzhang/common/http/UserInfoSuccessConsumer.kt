/*
 * Receives an already built UserInfoResponse rather than a string and passes it directly to the
 * wrapped HttpCallBack's onResponse without any checks.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.UserInfoResponse
import io.reactivex.rxjava3.functions.Consumer

internal class UserInfoSuccessConsumer(
    private val callback: HttpCallBack<UserInfoResponse>
) : Consumer<UserInfoResponse> {
    override fun accept(response: UserInfoResponse) {
        callback.onResponse(response)
    }
}

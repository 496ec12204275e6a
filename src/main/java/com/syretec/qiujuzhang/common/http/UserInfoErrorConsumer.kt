/*
 * Hands each Throwable from the UserInfoResponse stream unchanged to the onError method of the
 * wrapped HttpCallBack<UserInfoResponse>.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.entity.UserInfoResponse
import io.reactivex.rxjava3.functions.Consumer

internal class UserInfoErrorConsumer(
    private val callback: HttpCallBack<UserInfoResponse>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback.onError(throwable)
    }
}

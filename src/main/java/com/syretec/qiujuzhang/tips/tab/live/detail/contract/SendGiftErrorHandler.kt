/*
 * Shows one fixed toast asking the user to retry later for any Throwable, whatever its cause.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import app.notice.ToastUtils

internal object SendGiftErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ToastUtils.toast("网络错误，请稍后重试")
    }
}

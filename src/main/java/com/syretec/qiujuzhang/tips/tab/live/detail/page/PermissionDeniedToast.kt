/*
 * Shows a toast asking for permission and ignores the Boolean argument.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import app.notice.ToastUtils

object PermissionDeniedToast : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        ToastUtils.toast("请允许权限申请")
    }
}

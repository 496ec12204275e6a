/*
 * Ignores the Boolean argument and shows a toast asking for permission.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import app.notice.ToastUtils

object PermissionDeniedToastEvent : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        ToastUtils.toast("请允许权限申请")
    }
}

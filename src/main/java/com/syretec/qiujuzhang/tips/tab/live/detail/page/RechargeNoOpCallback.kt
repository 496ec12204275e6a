/*
 * Callback taking a nullable string that ignores it and does nothing.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

object RechargeNoOpCallback : Function1<String?, Unit> {
    override fun invoke(p1: String?) = Unit
}

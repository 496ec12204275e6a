/*
 * Swallows any Throwable passed to it, so calling it does nothing.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

internal object FollowStateErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}

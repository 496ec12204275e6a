package com.syretec.qiujuzhang.tips.tab.live.detail.page

/**
 * Ignores the Boolean argument and always initializes the pusher.
 */
class PermissionGrantedAction(private val activity: LiveActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        activity.initPusher()
    }
}

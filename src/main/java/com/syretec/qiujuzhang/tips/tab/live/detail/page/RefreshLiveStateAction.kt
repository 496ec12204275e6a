package com.syretec.qiujuzhang.tips.tab.live.detail.page

/**
 * No-argument callback that reloads the live room info.
 */
class RefreshLiveStateAction(private val activity: LiveActivity) : Function0<Unit> {
    override fun invoke() {
        activity.presenter?.loadLiveInfo()
    }
}

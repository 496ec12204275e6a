package com.syretec.qiujuzhang.tips.tab.live.detail.page

/**
 * No-argument callback that asks the activity to refresh the live state.
 */
class RefreshLiveStateAction(private val activity: LiveActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshLiveState()
    }
}

/*
 * Shows a loading dialog, then asks the presenter to pay with type "1".
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

class PayLiveAction(private val activity: LiveActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showFloatLoadingDialog()
        activity.presenter?.payLive("1")
    }
}

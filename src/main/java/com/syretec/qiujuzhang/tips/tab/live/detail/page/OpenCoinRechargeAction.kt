/*
 * Opens the coin recharge dialog from the live room after tagging the recharge reason as a
 * live-room gift payment, then marks the activity's recharge target as a plain recharge.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoinRechargeDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.dialog.RechargeFor
import com.syretec.qiujuzhang.wallet.model.RechargeReason

class OpenCoinRechargeAction(private val activity: LiveActivity) : Function0<Unit> {
    override fun invoke() {
        RechargeManager.rechargeReason = RechargeReason.PAY_LIVE_ROOM_GIFT
        LiveCoinRechargeDialog().show(activity.supportFragmentManager, "recharge_dialog")
        activity.rechargeFor = RechargeFor.RECHARGE
    }
}

/*
 * Handles the user's choice of payment type for a paid live: it stores the type, works out the
 * price, and either confirms payment or sends the user to recharge when the balance is short.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.tips.tab.live.detail.view.ConfirmLivePayDialog
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.model.RechargeReason

class PayTypeSelected(
    private val activity: LiveActivity,
) : Function1<String, Unit> {
    override fun invoke(type: String) {
        activity.payType = type
        // "1" pays for this live only, any other type uses the monthly price
        val amount = if (activity.payType == "1") {
            activity.liveInfo?.price?.toIntOrNull() ?: 0
        } else {
            activity.liveInfo?.monthly_price ?: 0
        }
        val balance = UserInfoManager.getUserBalance()
        // An equal balance is enough; for example, a balance of 50 and an amount of 50 open the
        // confirm dialog, which on confirm shows loading and pays with the chosen type.
        if (balance >= amount) {
            ConfirmLivePayDialog(amount.toString(), type) {
                activity.showFloatLoadingDialog()
                activity.presenter?.payLive(type)
            }.show(activity.supportFragmentManager, "pay_dialog")
        } else {
            RechargeManager.rechargeReason = RechargeReason.PAY_LIVE_ROOM
            activity.showRechargeDialog(amount.toString())
        }
    }
}

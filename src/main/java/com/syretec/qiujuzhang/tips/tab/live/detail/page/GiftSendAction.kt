/*
 * Handles a gift send: stores the chosen gift and count on the activity, then compares total cost
 * with the user balance to either prompt a recharge or have the presenter send the gift.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.model.RechargeReason

class GiftSendAction(private val activity: LiveActivity) : Function2<GiftConfigModel, Int, Unit> {
    override fun invoke(model: GiftConfigModel, count: Int) {
        activity.selectedGift = model
        activity.giftCount = count
        // A missing or non-numeric price becomes 0; price "10" times count 3 gives cost 30.
        val price = model.price?.toIntOrNull() ?: 0
        val balance = UserInfoManager.getUserBalance()
        val cost = price * count
        if (balance < cost) {
            RechargeManager.rechargeReason = RechargeReason.PAY_LIVE_ROOM_GIFT
            activity.showRechargeDialog(cost.toString())
        } else {
            activity.presenter?.sendGift(activity.liveInfo?.liveId, model, count)
        }
    }
}

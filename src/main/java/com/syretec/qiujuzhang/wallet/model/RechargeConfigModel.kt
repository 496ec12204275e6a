/*
 * Holds one recharge option parsed by fastjson. The three Int amounts default to 0, so a missing
 * money, recharge_amount or reward_amount key reads as 0.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class RechargeConfigModel {
    @JSONField(name = "id")
    var id: String? = null

    @JSONField(name = "money")
    var money = 0

    @JSONField(name = "pay_lid")
    var payLid: String? = null

    @JSONField(name = "recharge_amount")
    var rechargeAmount = 0

    @JSONField(name = "reward_amount")
    var rewardAmount = 0
}

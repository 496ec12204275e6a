/*
 * Holds a fastjson-mapped recharge configuration reply; annotated fields read snake_case keys,
 * recharge_amount and online_service use their own names, and every field stays null when absent.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class RechargeConfigResponse {

    @JSONField(name = "agreement_url")
    var agreementUrl: String? = null

    @JSONField(name = "list")
    var list: MutableList<RechargeConfigModel>? = null

    var recharge_amount:RechargeAmountModel?=null

    var online_service:OnlineServiceModel?=null

    @JSONField(name = "explain_text")
    var explainText: String? = null
}

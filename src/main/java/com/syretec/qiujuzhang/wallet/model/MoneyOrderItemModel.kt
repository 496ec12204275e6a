/*
 * Holds one money order record parsed by fastjson. Every field is nullable, so any key missing
 * from the JSON stays null.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class MoneyOrderItemModel {

    @JSONField(name = "amount")
    var amount: String? = null

    @JSONField(name = "money")
    var money: String? = null

    @JSONField(name = "pay_time")
    var pay_time: Long? = null

    @JSONField(name = "remark")
    var remark: String? = null

    /**
     * The snake_case keys subtype, subtype_name and trade_no are mapped onto the camelCase
     * properties below.
     */
    @JSONField(name = "subtype")
    var subType: String? = null

    @JSONField(name = "subtype_name")
    var subTypeName: String? = null

    @JSONField(name = "trade_no")
    var tradeNo: String? = null

    @JSONField(name = "type")
    var type: String? = null

    @JSONField(name = "uid")
    var uid: String? = null
}

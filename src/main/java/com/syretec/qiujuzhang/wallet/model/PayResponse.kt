/*
 * Holds a payment response. Every field except target_url and trade_no defaults to an empty string
 * when the JSON omits it.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class PayResponse {

    @JSONField(name = "target_url")
    var target_url: String? = null

    @JSONField(name = "trade_no")
    var trade_no: String? = null

    var appid: String = ""

    var partnerid: String = ""

    var prepayid: String = ""

    /**
     * The JSON key package is a Kotlin keyword, so it is read into packageName.
     */
    @JSONField(name = "package")
    var packageName: String = ""

    var noncestr: String = ""

    var timestamp : String = ""

    var sign : String = ""

    var sdk_data: String = ""
}

/*
 * Holds one payment channel parsed by fastjson. Its onlyTag is the key used to tell which channel
 * is selected.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChanelModel {
    @JSONField(name = "channel")
    var channel: String? = null

    @JSONField(name = "fourth_party")
    var fourth_party: String? = null

    @JSONField(name = "img_url")
    var img_url: String? = null

    @JSONField(name = "pay_product")
    var pay_product: String? = null

    @JSONField(name = "subtitle")
    var subtitle: String? = null

    @JSONField(name = "title")
    var title: String? = null

    /**
     * Joins channel, pay_product and fourth_party. Kotlin writes a null part as the text null, so
     * a, null, b gives anullb.
     */
    val onlyTag: String
        get() = channel + pay_product + fourth_party
}

/*
 * Holds six required, immutable strings that make up a payment signing payload.
 */
package com.syretec.qiujuzhang.main.bean

data class PayInfo(val timeStamp: String, val packageValue: String, val paySign: String,
                   val appId: String, val signType: String, val nonceStr: String
)

/*
 * Holds one price option: day, price and old price, all kept as strings.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class ImGroupPriceInfo {
    var day:String?=null
    var price:String?=null
    var old_price:String?=null


}

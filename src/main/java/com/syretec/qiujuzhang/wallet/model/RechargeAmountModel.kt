/*
 * Holds the min and max recharge amounts, each null when not supplied.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep

@Keep
class RechargeAmountModel {
    var max : Int? = null
    var min : Int? = null
}

/*
 * Wallet data whose balance arrives as a string.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class WalletInfoModel {
    var usable_balance: String? = null
    var jump_url: String? = null
    /**
     * A null balance or non-integer text such as "12.5" gives 0.
     */
    val userBalance: Int
        get() {
            usable_balance?.let { return it.toIntOrNull() ?: 0 }
            return 0
        }
}

/*
 * Callback that a recharge option row invokes with its config and position.
 */
package app.wallet.ui

import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel

interface RechargeConfigClickListener {
    fun onConfigClick(config: RechargeConfigModel?, index: Int)
}

/*
 * Callback that receives the wallet recharge configuration after a refresh has stored it.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse

interface RechargeConfigListener {

    fun onRefreshRechargeConfig(config: RechargeConfigResponse)

}

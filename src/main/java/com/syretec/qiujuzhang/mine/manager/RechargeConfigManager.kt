/*
 * Caches the wallet recharge configuration in memory. refreshRechargeConfig requests it
 * asynchronously, replaces the cache only with a non-null response, and then hands the stored
 * value to the optional listener.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse

object RechargeConfigManager {
    private var rechargeConfig: RechargeConfigResponse? = null

    fun getRechargeConfig() = rechargeConfig

    fun setRechargeConfig(config: RechargeConfigResponse?) {
        rechargeConfig = config
    }

    fun refreshRechargeConfig(callback: RechargeConfigListener? = null) {
        ApiClient.getApiService().getWalletConfig().enqueue(object:
            RequestCallback<RechargeConfigResponse>() {
            override fun onSuccess(model: RechargeConfigResponse?) {
                // A null response keeps any earlier config and skips the listener.
                if (model == null) return
                rechargeConfig = model
                callback?.onRefreshRechargeConfig(rechargeConfig!!)
            }
        })
    }

}

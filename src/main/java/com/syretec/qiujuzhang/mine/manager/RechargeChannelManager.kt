/*
 * Holds the latest recharge channel response in memory. refreshRechargeChannel fetches it
 * asynchronously through the API service, caches a non-null result, and then passes the cached
 * value to the optional listener.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.wallet.model.RechargeChanelModel

object RechargeChannelManager {
    /**
     * Returns this same object.
     */
    val instance get() = this

    // 支付通道列表响应缓存对象
    private var rechargeChannel: RechargeChanelModel? = null
    fun getRechargeChannel() = rechargeChannel

    fun setRechargeChannel(model: RechargeChanelModel?) {
        rechargeChannel = model
    }

    fun refreshRechargeChannel(callback: RechargeChannelListener? = null) {
        ApiClient.getApiService().getRechargeChannels().enqueue(object :
            RequestCallback<RechargeChanelModel>() {
            override fun onSuccess(model: RechargeChanelModel?) {
                super.onSuccess(model)
                // A null response body keeps the earlier cached value, and the listener is not
                // called.
                if (model == null) return
                rechargeChannel = model
                callback?.onFinishRefresh(rechargeChannel)
            }
        })
    }
}

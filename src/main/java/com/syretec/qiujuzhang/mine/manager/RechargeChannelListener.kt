/*
 * Callback that receives the recharge channel model once a refresh has stored it.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.wallet.model.RechargeChanelModel

interface RechargeChannelListener {

    fun onFinishRefresh(model: RechargeChanelModel?)
}

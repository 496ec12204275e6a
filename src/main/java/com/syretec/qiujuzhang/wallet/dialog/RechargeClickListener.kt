package com.syretec.qiujuzhang.wallet.dialog

import com.syretec.qiujuzhang.wallet.model.PayResponse

/**
 * @Description: 充值点击事件
 */
interface RechargeClickListener {
    /**
     * @param channel 支付渠道
     * @param payType 支付类型
     * @param resp 支付返回数据
     */
    fun onClickRecharge(channel: String?, payType: String, resp: PayResponse?)
}

/*
 * Defines the wallet screen's view, which renders recharge configs, wallet info and a suggested
 * config, and its presenter, which loads that data and marks the selected config.
 */
package com.syretec.qiujuzhang.wallet

import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface WalletContract {

    interface View2 : BaseView {
        fun renderView(config: RechargeConfigResponse?,configList: ArrayList<Any>?,walletInfo: WalletInfoModel?,needModel: RechargeConfigModel?)
        fun refreshConfig(list: ArrayList<Any>)
    }

    interface Presenter : BasePresenter {
        fun loadWalletData(needCoin: Int?)
        fun refreshConfig(selected: Int)
    }
}

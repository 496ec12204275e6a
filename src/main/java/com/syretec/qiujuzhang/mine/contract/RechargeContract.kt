/*
 * Declares the recharge screen contract: loadData leads to renderView with a list of items and an
 * optional activity model, and rechargeMount starts a payment for a chosen channel and model,
 * answered through rechargeReqResult.
 */
package com.syretec.qiujuzhang.mine.contract

import com.syretec.qiujuzhang.mine.page.model.RechargeActivityResp
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface RechargeContract {
    interface RechargePresenter : BasePresenter {
        fun loadData()
        fun bindView(view: RechargeView)

        fun rechargeMount(channel: ChanelModel, model: RechargeActivityResp)
    }

    interface RechargeView : BaseView {
        fun renderView(list: List<Any>, model: RechargeActivityResp?)

        /**
         * resp is nullable, so a result can arrive with no payment response.
         */
        fun rechargeReqResult(
            success: Boolean,
            channel: ChanelModel,
            resp: PayResponse?
        )
    }
}

/*
 * Splits the live match room screen into two parts: the presenter loads room detail, pays for a
 * live room and creates recharge orders, and the view receives each outcome through its callbacks,
 * with null or false standing for failure.
 */
package com.syretec.qiujuzhang.match.detail.room

import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse

interface MatchRoomContract {
    interface MatchRoomPresenterContract {
        fun loadData(id: String?)

        fun bindView(view: MatchRoomView)

        fun onDestroy()

        fun payLive(liveId: String?)

        fun rechargeMount(
            channel: ChanelModel,
            coin: Int,
        )
    }

    interface MatchRoomView {
        fun renderView(model: LiveDetailModelResp?)
        fun renderTabView(list: List<Any?>?)
        fun playBackVideoInfo(info: PlayBackVideoInfoModel?)
        fun walletInfo(info: WalletInfoModel?)
        fun startLoading()

        /**
         * The presenter reports true only when the pay call answers with code 0.
         */
        fun payLiveRoomResult(success: Boolean)

        //回调充值请求订单的结果
        fun rechargeReqResult(isSuccess: Boolean, channel: ChanelModel, result: PayResponse?)
    }
}

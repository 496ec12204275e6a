/*
 * Declares the MVP contract for the live room detail screen. The presenter interface lists the
 * requests the screen can start: loading room data, subscribing, finding online users, sharing,
 * playback lookup, wallet refresh, payment and recharge. The view interface lists the callbacks
 * through which each result comes back, and the presenter gets its view only through bindView.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail

import com.syretec.qiujuzhang.login.model.UserListModel
import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface LiveDetailContract {
    interface LiveDetailPresenter : BasePresenter {
        fun loadData()
        /**
         * 订阅直播间
         */
        fun subscribeLiveRoom(currentStatus: Int?)

        /**
         * 查询在线用户
         */
        fun getRoomOnlineUsers()

        fun getShareParams()

        fun loadPlayBackVideoInfo(relationId: String?)

        fun refreshCoinInfo()

        /**
         * Gives the presenter the view that its results are delivered to.
         */
        fun bindView(view: LiveDetailView)

        fun payLive()

        /**
         * 充值
         * @param channel [ChanelModel] 渠道商
         * @param amount [Int] 充值数量
         */
        fun rechargeMount(channel: ChanelModel, amount: Int)
    }

    interface LiveDetailView : BaseView {
        fun renderView(model: LiveDetailModelResp?)
        fun renderRoomSubscribe(isSubScribe: Int?)
        fun showOnlineUsers(userList: UserListModel?)
        fun shareLiveRoom(params: BaseShareResponse?)
        fun playBackVideoInfo(videoInfo: PlayBackVideoInfoModel?)
        fun walletInfo(walletInfo: WalletInfoModel?)
        fun payLiveRoomResult(success: Boolean)
        /**
         * Carries the channel alongside the nullable pay response, so the view can tell which
         * payment route a result belongs to.
         */
        fun rechargeReqResult(success: Boolean, channel: ChanelModel, payResponse: PayResponse?)       // 充值结果
    }

}

/*
 * MVP contract for a live room detail screen. The presenter interface lists requests for room
 * info, online count, chat history, gift ranking, push URL, sharing, subscribing, paying and
 * sending gifts. The view interface lists the callbacks that receive each result. Most presenter
 * loaders, such as loadLiveInfo, loadOnlineNumber and loadPushUrl, take no ids. Only bindView and
 * bindParams accept the view and the live and playback ids.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.match.detail.chat.model.ChatInfo
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse
import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankItemModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveOnlineModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel

interface LiveDetailContract {
    interface LiveDetailView : BaseView {
        fun showLoadingDialog()

        fun playOfficialVideo(info: PlayBackVideoInfoModel?)

        fun renderLiveRoom(info: LiveDetailModelResp?)

        fun updateLivePushStatusSuccess(push: Boolean)

        fun loadChatUserInfoFinish(info: ChatUserInfoResponse?, msg: ChatTextMessageEntity)

        /**
         * showDialog has the same name and type as the flag loadChatGiftRank receives.
         */
        fun renderRankAvatar(avatar: List<LiveGiftRankItemModel>?, showDialog: Boolean)

        fun renderOnLiveNumber(model: LiveOnlineModel?)

        fun renderArticleData(list: List<*>?)

        /**
         * Subscription state is an Int? here, the same type subscribeLiveRoom takes as its current
         * status.
         */
        fun renderRoomSubscribe(isSubscribe: Int?)

        fun renderChatInfo(info: ChatInfo?)

        fun renderExpertGroupChatInfo(info: ImGroupListModel?)

        fun renderFollowStatus(status: UserFollowStatusModel?)

        /**
         * isMore has the same name and type as the flag getShareParams receives.
         */
        fun shareLiveRoom(info: BaseShareResponse?, isMore: Boolean)
        /**
         * Chat entries are typed Any, the same type createTextItem and createHintMsg return, so
         * text messages and hint rows fit one list.
         */
        fun setChatHistory(list: ArrayList<Any>?, refresh: Boolean)

        fun setLivePushUrl(url: String?)

        /**
         * Reports whether paying succeeded, with a type string of the same shape as the argument
         * of payLive.
         */
        fun payLiveRoomResult(result: Boolean, type: String?)
    }

    interface LiveDetailPresenter : BasePresenter {
        fun bindView(view: LiveDetailView)

        fun bindParams(
            liveId: String?,
            playbackId: String?,
        )

        fun loadOfficialVideoInfo(vid: String?)

        fun loadLiveInfo()

        fun changeLivePushStatus(push: Boolean)

        fun loadJoinData(liveId: String?, uid: String?)

        fun loadOnlineNumber()

        fun loadArticleData(uid: String?)

        fun subscribeLiveRoom(currentStatus: Int?)

        fun loadChatGiftRank(liveId: String?, showDialog: Boolean)

        fun loadPushUrl()

        fun refreshChatHistory()

        fun getShareParams(isMore: Boolean)

        fun loadChatHistory()

        fun sendGift(liveId: String?, giftModel: GiftConfigModel, count: Int)

        fun payLive(type: String?)

        /**
         * A null entity is accepted, and the result is an untyped chat list item.
         */
        fun createTextItem(entity: ChatTextMessageEntity?): Any

        fun createHintMsg(): Any

        fun isFinishLoadHistory(): Boolean
    }
}

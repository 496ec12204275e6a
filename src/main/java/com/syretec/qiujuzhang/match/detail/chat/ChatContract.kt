/*
 * Declares the presenter and view pair for a match chat screen. The presenter loads paged chat
 * history, fetches a sender's profile and files reports, then hands the results back through the
 * view callbacks.
 */
package com.syretec.qiujuzhang.match.detail.chat

import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse
import mvp.BaseContract

interface ChatContract {
    interface ChatPresenterContract : BaseContract.BasePresenter {
        fun bindView(view: ChatView)

        fun refreshChatHistory()

        fun loadChatHistory()
        fun loadChatUserInfo(entity: ChatTextMessageEntity?)
        fun matchChatReport(uid: String?, msgId: String?)
        /**
         * The fragment checks this before each loadChatHistory call and stops asking once it
         * returns true.
         */
        fun isFinishLoadHistory(): Boolean
    }


    interface ChatView : BaseContract.BaseView {
        fun setChatHistory(list: ArrayList<Any>?, refresh: Boolean)

        fun appendMessageItem(item: Any?)

        fun loadChatUserInfoFinish(detailModel: ChatUserInfoResponse?, message: ChatTextMessageEntity?)

        fun showLoadingDialog()
    }
}

/*
 * Declares a view and presenter pair for submitting profile and real-name details: the presenter
 * checks the inputs with necessaryVerify, sends them with submitInfo, and reports success() or
 * error(message) to the view it received through bindView.
 */
package com.syretec.qiujuzhang.mine.contract

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface RealNameContract {

    interface RealNameView : BaseView {
        fun success()
        fun error(errorMsg: String)
    }

    interface RealNamePresenter : BasePresenter {
        fun bindView(view: RealNameView)
        fun necessaryVerify(iconUrl: String?, nickName: String, userDesc: String, realName: String, cardNumber: String, cardImgBack: String?): Boolean
        fun submitInfo(iconUrl: String?, nickName: String, userDesc: String, realName: String, cardNumber: String, cardImgBack: String?, inviteCode: String)
    }
}

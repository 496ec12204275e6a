/*
 * Declares the Mine page's view and presenter roles: the presenter refreshes data and checks apply
 * status, and the view shows config, user or logged-out state, or opens the apply page.
 */
package com.syretec.qiujuzhang.mine

import com.syretec.qiujuzhang.mine.model.MineConfigModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MineContract {
    interface MineView : BaseView {
        // 退出登录
        fun renderLogoutView()

        fun showUserView(configModel: MineConfigModel?)

        fun showConfigView(configModel: MineConfigModel?)

        fun jumpApplyPage()

    }

    interface MinePresenter : BasePresenter {

        fun refreshPageData()

        fun checkApplyStatus()
    }
}

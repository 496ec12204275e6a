/*
 * Declares the view and presenter roles for the IM side of the Mine page. The presenter gets its
 * view through bindView, then loads data, logs into IM and toggles IM push. The view receives
 * results through renderView and imInfoSuccess.
 */
package com.syretec.qiujuzhang.mine

import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.ImLoginInfoModel
import com.syretec.qiujuzhang.mine.model.IMServiceModel
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.mine.model.ModuleInfo
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MineImContract {
    interface MineImView : BaseView {
        // 加载数据、刷新个人中心页面UI
        fun renderView(
            model: MineConfigModel?,
            recGroup: ImGroupListModel?,
            imService: IMServiceModel?,
            vipInfo: ModuleInfo?,
            imPushEnable: Boolean
        )
        /**
         * Receives the IM login result, which may be null.
         */
        fun imInfoSuccess(info: ImLoginInfoModel?)
    }

    interface MineImPresenter : BasePresenter {
        fun bindView(view: MineImView)
        //加载
        fun loadData()
        fun imLogin()
        fun imPushToggle(enable: Boolean)
    }
}

/*
 * Pairs a view and presenter for match push settings: bind the view, load the configuration, then
 * toggle single items.
 */
package com.syretec.qiujuzhang.match.settting.presenter

import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigItemModel
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MatchNotificationContract {

    interface Presenter : BasePresenter {

        fun bindView(view: View)

        fun loadData()

        fun togglePush(model: MatchPushConfigItemModel)
    }

    interface View : BaseView {

        /**
         * Gets null when loading fails.
         */
        fun renderView(model: MatchPushConfigModel?)
    }
}

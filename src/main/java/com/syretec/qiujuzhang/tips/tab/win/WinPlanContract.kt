/*
 * Declares the contract between the plan list screen and its presenter: data loading, subscription
 * submit and query, and list rendering.
 */
package com.syretec.qiujuzhang.tips.tab.win

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface WinPlanContract {
    interface Presenter : BasePresenter {
        fun loadData()
        fun loadSubmitSubscribe()
        fun loadSubscribeState()
        fun bindView(view: View2)
    }


    interface View2 : BaseView {
        fun renderView(list: List<Any>)
    }
}

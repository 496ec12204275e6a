/*
 * Pairs an order-list view that renders a first page, appends later pages or reports a failed
 * append with a presenter that loads pages.
 */
package com.syretec.qiujuzhang.wallet

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface OrderListContract {

    interface View2 : BaseView {
        fun renderView(list: List<Any>)
        fun appendView(list: List<Any>)
        fun appendFailed()
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun loadMore()
    }
}

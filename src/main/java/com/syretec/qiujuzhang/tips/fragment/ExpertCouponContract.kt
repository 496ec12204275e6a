/*
 * Pairs a coupon list view with its presenter: after bindView, loadData fetches by sport, and the
 * view renders a first page or appends history.
 */
package com.syretec.qiujuzhang.tips.fragment

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface ExpertCouponContract {

    interface View2 : BaseView {
        fun refreshListCouponState()
        fun renderFirstPage(list: List<Any>)

        fun appendHistory(list: List<Any>)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View2)

        fun loadData(refresh: Boolean, sportId: String)
    }

}

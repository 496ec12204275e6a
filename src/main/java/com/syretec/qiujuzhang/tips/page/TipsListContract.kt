/*
 * Pairs a tips list view with its presenter: after bindView, loadData delivers a mixed list of
 * items to the view through renderView.
 */
package com.syretec.qiujuzhang.tips.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface TipsListContract {

    interface TipsListPresenter : BasePresenter {
        fun bindView(view: TipsListView)
        fun loadData()
    }

    interface TipsListView : BaseView {
        fun renderView(list: List<Any>)
    }

}

/*
 * Contract for a search page with two parallel modes, plain tips and red plan. Each mode has a
 * hot-list loader that feeds renderHost and a keyword search loader that feeds renderSearch.
 */
package com.syretec.qiujuzhang.tips.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface TipsSearchContract {

    interface TipsSearchPresenter : BasePresenter {
        fun bindView(view: TipsSearchView)
        fun loadHot()
        fun loadSearch(search: String)
        fun loadRedPlanHot()
        fun loadRedPlanSearch(search: String)
    }

    interface TipsSearchView : BaseView {
        fun renderHost(list: List<Any?>?)
        fun renderSearch(list: List<Any?>)
    }

}

/*
 * Pairs a ranking screen that renders a flat list of rows with a presenter that is given that
 * screen and loads one season's rows.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface BasketRankingContract {
    interface BasketRankingView: BaseView {
        fun renderView(data: List<Any>?)
    }

    interface BasketRankingPresenterContract : BasePresenter {
        fun loadData(seasonId: String?)
        fun bindView(view: BasketRankingView)
    }
}

/*
 * Pairs a news detail view, which renders a nullable label and an item list, with a presenter that
 * binds that view, loads its data and rewards an article with an integer price.
 */
package com.syretec.qiujuzhang.news.detail

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface NewsDetailContract {
    interface NewsDetailView : BaseView {
        fun renderView(label: String?, list: List<Any>)
    }

    interface NewsDetailPresenter : BasePresenter {
        fun bindView(view: NewsDetailView)
        fun loadData()
        fun rewardArticle(price: Int)
    }
}

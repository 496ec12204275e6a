/*
 * Declares the contract between the live article list screen and its presenter: the view receives
 * rendered rows, and the presenter is bound and asked to load.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.tab

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface LiveArticleContract {

    interface LiveArticlePresenterContract : BasePresenter {

        fun bindView(view: LiveArticleView)

        fun loadData()
    }

    interface LiveArticleView : BaseView {

        fun renderView(result: List<Any>)
    }
}

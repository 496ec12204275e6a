/*
 * Pairs a view that draws loaded tab data with a controller that is bound to it and then asked to
 * load.
 */
package com.syretec.qiujuzhang.data.tab.material.presenter

import app.news.NewsTabData
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MaterialSportHomeContract {
    interface MaterialSportHomeView : BaseView {
        fun renderView(data: NewsTabData?)
    }

    interface MaterialSportHomeController : BasePresenter {
        fun bindView(view: MaterialSportHomeView)
        fun loadData()
    }
}

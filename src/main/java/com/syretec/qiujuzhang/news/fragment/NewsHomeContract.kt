/*
 * Declares the view and presenter interfaces for the news home screen. The presenter loads, pages
 * and switches sport data, and hands results back through the view's render, append and
 * switchSport callbacks.
 */
package com.syretec.qiujuzhang.news.fragment

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

/**
 * 首页资讯Contract
 */
interface NewsHomeContract {
    interface NewsHomeView : BaseView {
        fun renderView(
            list1: List<Any>,
            list2: List<Any>
        )

        fun renderListView(list: List<Any>)
        fun appendListView(list: List<Any>)
        fun switchSport(sport: String)
    }

    interface NewsHomeActions : BasePresenter {
        fun bindView(view: NewsHomeView)
        fun loadData()
        fun loadMore()
        fun loadSwitchData(sportId: String)
        fun onSwitchSport(sportId: String)
        fun getSport(): String
    }
}

/*
 * Contract for a news list tab. loadData(true) reloads into renderView, with rows and raw models,
 * and loadData(false) pages into appendView.
 */
package com.syretec.qiujuzhang.news.fragment

import com.syretec.qiujuzhang.news.model.NewsItemModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface NewsListContract {
    interface NewsListView : BaseView {
        fun renderView(list: List<Any>, models: List<NewsItemModel>?)
        fun appendView(list: List<Any>)
    }

    interface NewsListActions : BasePresenter {
        fun bindView(view: NewsListView)
        fun loadData(isRefresh: Boolean)
    }
}

/*
 * Article list MVP contract on the base contracts: the bound presenter loads by rel_type and
 * round, and the view renders the lists.
 */
package com.syretec.qiujuzhang.match.detail.article.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface ArticleListContract {
    interface ArticleListView : BaseView {
        fun renderView(list: List<Any>)
    }

    interface ArticleListPresenter : BasePresenter {
        fun bindView(view: ArticleListView)
        fun loadData(isRefresh: Boolean, rel_type: String, round: String)
    }
}

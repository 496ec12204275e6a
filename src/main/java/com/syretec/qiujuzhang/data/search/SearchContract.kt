package com.syretec.qiujuzhang.data.search

import base.mvp.BasePresenter
import base.mvp.BaseView

interface SearchContract {
    interface SearchPresenter : BasePresenter {

        fun loadSearchResult(s :String)

        fun bindView(view :SearchView)
    }

    interface SearchView : BaseView {

        fun getSuccess(list: List<Any>)

        fun getEmpty()
    }
}

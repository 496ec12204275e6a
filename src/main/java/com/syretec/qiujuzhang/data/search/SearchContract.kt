/*
 * Defines the search presenter, fed a query and a view, and the view callbacks for a result list
 * or the empty state.
 */
package com.syretec.qiujuzhang.data.search

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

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

/*
 * Declares a generic paged-list view, which can replace its whole list or append items, and a
 * presenter that binds that view and offers first-load and load-more calls.
 */
package com.syretec.qiujuzhang.mine.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface PagedListContract {
    interface PagedListView : BaseView {
        fun renderView(list: List<Any?>)
        fun appendView(list: List<Any?>)
    }

    interface PagedListPresenter : BasePresenter {
        fun bindView(view: PagedListView)
        fun loadData()
        fun loadMore()
    }
}

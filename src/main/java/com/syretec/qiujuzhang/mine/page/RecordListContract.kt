/*
 * Declares a record-list view that renders, appends, or reports a failed append, plus a presenter
 * that binds it and loads first and further pages.
 */
package com.syretec.qiujuzhang.mine.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface RecordListContract {
    interface RecordListView : BaseView {
        fun renderView(list: List<Any?>)
        fun appendView(list: List<Any?>)
        fun appendFailed()
    }

    interface RecordListPresenter : BasePresenter {
        fun bindView(view: RecordListView)
        fun loadData()
        fun loadMore()
    }
}

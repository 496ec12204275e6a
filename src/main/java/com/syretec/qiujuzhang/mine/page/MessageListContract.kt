/*
 * Declares a message-list view, which can replace its whole list or append items, and a presenter
 * that binds that view and loads or extends the list.
 */
package com.syretec.qiujuzhang.mine.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MessageListContract {
    interface MessageListView : BaseView {
        fun renderView(list: List<Any?>)
        fun appendView(list: List<Any?>)
    }

    interface MessageListPresenter : BasePresenter {
        fun bindView(view: MessageListView)
        fun loadData()
        fun loadMore()
    }
}

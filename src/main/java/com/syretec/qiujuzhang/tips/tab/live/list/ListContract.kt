/*
 * Pairs a list view, which replaces or appends nullable item lists, with a presenter that loads
 * data, loads more and binds its view.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface ListContract {
    interface ListView : BaseView {
        fun renderView(list: List<Any>?)
        fun appendView(list: List<Any>?)
    }

    interface ListPresenter : BasePresenter {
        fun loadData()
        fun loadMore()

        // 绑定View到Presenter
        fun bindView(view: ListView)
    }
}

/*
 * Defines a list screen's presenter, which binds a view and loads data, and the view that renders
 * rows.
 */
package com.syretec.qiujuzhang.match.detail.room

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MatchListContract {
    interface MatchListPresenter : BasePresenter {
        fun loadData()

        fun bindView(view: MatchListView)
    }

    interface MatchListView : BaseView {
        fun renderView(list: List<Any?>)
    }
}

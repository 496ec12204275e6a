package com.syretec.qiujuzhang.match.detail.room

import base.mvp.BasePresenter
import base.mvp.BaseView

interface MatchListContract {
    interface MatchListPresenter : BasePresenter {
        fun loadData()

        fun bindView(view: MatchListView)
    }

    interface MatchListView : BaseView {
        /**
         * Items are mixed row models, hence the untyped list.
         */
        fun renderView(list: List<Any?>)
    }
}

/*
 * Defines the presenter and view interfaces that connect the match message page to its presenter:
 * a fresh load replaces the list, and later pages are appended to it.
 */
package com.syretec.qiujuzhang.match.detail.message

import mvp.BaseContract.BasePresenter

interface MatchMessageContract {

    interface MatchPresenter : BasePresenter {

        fun bindView(view: MatchView)

        fun loadData(matchId: String?, sportId: String?)

        fun loadMore(matchId: String?, sportId: String?)
    }

    interface MatchView {

        fun renderView(list: List<Any>)

        fun appendView(list: List<Any>)
    }
}

/*
 * Declares a view and presenter pair where the presenter loads items and the bound View2 shows
 * them and handles tournament clicks.
 */
package com.syretec.qiujuzhang.data.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MaterialListContract {
    interface View2 : BaseView {
        fun onTournamentItemClick(tournamentId: String?, seasonId: String?)
        fun matchItemData(list: List<Any>?)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun bindView(view: View2)
    }
}

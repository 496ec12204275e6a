package com.syretec.qiujuzhang.data.page

import base.BaseContract.BasePresenter
import base.BaseContract.BaseView

/**
 * Like MaterialHotContract, but the view takes one list with no tabs.
 */
interface MaterialListContract {
    interface View : BaseView {
        fun onTournamentItemClick(tournamentId: String?, seasonId: String?)
        fun matchItemData(list: List<Any>?)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun bindView(view: View)
    }
}

/*
 * Declares a league tab's presenter and view pair: the presenter loads the data and the view
 * renders the league info and season list.
 */
package com.syretec.qiujuzhang.data.detail.tab

import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo
import mvp.BaseContract

interface LeagueContract {
    interface LeaguePresenter : BaseContract.BasePresenter {
        fun loadData()
        fun bindView(view: LeagueView)
    }

    interface LeagueView : BaseContract.BaseView {

        /**
         * Either argument may be null, and the presenter passes null for both when a load fails.
         */
        fun renderView(info: MatchLeagueInfo?, list: List<LeagueYearModel>?)
    }
}

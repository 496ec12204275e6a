/*
 * Pairs a view that renders a flat list of rows and reacts to group clicks with a presenter that
 * is bound to that view and loads data by season id.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half

import app.halffull.HalfFullGroup
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface SoccerHalfContract {
    interface SoccerHalfView : BaseView {
        fun renderView(data: List<Any>?)
        fun onLeagueClick(group: HalfFullGroup?)
    }

    interface SoccerHalfPresenter : BasePresenter {
        fun loadData(seasonId: String?)

        fun bindView(view: SoccerHalfView)
    }
}

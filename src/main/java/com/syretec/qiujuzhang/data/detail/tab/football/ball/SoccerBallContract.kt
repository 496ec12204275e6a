/*
 * Pairs a statistics view, which renders a row list and handles expand or collapse taps on four
 * kinds of group row, with a presenter that loads a season, switches the tab's rows and clears its
 * observer list.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView
import football.ball.vh.GoalTimeTeam
import football.ball.vh.LeagueStaticsTeam
import football.ball.vh.ProportionTeam
import football.ball.vh.SoccerBallScroll

interface SoccerBallContract {
    interface View2 : BaseView {
        fun renderView(data: List<Any>?)
        fun onProportionClick(group: ProportionTeam?)
        fun onLeagueClick(group: SoccerBallScroll?)
        fun onGoalTimeClick(group: GoalTimeTeam?)
        fun onStatisticsClick(group: LeagueStaticsTeam?)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View2)
        fun clearObserverList()
        fun loadData(seasonId: String?)
        fun setTabData(position: Int)
    }
}

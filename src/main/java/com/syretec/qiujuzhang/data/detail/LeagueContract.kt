/*
 * Contract for a league detail screen: the presenter receives its view via bindView and loads by
 * tournament and season ids, and the view renders league info with season years.
 */
package com.syretec.qiujuzhang.data.detail

import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo
import mvp.BaseContract

interface LeagueContract {

    interface LeagueView : BaseContract.BaseView {

        fun renderView(info: MatchLeagueInfo?, yearModels: List<LeagueYearModel>?)

    }

    interface LeaguePresenter : BaseContract.BasePresenter {

        fun bindView(view: LeagueView)

        fun loadData(tournamentId: String?, seasonId: String?)

    }
}

/*
 * Pairs the ranking presenter and view. The presenter is bound to a view and loads by a season id
 * that may be null. The view receives promotion and ranking rows as untyped lists.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking

import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingCategoryItem
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface RankingContract {
    interface RankingPresenter : BasePresenter {
        fun bindView(view: RankingView)
        fun setTabData(position: Int)
        fun loadData(seasonId: String?)

    }

    interface RankingView : BaseView {
        fun onLeagueClick(group: RankingCategoryItem?)
        fun renderPromotion(data: List<Any>)
        fun renderRankView(data: List<Any>?)
    }
}

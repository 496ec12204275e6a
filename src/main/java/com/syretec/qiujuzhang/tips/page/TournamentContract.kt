/*
 * Contract for a paged tournament page: loadData(true) refreshes and pairs with renderView, which
 * replaces the tournament header and the whole list, while appendList adds further rows to the
 * end.
 */
package com.syretec.qiujuzhang.tips.page

import com.syretec.qiujuzhang.tips.model.LaoMatchTournamentInfo
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface TournamentContract {
    interface TournamentPresenter : BasePresenter {

        fun bindView(view: TournamentView)

        /**
         * 加载数据，isRefresh 为 true 时刷新
         */
        fun loadData(isRefresh: Boolean)

    }

    interface TournamentView : BaseView {
        /**
         * 刷新全部
         */
        fun renderView(tournament: LaoMatchTournamentInfo?, list: List<Any?>)

        /**
         * 追加列表
         */
        fun appendList(list: List<Any?>)
    }
}

/*
 * Pairs a view that renders a list of row models with a presenter that loads them for a sport and
 * match.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football

interface LineupContract {
    interface View2 {
        fun renderView(models: List<Any>)
    }

    interface Presenter {
        fun loadData(sportId: String?, matchId: String?)
        fun onDestroy()
        fun bindView(view: View2)
    }
}

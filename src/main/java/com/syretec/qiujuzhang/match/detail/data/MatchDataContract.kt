/*
 * Defines a presenter that takes a view, loads match or football comparison data and is released,
 * and a view that renders type-tagged lists and company lists.
 */
package com.syretec.qiujuzhang.match.detail.data

import com.syretec.qiujuzhang.match.list.model.MatchCompanyModel

interface MatchDataContract {
    interface MatchDataPresenterContract {
        fun bindView(view: MatchDataView)
        fun loadData(sportId: String?, matchId: String?)
        fun loadFootballCompareData(matchId: String?)
        fun onDestroy()
    }

    interface MatchDataView {
        fun renderView(dataType: Int, list: List<Any>)
        fun setBooks(bookList: List<MatchCompanyModel>?)
    }
}

/*
 * Declares the match-search contract: the presenter binds a View2, then loads hot-match hints and
 * query results and returns them through View2's two callbacks.
 */
package com.syretec.qiujuzhang.match.search.contract

import com.syretec.qiujuzhang.match.search.model.MatchSearchHotModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

class MatchSearchContract {
    interface View2: BaseView {
        fun onTopHintLoad(hotMatch: List<MatchSearchHotModel>?)
        fun onSearchLoadFinish(list: List<Any>)
    }

    interface Presenter: BasePresenter {
        fun bindView(view: View2)
        fun loadTopHint()
        fun loadSearchData(searchString: String)
    }

}

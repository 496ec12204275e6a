/*
 * Pairs a view with a presenter: the presenter, once bound to a view, loads screen data and paged
 * tips, then hands results back through the view's render and append calls.
 */
package com.syretec.qiujuzhang.discover.hot.contract

import com.syretec.qiujuzhang.discover.hot.model.DiscoverHotResp
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface DiscoverHotContract {

    interface View2 : BaseView {
        fun appendTips(data: List<Any>)
        fun renderTips(data: List<Any>)
        fun renderView(data: DiscoverHotResp?, liveData: LiveListModel?)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View2)
        fun loadData()
        fun loadTips(sportId: String, key: String, page: Int)
    }
}

/*
 * Declares an MVP pair shaped like RedDetailContract: bindView hands the presenter its view,
 * loadData and loadMore take a relType, and the view gets lists through renderView and appendView.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface RedFollowedContract {

    interface RedFollowedPresenterContract : BasePresenter {
        /**
         * P层绑定V
         */
        fun bindView(view: RedFollowedView)

        /**
         * 页加载
         */
        fun loadData(relType: String?)

        fun loadMore(relType: String?)

    }

    interface RedFollowedView : BaseView {
        /**
         * 刷新视图
         */
        fun renderView(list: List<Any>)

        fun appendView(list: List<Any>)
    }
}

/*
 * Declares the my-live-room list screen. The presenter loads a page of rooms, either fresh or
 * appended, and the view renders the mixed items along with that refresh flag.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.contract

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MyLiveRoomContract {
    interface MyLiveRoomView : BaseView {
        /**
         * 刷新数据
         */
        fun renderView(list: List<Any>, isRefresh: Boolean)
    }

    interface MyLiveRoomPresenterApi : BasePresenter {
        /**
         * 绑定view
         */
        fun bindView(view: MyLiveRoomView)

        /**
         * 加载数据
         */
        fun loadData(refresh: Boolean)
    }
}

/*
 * Defines the view and presenter interfaces for the create-live-room screen. The presenter submits
 * a new or edited room and loads the price options, then reports back through the view's result
 * and price callbacks.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.contract

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface CreateLiveRoomContract {
    interface CreateLiveRoomView : BaseView {
        /**
         * 创建直播间结果
         */
        fun createLiveRoomResult(success: Boolean)

        /**
         * 刷新数据
         */
        fun renderPrice(priceList: List<Int>?)

        /**
         * 更新默认选中
         */
        fun selectedPrice(price: Int)
    }

    /**
     * The implementations ignore results while no view is bound, so bindView must come before
     * loadPrice and createLiveRoom.
     */
    interface CreateLiveRoomPresenterApi : BasePresenter {
        /**
         * 绑定view
         */
        fun bindView(view: CreateLiveRoomView)

        /**
         * 创建直播间
         */
        fun createLiveRoom(
            liveId: String?,
            title: String,
            sportId: String,
            cover: String,
            startTime: String,
            price: String,
            priceType: String
        )

        /**
         * 加载价格数据
         */
        fun loadPrice()
    }
}

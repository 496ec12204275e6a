/*
 * Pairs a view that renders a possibly null ScheduleResp with a presenter that is bound to that
 * view and asked to refresh it.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.schedule

import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface BasketScheduleContract {
    interface View2 : BaseView {
        fun renderView(data: ScheduleResp?)
    }

    interface Presenter : BasePresenter {

        fun updateList()

        fun bindView(view: View2)

    }
}

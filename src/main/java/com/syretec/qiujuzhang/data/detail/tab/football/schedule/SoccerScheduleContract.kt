/*
 * Declares the view and presenter roles for a football schedule screen; the presenter pushes
 * results to a bound view through renderView.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule

import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface SoccerScheduleContract {

    interface ScheduleView : BaseView {
        /**
         * A null model means no schedule could be shown, either because loading failed or because
         * no data came back.
         */
        fun renderView(model:ScheduleResp?)
    }

    interface SchedulePresenter : BasePresenter {

        fun bindView(view: ScheduleView)

        fun updateList()

    }
}

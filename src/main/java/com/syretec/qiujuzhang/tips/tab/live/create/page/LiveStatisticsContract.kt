/*
 * Pairs a statistics view, which renders a model that may be null, with a presenter that receives
 * that view through bindView and then loads on loadData.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveStatisticsModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface LiveStatisticsContract {
    interface LiveStatisticsView: BaseView {
        fun renderView(model: LiveStatisticsModel?)
    }
    interface LiveStatisticsPresenter: BasePresenter {
        fun bindView(view: LiveStatisticsView)
        fun loadData()
    }
}

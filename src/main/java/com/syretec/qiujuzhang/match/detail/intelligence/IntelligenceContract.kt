/*
 * Declares the presenter and view pair for match intelligence: the presenter loads data and builds
 * the lists, and the view draws a top list and a bottom list for one team.
 */
package com.syretec.qiujuzhang.match.detail.intelligence

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface IntelligenceContract {

    interface IntelligenceMvpPresenter : BasePresenter {
        /**
         * 加载数据
         */
        fun loadData()

        /**
         * 渲染主队情报
         */
        fun renderHomeImportantIntelligence()

        /**
         * 渲染客队情报
         */
        fun renderAwayImportantIntelligence()

        /**
         * Gives the presenter its view; in MatchIntelligencePresenter a load result that arrives
         * before this is called is dropped.
         */
        fun bindView(view: IntelligenceView)
    }

    interface IntelligenceView : BaseView {
        /**
         * 渲染上面的数据
         */
        fun renderTopView(list: List<Any>)

        /**
         * 渲染下面的数据， 主/客队情报点击
         */
        fun renderBottomView(list: List<Any>)

    }
}

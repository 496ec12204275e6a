/*
 * Pairs a live-tab view, which supplies a Context and renders one mixed item list, with a
 * presenter that loads data and binds that view.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import android.content.Context
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface LiveContract {
    interface LiveView : BaseView {
        fun getViewContext():Context
        fun renderView(list: List<Any?>)
    }

    interface LiveTabPresenter : BasePresenter {
        fun loadData()
        // 绑定View到Presenter
        fun bindView(view: LiveView)
    }
}

/*
 * Defines the contract for the log page: bind a view, then call loadLogData, which answers through
 * renderView.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface JcDetailLogContract {
    interface JcDetailLogView: BaseView {
        fun renderView(result: List<Any>)

    }
    interface JcDetailLogPresenter: BasePresenter {

        fun bindView(view: JcDetailLogView)

        fun loadLogData()
    }
}

/*
 * Pairs a view that replaces or appends items with a presenter that loads the first or the next
 * page.
 */
package com.syretec.qiujuzhang.discover.group.contract

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface GroupListContract {

    interface View2 : BaseView {

        fun renderView(data: List<Any>)

        fun appendView(data: List<Any>)
    }

    interface Presenter : BasePresenter {

        fun bindView(view: View2)

        fun loadData(refresh: Boolean)
    }
}

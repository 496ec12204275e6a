/*
 * Paged expert list contract: the bound presenter's loadData(firstPage) feeds the view's
 * renderView, or appendView for later pages.
 */
package com.syretec.qiujuzhang.tips.fragment

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface ExpertListContract {

    interface View2 : BaseView {
        fun renderView(list: List<Any>)
        fun appendView(list: List<Any>)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View2)

        fun loadData(firstPage: Boolean)
    }
}

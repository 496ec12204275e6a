/*
 * Pairs a view that renders top sections and article pages with a presenter that loads them on
 * request.
 */
package com.syretec.qiujuzhang.data.cup

import mvp.BaseContract

interface WorldCupContract {
    interface View2 : BaseContract.BaseView {
        fun renderTopData(data: List<Any>)
        fun renderArticle(firstPage: Boolean, data: List<Any>)
    }
    interface Presenter:BaseContract.BasePresenter{
        fun bindView(view: View2)
        fun loadData()
        fun loadWorldCupArticle(firstPage: Boolean)
    }
}

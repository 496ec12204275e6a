/*
 * Plan MVP contract on the base contracts: after bindView, the presenter's parameterless loadData
 * feeds lists to renderView.
 */
package com.syretec.qiujuzhang.match.detail.article.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

/**
 * MVP接口
 */
interface PlanContract {
    interface PlanView : BaseView {
        fun renderView(list: List<Any>)
    }

    interface PlanPresenter : BasePresenter {
        fun bindView(view: PlanView)
        fun loadData()
    }
}

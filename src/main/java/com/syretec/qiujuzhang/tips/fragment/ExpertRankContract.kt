/*
 * Expert ranking contract, loading one list by rank type, sport and an only-for-sale flag.
 */
package com.syretec.qiujuzhang.tips.fragment

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface ExpertRankContract {
    interface View2 : BaseView {
        fun renderView(list: List<Any>)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View2)

        fun loadData(type: String, sportId: String, onlySale: Boolean)
    }
}

/*
 * Declares the system message contract: the presenter's loadData hands the bound view a
 * ready-built list of row items through showData.
 */
package com.syretec.qiujuzhang.mine.contract

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface SystemMsgContract {

    interface SystemMsgContractPresenter : BasePresenter {
        fun loadData()
        fun bindView(view: SystemMsgContractView)
    }

    interface SystemMsgContractView : BaseView {
        fun showData(data: List<Any>)
    }
}

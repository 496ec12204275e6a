/*
 * Pairs a presenter that loads data and starts a purchase from a day string with a view that
 * renders the loaded GroupPrivateModel and gets a boolean purchase result.
 */
package com.syretec.qiujuzhang.discover.group.contract

import com.syretec.qiujuzhang.discover.group.model.GroupPrivateModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

class GroupPrivateContract {

    interface GroupPresenter : BasePresenter {
        fun bindView(view: GroupView)
        fun loadData()

        /**
         * 购买群聊
         */
        fun payGroup(day: String?)
    }

    interface GroupView : BaseView {

        fun renderView(data: GroupPrivateModel?)

        /**
         * 购买群聊结果
         * result 是否成功
         */
        fun payGroupResult(result:Boolean)
    }
}

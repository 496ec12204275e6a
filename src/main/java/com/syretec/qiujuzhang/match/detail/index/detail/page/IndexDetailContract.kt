/*
 * Declares the view–presenter contract for an index detail page: the view takes lists for its
 * content and left tab, loading and rolling-group visibility flags and group fold clicks, while
 * the presenter binds a view and loads tabs.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import com.syretec.qiujuzhang.match.detail.index.detail.vhs.RollingGroupFoldItem
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface IndexDetailContract {
    interface IndexDetailView : BaseView {
        fun renderView(list: List<Any>?)

        fun onGroupClick(presenter: RollingGroupFoldItem?, fold: Boolean)

        fun renderLeftTab(list: List<Any>?)

        fun loadLoading(isShow: Boolean?)

        fun showRollingGroup(isShow: Boolean?)
    }

    interface IndexDetailPresenter : BasePresenter {
        fun bindView(view: IndexDetailView)

        fun loadIndexTab()
    }
}

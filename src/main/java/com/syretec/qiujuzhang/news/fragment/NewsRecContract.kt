/*
 * Contract for the recommended news list: loadData(true) reloads into renderList and
 * loadData(false) pages into appendList.
 */
package com.syretec.qiujuzhang.news.fragment

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface NewsRecContract {
    interface NewsRecView : BaseView {
        fun renderList(list: List<Any>)
        fun appendList(list: List<Any>)
    }

    interface NewsRecActions : BasePresenter {
        fun bindView(view: NewsRecView)
        fun loadData(refresh: Boolean)
    }
}

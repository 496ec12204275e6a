/*
 * Pairs a view and presenter for the red plan screen: the bound presenter fetches child tabs and
 * plan pages, answering with renderView for a fresh list and appendView for each later page.
 */
package com.syretec.qiujuzhang.tips.tab.red

import com.syretec.qiujuzhang.tips.tab.red.model.RedChildTabResp
import mvp.BaseContract

interface RedPlanContract {
    interface RedPlanView : BaseContract.BaseView {
        fun renderChildLeftTabView(data: RedChildTabResp?)
        fun renderView(results: List<Any>)
        fun appendView(data: List<Any>)
    }

    interface RedPlanPresenterContract : BaseContract.BasePresenter {
        fun bindView(view: RedPlanView)
        fun loadChildLeftTab(relType: String?)
        fun loadData(key: String?, complexKey: String?, relType: String?)
        fun loadMore(key: String?, complexKey: String?, relType: String?)
    }
}

/*
 * Declares the view and presenter pair for a hot-material screen with top tabs, left category
 * items and a tournament list.
 */
package com.syretec.qiujuzhang.data.page

import com.syretec.qiujuzhang.data.model.DataMaterialResponse
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface MaterialHotContract {

    interface View : BaseView {
        fun matchTopItemData(list: ArrayList<DataMaterialResponse>)
        fun matchLeftItemData(list: List<Any>?)
        fun matchTournamentItem(list: List<Any>?, title: String?)
        fun onTournamentItemClick(tournamentId: String?, seasonId: String?)
    }

    interface Presenter : BasePresenter {
        fun bindView(view: View)
        /**
         * Moves the check mark to the left item with this categoryId and reloads its tournaments.
         */
        fun checkLeftTabItem(categoryId: String?)
        fun createMatchCategoryItem(index: Int)
        fun loadData()
    }
}

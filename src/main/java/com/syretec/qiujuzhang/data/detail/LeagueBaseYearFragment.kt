/*
 * Abstract fragment base holding an optional season-year model; bindYearModel forwards a model,
 * null included, straight to the subclass hook onYearModelChanged without storing it in
 * mYearLeagueModel.
 */
package com.syretec.qiujuzhang.data.detail

import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel

abstract class LeagueBaseYearFragment : BaseFragment() {

    var mYearLeagueModel: LeagueYearModel? = null


    protected abstract fun onYearModelChanged(yearModel: LeagueYearModel?)

    protected fun bindYearModel(yearModel: LeagueYearModel?) {
        onYearModelChanged(yearModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}

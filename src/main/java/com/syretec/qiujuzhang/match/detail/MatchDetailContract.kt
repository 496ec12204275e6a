package com.syretec.qiujuzhang.match.detail

import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailLiveResp
import mvp.BaseContract

/**
 * The match detail page: the presenter loads the base info (match, tabs, live rooms) once and
 * then polls the match state; the view renders both.
 */
interface MatchDetailContract {

    interface View : BaseContract.BaseView {
        fun renderFirstLoad(info: MatchDetailInfoModel?, tab: CommonTabModel?, liveRooms: MatchDetailLiveResp?)

        fun renderQueryState(info: MatchDetailInfoModel?)
    }

    /** The name the activity implements. */
    interface MatchDetailView : View

    interface Presenter : BaseContract.BasePresenter {
        fun bindView(view: View)

        fun loadBaseInfo()
    }
}

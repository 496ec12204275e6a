/*
 * Declares the paired presenter and view for the expert home page. The view hands itself to the
 * presenter through bindView. The presenter loads the sports first and then data for one sport id.
 * Results return through the view's render methods and setExpertSport, each of which accepts a
 * null model.
 */
package com.syretec.qiujuzhang.tips.page

import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportModel
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface ExpertHomeContract {
    interface ExpertHomePresenterContract : BasePresenter {

        fun bindView(view: ExpertHomeView)

        /**
         * 查询运动
         */
        fun loadSport()

        /**
         * 查询数据
         */
        fun loadData(sportId: String?)

    }

    interface ExpertHomeView : BaseView {

        /**
         * 刷新顶部数据
         */
        fun renderTopInfo(model: ExpertHomeSportDataModel?)

        /**
         * 刷新 Follow 状态
         */
        fun renderFollowState(follow: UserFollowStatusModel?)

        /**
         * 关联群信息返回
         */
        fun renderGropInfo(group: ImGroupListModel?)

        /**
         * 设置专家所选运动
         */
        fun setExpertSport(sport: ExpertHomeSportModel?)
    }
}

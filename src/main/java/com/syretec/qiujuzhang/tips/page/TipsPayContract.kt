/*
 * Defines the payment contract for a paid article. The presenter loads the page data, and can pay
 * for the article with an optional coupon, card id and card type. It can also request a coin
 * recharge through a chosen channel. The view gets each outcome through its own callback:
 * payError, paySuccess, rechargeReqResult or renderFail. It also renders the list, refreshes
 * coupon state and fills the bottom bar from article, coupon, user and recharge models, any of
 * which may be null.
 */
package com.syretec.qiujuzhang.tips.page

import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.viewholder.TipsDetailMatchPart
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse
import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface TipsPayContract {

    interface TipsPayPresenter : BasePresenter {
        fun bindView(view: TipsPayView)
        fun loadData()

        fun payExpert(couponId: String?, cardId: String?, cardType: String?)
        fun rechargeMount(channel: ChanelModel, coin: Int)
    }

    interface TipsPayView : BaseView {

        fun payError()
        /**
         * Tells the view whether a coupon was used and which match parts belong to the paid
         * article.
         */
        fun paySuccess(useCoupon: Boolean, matchPresenterList: ArrayList<TipsDetailMatchPart>)
        fun rechargeReqResult(isSuccess: Boolean, channel: ChanelModel, result: PayResponse?)
        fun renderFail(reason: String?)

        fun renderView(list: List<Any>)
        fun refreshListCouponState()

        fun renderBottom(
            article: HomeArticleLiaoModel?,
            coupons: TipsCouponListModel?,
            userInfo: MineConfigModel?,
            rechargeConfig: RechargeConfigResponse?
        )
    }

}

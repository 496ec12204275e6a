/*
 * Finishes a login once a token is known. It hands the token to UserLoginManager and, when the
 * token carries a popup with an image, posts that popup to an event bus one second later. It then
 * fetches the user config with a blocking call and stores its user info. It emits a Pair of the
 * token and that user info, so it must be subscribed to off the main thread.
 */
package com.syretec.qiujuzhang.login

import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.common.ModelHolder
import io.reactivex.Observable

class UserLoginStep {

    fun reqUserBaseInfo(tokenModel: UserTokenModel?):
            Observable<Pair<UserTokenModel?, UserBaseInfoModel?>> {
        // The token is wrapped because it may be null, and RxJava 2 cannot emit null.
        return Observable.just(ModelHolder(tokenModel))
            .map {
                val tokenModel = it.model
                UserLoginManager.instance.login(tokenModel)

                val couponInfo = tokenModel?.login_popup
                // A null popup gives a null URL, so the post is skipped.
                if (!couponInfo?.img_url.isNullOrEmpty()) {
                    val popupBus = LiveEventBus.get()
                        .with("key_register_coupon_dialog")
                    // The !! cannot fail: a non-empty URL means both login_popup and tokenModel
                    // are non-null.
                    popupBus.postDelay(tokenModel!!.login_popup, 1000L)
                }
                val apiService = ApiClient.getApiService()
                val response = apiService.getUserConfigRequestModel().execute()
                val model = response.body()
                // A failed response or an empty body gives null, so the stored user info and the
                // pair's second value are both null.
                val bean = if (response.isSuccessful && model != null) {
                    model.data
                } else {
                    null
                }
                ModelHolder(bean)
                UserLoginManager.instance.updateUserBaseInfo(bean?.user_info)
                Pair(tokenModel, bean?.user_info)
            }
    }

}

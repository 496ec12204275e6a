/*
 * Caches the latest profile config model in one process-wide object. A refresh fetches the model
 * asynchronously, the callback stores it, and the balance and month-card checks then read from
 * that cache.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.mine.model.MineConfigModel

object UserInfoManager {
    val instance get() = this

    private var userInfo: MineConfigModel? = null

    fun validMonthCard(): Boolean {
        // Elvis binds tighter than <, so a missing profile or expiry time compares the current
        // time against 0.
        return DateTimeUtils.getSecondTime() < userInfo?.liveCardExpireTime ?: 0
    }

    fun getUserBalance(): Int {
        return userInfo?.wallet_info?.userBalance ?: 0
    }

    fun refreshUserInfo(callback: UserInfoListener? = null) {
        val apiClient = ApiClient.getApiService().getUserConfigRequestModel()
        apiClient.enqueue(RefreshRequestCallback(callback))
    }

    fun setUserInfo(info: MineConfigModel?) {
        userInfo = info
    }

    class RefreshRequestCallback(private val callback: UserInfoListener?) :
        RequestCallback<MineConfigModel>() {
        /**
         * A null model leaves the cache unchanged and never calls the listener.
         */
        override fun onSuccess(model: MineConfigModel?) {
            model?.let {
                setUserInfo(it)
                callback?.onRefreshUserInfo(it)
            }
        }
    }
}

/*
 * Fetches the signed-in user's profile and expert-application audit status over HTTP, and
 * publishes the results through LiveData for an observing view. getBaseUserInfo is the entry
 * point. A code-200 reply is posted to successData and stored as JSON in CommonAppConfig. When the
 * chat room manager reports login status 3, it then calls getUserSing to fetch a signature and log
 * into the chat room. The profile and audit calls both post failures to errorData, so the value
 * alone does not say which request failed.
 */
package com.syretec.qiujuzhang.main.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.entity.UserInfoResponse
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsExpertUtils
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.im.UserSigBean
import com.syretec.qiujuzhang.im.manage.AVChatRoomManager
import com.syretec.qiujuzhang.main.bean.AuditResponse

class MineViewModel : BaseViewModel() {
    /**
     * Every post uses postValue, so callbacks may run off the main thread; if several posts land
     * before delivery, observers receive only the latest.
     */
    val successData = MutableLiveData<UserInfoBean>()
    val errorData = MutableLiveData<Throwable>()
    val auditResponse = MutableLiveData<AuditResponse>()

    fun getBaseUserInfo(token: String) {
        HttpsMainUtils.getUserInfo(token, object : HttpCallBack<UserInfoResponse> {
            override fun onResponse(response: UserInfoResponse) {
                // Any code other than 200 becomes a Throwable carrying the server message, so
                // errorData carries server rejections and transport errors alike.
                if (response.code == 200) {
                    successData.postValue(response.result)
                    val userInfoStr = GsonUtil.toJson(response.result)
                    CommonAppConfig.getInstance()!!.userInfo = userInfoStr
                    // The signature request runs only when getLoginStatus() returns 3; any other
                    // state skips it and leaves chat login untouched.
                    if (AVChatRoomManager.getInstance().getLoginStatus() == 3) {
                        getUserSing(token)
                    }
                } else {
                    errorData.postValue(Throwable(response.message))
                }
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

    private fun getUserSing(token: String) {
        HttpsMainUtils.getUserSig(token, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The raw response string is parsed into UserSigBean, and its userId and token are
                // handed to the chat room manager's login.
                val sigBean: UserSigBean = GsonUtil.getGson()
                    .fromJson(response, object : TypeToken<UserSigBean?>() {}.type)
                AVChatRoomManager.getInstance().login(sigBean.userId, sigBean.token)
            }

            override fun onError(throwable: Throwable) {

            }
        })
    }

    fun applyStatus() {
        // The token comes from CommonAppConfig rather than a parameter, so a token has to be
        // stored there before this call.
        HttpsExpertUtils.applyStatus(CommonAppConfig.getInstance()!!.userToken, object :
            MatchCallBack<String> {
            override fun onResponse(response: String) {
                val audit: AuditResponse = GsonUtil.getGson()
                    .fromJson(response, object : TypeToken<AuditResponse?>() {}.type)
                auditResponse.postValue(audit)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }
}

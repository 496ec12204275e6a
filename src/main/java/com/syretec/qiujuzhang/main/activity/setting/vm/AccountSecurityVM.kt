/*
 * Loads the user's account-security status and starts a WeChat sign-in from the settings screen.
 * fetchSafeInfo sends the stored user token to the server and parses the JSON reply into a
 * UserAuthStatus. It then posts that result to safeInfo, or posts the failure to error. wcLogin is
 * independent of that path: it marks the shared config, checks that WeChat is installed and sends
 * an auth request through the OpenSDK.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.UserAuthStatus

class AccountSecurityVM:BaseViewModel() {
    val safeInfo:MutableLiveData<UserAuthStatus> = MutableLiveData<UserAuthStatus>()
    val error:MutableLiveData<Throwable> = MutableLiveData<Throwable>()

    fun fetchSafeInfo(){
        // Inside apply, `this` is the user token, so the token is the first argument to
        // getUserSafeInfo.
        CommonAppConfig.getInstance()!!.userToken.apply {
            HttpsMainUtils.getUserSafeInfo(this,object :MatchCallBack<String>{
                override fun onResponse(response: String) {
                    val authStatus = GsonUtil.getGson().fromJson<UserAuthStatus>(response, object : TypeToken<UserAuthStatus>(){}.type)
                    safeInfo.postValue(authStatus)
                }

                override fun onError(throwable: Throwable) {
                    error.postValue(throwable)
                }

            })
        }
    }

    fun wcLogin(context:Context){
        // wxCode is set to 2 before the install check, so it stays changed even when the method
        // returns early below.
        CommonAppConfig.getInstance()!!.wxCode = 2
        // 微信第三方登录
        val api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", true)
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER")
        if (!api.isWXAppInstalled) {
            ToastUtil.show("未安装微信")
            return
        }
        val req = SendAuth.Req()
        // The snsapi_userinfo scope asks WeChat for access to the user's profile info; state is a
        // fixed string sent back with the reply.
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api.sendReq(req)
    }
}

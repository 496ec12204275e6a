/*
 * Backs the login screen. It logs in either with a token or with a phone number and code, and it
 * asks for an SMS code and starts a one-minute resend countdown. It also starts a WeChat
 * authorization request. Both login paths parse the server's JSON into a UserResponse and post it
 * to the same successData/errorData pair, so observers can't tell which path produced a result.
 * The send-code path feeds successCode and the countdown instead.
 */
package com.syretec.qiujuzhang.main.activity.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.LoginBean
import com.syretec.qiujuzhang.common.entity.PhoneBean
import com.syretec.qiujuzhang.common.entity.RegisterBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginIndexViewModel : BaseViewModel() {

    /**
     * Shared by onClickLogin and phoneToken. postValue can be called from any thread, so it
     * doesn't matter which thread runs the HTTP callback.
     */
    val successData = MutableLiveData<UserResponse>()

    val errorData = MutableLiveData<Throwable>()

    /**
     * Holds the raw response string of the send-code request, not a parsed object.
     */
    val successCode = MutableLiveData<String>()

    /**
     * Kept private so that only startCountdown writes it. Screens read it through countdown.
     */
    private val _countdown = MutableLiveData<Int>()

    val countdown: LiveData<Int> = _countdown

    /**
     * Wraps the token in a LoginBean, then parses a successful response body into UserResponse
     * with Gson.
     */
    fun onClickLogin(token: String) {
        HttpsMainUtils.login(LoginBean(token), object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                L.e("-----[onResponse]----$response-")
                val userResponse = GsonUtil.gson.fromJson<UserResponse>(
                    response, object : TypeToken<UserResponse>() {}.type
                )
                successData.postValue(userResponse)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

    fun phoneToken(phone: String, code: String) {
        // RegisterBean takes the code first and the phone second, the reverse of this method's
        // parameter order.
        HttpsMainUtils.registerLogin(RegisterBean(code, phone), object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val data = GsonUtil.gson.fromJson<UserResponse>(
                    response, object : TypeToken<UserResponse>() {}.type
                )
                successData.postValue(data)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

    fun sendCode(phone: String) {
        // Unlike the login calls, this sends a JSON string built by GsonUtil rather than a bean.
        HttpsMainUtils.sendCode(
            GsonUtil.toJson(PhoneBean(phone)), object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    L.e(response)

                    successCode.postValue(response)

                    // The countdown starts only after the server has accepted the send-code
                    // request.
                    startCountdown()
                }

                override fun onError(throwable: Throwable) {
                    // A failed send is only logged and never reaches errorData, so observers of
                    // this ViewModel get no signal for it.
                    L.e(throwable.message)
                }

            }
        )

    }

    /**
     * Posts 59 at once, then 58, 57, … 0 one second apart. The value reaches 0 about 59 seconds
     * after the call. The loop runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun startCountdown() {
        _countdown.postValue(59)
        // The IO dispatcher works here because the loop only calls postValue.
        viewModelScope.launch(Dispatchers.IO) {
            for (i in 58 downTo 0) {
                delay(1000)
                _countdown.postValue(i)
            }
        }
    }





    fun wcLogin(context: Context){
        // The !! throws if getInstance returns null. Otherwise wxCode is reset to 0 before each
        // new authorization attempt.
        CommonAppConfig.getInstance()!!.wxCode = 0
        // IWXAPI 是第三方app和微信通信的接口
        var APP_ID="YOUR_WECHAT_APP_ID"
        val wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)
        // 将应用的appId注册到微信
        wxApi.registerApp(APP_ID)
        //检测手机上是否安装了微信，没有安装则提示并返回
        if (!wxApi.isWXAppInstalled) {
            // When WeChat is missing, only the toast is shown and no request is sent.
            ToastUtil.show("未安装微信")
        } else {
            val req: SendAuth.Req = SendAuth.Req()
            // This scope asks for user-info authorization. The fixed state value is echoed back in
            // WeChat's authorization response.
            req.scope = "snsapi_userinfo"
            req.state = "none"
            wxApi.sendReq(req)

        }
    }

}

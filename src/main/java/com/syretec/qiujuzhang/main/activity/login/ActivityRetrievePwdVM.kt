/*
 * Backs a password-reset screen. sendCode posts a phone number and, on success, publishes the
 * reply and starts a one-minute countdown. performLogin sends the code, the phone and both
 * passwords Base64-encoded, then publishes the LoginResponse. Failures from either request are
 * published through error. Each LiveData is set with postValue, which lets the callbacks and the
 * IO-dispatcher countdown write to it from any thread.
 */
package com.syretec.qiujuzhang.main.activity.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syretec.qiujuzhang.common.entity.LoginResponse
import com.syretec.qiujuzhang.common.entity.PhoneBean
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.Base64Utils
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ActivityRetrievePwdVM: BaseViewModel() {

    val successPerform = MutableLiveData<LoginResponse>()
    val successCode = MutableLiveData<String>()
    val error = MutableLiveData<Throwable>()

    /**
     * Each password is encoded on its own, and all four values go into one JSON body under
     * checkCode, password, confirmPassword and phone. Whether the two passwords match is not
     * checked here.
     */
    fun performLogin(code: String, pwd: String, pwd2: String, phone: String) {
        val realPwd = Base64Utils.encode(pwd)
        val realPwd2 = Base64Utils.encode(pwd2)

        val jsonObject = JSONObject()
        jsonObject.put("checkCode", code)
        jsonObject.put("password", realPwd)
        jsonObject.put("confirmPassword", realPwd2)
        jsonObject.put("phone", phone)

        HttpsMainUtils.performLogin(jsonObject.toString(), object : HttpCallBack<LoginResponse> {
            override fun onResponse(response: LoginResponse) {
                successPerform.postValue(response)
            }

            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
    }

    fun sendCode(phone: String) {
        val phoneBean = PhoneBean(phone)
        // The phone is wrapped in PhoneBean and serialised with Gson, unlike performLogin, which
        // builds its JSON body by hand.
        val jsonString = GsonUtil.toJson(phoneBean)

        HttpsMainUtils.sendCode(jsonString, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                successCode.postValue(response)
                startCountdown()
            }

            override fun onError(throwable: Throwable) {
                L.e(throwable.message)
                error.postValue(throwable)
            }
        })
    }

    private val _countdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> = _countdown

    /**
     * The loop runs in viewModelScope, so it stops when the view model is cleared. Calling this
     * again while a loop is running starts a second loop that posts to the same LiveData.
     */
    fun startCountdown() {
        // Posting 59 at once shows the timer immediately. The loop then posts 58 after one second
        // and reaches 0 after 59 seconds.
        _countdown.postValue(59)
        viewModelScope.launch(Dispatchers.IO) {
            for (i in 58 downTo 0) {
                delay(1000)
                _countdown.postValue(i)
            }
        }
    }
}

/*
 * Handles two network steps of a login screen and reports their results through LiveData. sendCode
 * posts the server reply to successCode, or the failure to errorData, and starts a 59-second
 * countdown only on success. wxLogin parses the reply into a UserResponse and posts it to
 * successData. Every result is set with postValue, so the callbacks can run on any thread.
 */
package com.syretec.qiujuzhang.main.activity.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.LoginResponse
import com.syretec.qiujuzhang.common.entity.PhoneBean
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginBdPhoneVM: BaseViewModel() {
    val successData = MutableLiveData<UserResponse>()
    val errorData = MutableLiveData<Throwable>()
    /**
     * Holds the raw reply to sendCode, without checking its content.
     */
    val successCode = MutableLiveData<LoginResponse?>()

    /**
     * Kept private so only startCountdown can write it; the screen reads it through countdown.
     */
    private val _countdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> get() = _countdown

    fun sendCode(phone:String){
        var phoneRequest = PhoneBean(phone)
        var requestJson = GsonUtil.toJson(phoneRequest)
        HttpsMainUtils.sendWxCode(requestJson, object : HttpCallBack<LoginResponse>{
            override fun onResponse(response: LoginResponse) {
                L.e(response.message)
                successCode.postValue(response)
                // The countdown starts only after a successful send. On error the failure is
                // logged and reported through errorData.
                startCountdown()
            }

            override fun onError(throwable: Throwable) {
                L.e(throwable.message)
                errorData.postValue(throwable)
            }
        })
    }
    /**
     * The loop runs in viewModelScope, so it stops when the ViewModel is cleared. Each call starts
     * a separate loop.
     */
    fun startCountdown() {
        _countdown.postValue(59)
        viewModelScope.launch(Dispatchers.IO) {
            for (i in 58 downTo 0) {
                // The first tick arrives one second after 59 was already posted, so each value
                // stays on screen about one second and 0 lands about 59 seconds after the call.
                kotlinx.coroutines.delay(1000)
                _countdown.postValue(i)
            }
        }
    }

    fun wxLogin(param: String){
        HttpsMainUtils.wx(param, object : MatchCallBack<String>{
            override fun onResponse(response: String) {
                // Because the TypeToken's type is nullable, the posted value may be null. A parse
                // exception thrown here is not caught in this method.
                val userResponse = GsonUtil.gson.fromJson<UserResponse?>(
                    response,
                    object : TypeToken<UserResponse?>() {}.type
                )
                successData.postValue(userResponse)
            }

            override fun onError(throwable: Throwable) {
                // wxLogin failures show only a toast and never reach errorData. viewModelScope
                // runs on the main dispatcher, where the toast is shown.
                viewModelScope.launch { ToastUtil.show(throwable.message) }
            }

        })

    }
}

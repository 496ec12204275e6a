/*
 * Drives the phone login screen: it requests an SMS code, logs in with either a token or a
 * phone-and-code pair, and runs the resend countdown. Each action hands a bean to HttpsMainUtils
 * with a MatchCallBack, and results come back only through LiveData, never as return values. Both
 * login paths parse the body into UserResponse and post it to the same successData, and every
 * failure goes to the shared errorData. postValue lets these callbacks and the countdown coroutine
 * update observers from any thread.
 */
package com.syretec.qiujuzhang.main.activity.login.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.LoginBean
import com.syretec.qiujuzhang.common.entity.PhoneBean
import com.syretec.qiujuzhang.common.entity.RegisterBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginMessageViewModel : BaseViewModel() {
    /**
     * Both onClickLogin and phoneToken post here, so an observer cannot tell which login path
     * produced the user.
     */
    val successData = MutableLiveData<UserResponse>()
    val errorData = MutableLiveData<Throwable>()
    /**
     * Carries the raw sendCode response string, which is never parsed.
     */
    val successCode = MutableLiveData<String>()

    /**
     * Only this class writes the mutable backing field; the UI reads the read-only countdown.
     */
    private val _countdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> get() = _countdown

    fun onClickLogin(token: String) {
        HttpsMainUtils.login(LoginBean(token), object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The whole response body is read as a UserResponse through a TypeToken, with no
                // envelope or status check first.
                val userResponse = GsonUtil.gson.fromJson<UserResponse>(response, object : TypeToken<UserResponse>() {}.type)
                successData.postValue(userResponse)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }

        })
    }

    fun phoneToken(phone: String, code: String) {
        // RegisterBean takes the code first and the phone second, the reverse of this method's
        // parameters.
        HttpsMainUtils.registerLogin(RegisterBean(code, phone), object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val userResponse = GsonUtil.gson.fromJson<UserResponse>(response, object : TypeToken<UserResponse>() {}.type)
                successData.postValue(userResponse)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }

        })
    }

    fun sendCode(phone: String) {
        // The phone number is serialized to a JSON string here, while the login calls pass bean
        // objects.
        val toJson = GsonUtil.toJson(PhoneBean(phone))
        HttpsMainUtils.sendCode(toJson, object : MatchCallBack<String> {
            // The countdown starts only after the server answers; on error the failure is logged
            // and posted to errorData.
            override fun onResponse(response: String) {
                successCode.postValue(response)
                startCountdown()
            }

            override fun onError(throwable: Throwable) {
                L.e(throwable.message)
                errorData.postValue(throwable)
            }

        })
    }

    /**
     * 时间倒计时
     */
    fun startCountdown() {
        val totalTime = 59
        // 59 is posted at once and the loop continues from 58 after the first second, so 0 arrives
        // 59 seconds after the call.
        _countdown.postValue(totalTime) // 立即显示完整时间
        // No Job is kept, so this coroutine stops only when it finishes or when viewModelScope is
        // cancelled as the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // 从59秒倒数到0秒，每次间隔1秒
            for (time in totalTime - 1 downTo 0) {
                delay(1000) // 等待1秒
                _countdown.postValue(time)
            }
        }
    }
}

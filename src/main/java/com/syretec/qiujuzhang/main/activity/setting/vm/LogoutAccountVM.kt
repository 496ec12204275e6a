/*
 * Handles the account write-off flow. sendPhoneCode asks the server, with the stored user token,
 * to send a code, posts the reply to successCode and starts a 59-second countdown. writeOff then
 * submits a caller-built parameter string and posts the reply to success. Failures from both
 * requests share codeError.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogoutAccountVM : BaseViewModel() {

    val success = MutableLiveData<String>()
    val codeError = MutableLiveData<Throwable>()
    // 倒计时时间（秒）
    private val _countdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> = _countdown

    val successCode = MutableLiveData<String>()
    fun sendPhoneCode() {
        HttpsMainUtils.writeOffCode(CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    successCode.postValue(response)
                    //开始倒计时
                    startCountdown()
                }

                override fun onError(throwable: Throwable) {
                    codeError.postValue(throwable)
                }
            })
    }

    // 开始倒计时
    fun startCountdown() {
        // Same countdown as in AuthenticationMainVM: 59 now, then 58 down to 0 once per second off
        // the main thread, so 0 arrives about 59 seconds after the call. The coroutine is
        // cancelled with viewModelScope when the ViewModel is cleared.
        _countdown.postValue(59)
        viewModelScope.launch(Dispatchers.IO) {
            for (i in 58 downTo 0) {
                delay(1000)
                _countdown.postValue(i)
            }
        }
    }

    fun writeOff(param: String) {
        // param is sent as given with no token added here. Failures are reported through codeError.
        HttpsMainUtils.writeOff(param, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                success.postValue(response)
            }

            override fun onError(throwable: Throwable) {
                codeError.postValue(throwable)
            }
        })
    }
}

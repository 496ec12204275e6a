/*
 * Drives the phone-change and password-change flows that depend on a verification code.
 * sendPhoneCode and sendPwdCode ask the server to send a code for the current user token. On
 * success they post the response to successCode and start a 59-second countdown on countdown.
 * updatePhoneCheckOld and modifyPwd then submit the code the user typed as a JSON body, posting to
 * checkOldPhone or modify. Failures from all four requests go to the one codeError field, so that
 * field alone does not say which request failed.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.Base64Utils
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class AuthenticationMainVM : BaseViewModel() {
    val modify = MutableLiveData<String>()
    val successCode = MutableLiveData<String>()
    val codeError = MutableLiveData<Throwable>()
    val checkOldPhone = MutableLiveData<String>()

    // 倒计时时间（秒）
    private val _countdown = MutableLiveData<Int>()
    /**
     * Read-only view for observers; only startCountdown writes to _countdown.
     */
    val countdown: LiveData<Int> = _countdown

    fun sendPhoneCode() {
        HttpsMainUtils.updatePhoneOld(
            CommonAppConfig.getInstance()!!.userToken,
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

    //验证手机
    fun updatePhoneCheckOld(code: String) {
        val jsonObject = JSONObject()
        jsonObject.put("checkCode", code)
        val toString = jsonObject.toString()
        HttpsMainUtils.updatePhoneCheckOld(
            toString,
            CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    // Posts the code the caller passed in rather than the server response, whose
                    // body is ignored.
                    checkOldPhone.postValue(code)
                }

                override fun onError(throwable: Throwable) {
                    codeError.postValue(throwable)
                }
            })
    }

    // 开始倒计时
    fun startCountdown() {
        // 59 is posted at once, before the coroutine starts, so the first value shows without
        // waiting a second.
        _countdown.postValue(59)
        // The coroutine runs off the main thread, which is why postValue rather than setValue is
        // used for each tick.
        viewModelScope.launch(Dispatchers.IO) {
            // Posts 58 down to 0, one per second, so 0 arrives about 59 seconds after the call.
            // The loop stops if the ViewModel is cleared.
            for (i in 58 downTo 0) {
                delay(1000)
                _countdown.postValue(i)
            }
        }
    }

    //用户修改密码
    fun sendPwdCode() {
        HttpsMainUtils.resetPassword(
            CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    successCode.postValue(response)
                    // Same countdown as the phone-code path, so both code requests share one
                    // countdown field.
                    startCountdown()
                }

                // Failures here are logged and reported through codeError.
                override fun onError(throwable: Throwable) {
                    L.e(throwable.message)
                    codeError.postValue(throwable)
                }
            })
    }


    /**
     * The JSON body carries the code plus both passwords; nothing here checks that the two
     * passwords match or are non-empty.
     */
    fun modifyPwd(code: String, newPassword: String, confirmPassword: String) {
        // Both passwords are Base64-encoded before they go into the body, so the server receives
        // encoded values for newPassword and confirmPassword.
        val encodedPassword = Base64Utils.encode(newPassword)
        val encodedConfirm = Base64Utils.encode(confirmPassword)
        val jsonObject = JSONObject()
        jsonObject.put("checkCode", code)
        jsonObject.put("confirmPassword", encodedConfirm)
        jsonObject.put("newPassword", encodedPassword)
        val toString = jsonObject.toString()
        HttpsMainUtils.modifyPassword(
            toString,
            CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    // The raw server response is posted unparsed; observers of modify must
                    // interpret it.
                    modify.postValue(response)
                }

                override fun onError(throwable: Throwable) {
                    codeError.postValue(throwable)
                }
            })
    }
}

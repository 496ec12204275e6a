/*
 * Runs the phone-change flow. sendPhoneCode asks the server for a verification code and, on
 * success, posts the reply text and starts the countdown. updatePhone sends the new number and
 * posts the reply on success. Failures from both requests go to the same codeError, so its value
 * alone does not show which call failed. Results are set with postValue, so callbacks may arrive
 * on any thread.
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

import org.json.JSONObject

class SetNewPhoneVM : BaseViewModel() {

    val successCode = MutableLiveData<String>()
    val codeError = MutableLiveData<Throwable>()
    val updateSuccess = MutableLiveData<String>()

    fun sendPhoneCode(phone:String){
        val jsonObject = JSONObject()
        jsonObject.put("phone",phone)
        // The token is read with !!, so this throws before any request is sent if CommonAppConfig
        // has no instance.
        HttpsMainUtils.updatePhoneCode(jsonObject.toString(),CommonAppConfig.getInstance()!!.userToken
            ,object :MatchCallBack<String>{
                override fun onResponse(text: String) {
                    successCode.postValue(text)
                    // The countdown starts only after the server accepts the code request, never
                    // on error.
                    startCountdown()
                }

                override fun onError(throwable: Throwable) {
                    codeError.postValue(throwable)
                }
            })
    }

    private val _countdown  = MutableLiveData<Int>()
    val countdown: LiveData<Int> = _countdown

    /**
     * Posts 59 at once, then 58 down to 0 once a second, so 0 arrives about 59 s after the
     * start.
     */
    fun startCountdown() {
        _countdown.postValue(59)
        // The loop runs on viewModelScope, so it stops when the ViewModel is cleared. It runs off
        // the main thread, so it must use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            for (i in 58 downTo 0) {
               delay(1000L)
                _countdown.postValue(i)
            }
        }
    }

    /**
     * param is passed through exactly as given, unlike sendPhoneCode, which builds its JSON body
     * itself.
     */
    fun updatePhone(param:String){
        HttpsMainUtils.updatePhone(param,CommonAppConfig.getInstance()!!.userToken
        ,object :MatchCallBack<String>{
                override fun onResponse(text: String) {
                    updateSuccess.postValue(text)
                }
                override fun onError(throwable: Throwable) {
                    codeError.postValue(throwable)
                }
            })
    }


}

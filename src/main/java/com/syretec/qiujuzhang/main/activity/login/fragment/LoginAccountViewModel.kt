/*
 * Sends the JSON login body through HttpsMainUtils.pwdLogin and publishes either the parsed user
 * or the error on LiveData for the fragment to observe.
 */
package com.syretec.qiujuzhang.main.activity.login.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.UserResponse

class LoginAccountViewModel : BaseViewModel()
{
    val successData = MutableLiveData<UserResponse>()
    val errorData = MutableLiveData<Throwable>()

    fun loginPwd(json: String)
    {
        HttpsMainUtils.pwdLogin(json,object : MatchCallBack<String>{
            override fun onResponse(response: String)
            {
                // Parses the raw response string into UserResponse with Gson, using a TypeToken
                // for the type.
                val user = GsonUtil.gson.fromJson<UserResponse>(response, object : TypeToken<UserResponse>() {}.type)
                // postValue may be called from any thread and delivers the value to observers on
                // the main thread.
                successData.postValue(user)
            }

            override fun onError(throwable: Throwable)
            {
                errorData.postValue(throwable)
            }
        })
    }
}

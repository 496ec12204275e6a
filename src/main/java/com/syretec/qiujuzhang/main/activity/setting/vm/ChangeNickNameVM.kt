/*
 * Submits a new nickname for review. userNameAudit wraps the name in a JSON body under newName and
 * sends it with the stored user token. It then posts either the name itself to success or the
 * failure to error.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import androidx.lifecycle.MutableLiveData
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import org.json.JSONObject

class ChangeNickNameVM : BaseViewModel() {
    val success = MutableLiveData<String>()
    val error = MutableLiveData<Throwable>()


    //用户更换昵称
    fun userNameAudit(uname: String) {
        val jsonObject = JSONObject()
        jsonObject.put("newName", uname)
        val toString = jsonObject.toString()
        HttpsMainUtils.userNameAudit(
            toString,
            CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    // The posted value is the requested name, not the server reply, which is
                    // ignored.
                    success.postValue(uname)
                }

                override fun onError(throwable: Throwable) {
                    error.postValue(throwable)
                }
            })
    }
}

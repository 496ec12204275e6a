/*
 * Sends a caller-built parameter string to the user-auth endpoint together with the stored user
 * token. The server reply is posted to success, or the failure to error.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import androidx.lifecycle.MutableLiveData
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class RealNameVM : BaseViewModel() {
    val success = MutableLiveData<String>()
    val error = MutableLiveData<Throwable>()

    fun userAuth(parent: String) {
        // parent is passed through unchanged; building and validating it is left to the caller.
        HttpsMainUtils.userAuth(parent, CommonAppConfig.getInstance()!!.userToken,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    success.postValue(response)
                }

                override fun onError(throwable: Throwable) {
                    error.postValue(throwable)
                }
            })
    }
}

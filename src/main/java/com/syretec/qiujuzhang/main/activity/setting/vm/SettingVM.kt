/*
 * Sends a new avatar URL with the current user's token. On success, headImg gets the URL that was
 * sent, not the server's reply text. Failures go to error.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class SettingVM : BaseViewModel() {

    val headImg = MutableLiveData<String>()

    val error = MutableLiveData<Throwable>()

    fun uploadImgUrl(url:String){
        // The !! throws if CommonAppConfig has no instance, before the request is made.
        HttpsMainUtils.updateHeadImg(url,CommonAppConfig.getInstance()!!.userToken
        ,object : MatchCallBack<String>{
            override fun onResponse(text: String) {
               headImg.postValue(url)
            }

            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
    }

}

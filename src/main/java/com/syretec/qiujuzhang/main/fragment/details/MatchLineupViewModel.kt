/*
 * Loads a match's lineup over HTTP and exposes it as LiveData: getLineup passes the match id to
 * HttpsMainUtils, parses a successful body into MatchInfo and publishes it, or publishes the
 * failure on error.
 */
package com.syretec.qiujuzhang.main.fragment.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.MatchInfo
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import kotlinx.coroutines.launch

class MatchLineupViewModel :BaseViewModel(){

    val successData = MutableLiveData<MatchInfo?>()
    val error = MutableLiveData<Throwable?>()

    fun getLineup(bean:MatchDetailsBean){
        HttpsMainUtils.getMatchLineup(bean.matchInfoId,object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val type=object : TypeToken<MatchInfo>(){}.type
                val data = GsonUtil.gson.fromJson<MatchInfo>(response,type)
                // postValue lets the callback deliver from any thread, and observers receive the
                // value on the main thread.
                successData.postValue(data)
            }
            override fun onError(throwable: Throwable) {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                viewModelScope.launch {
                    error.value = throwable

                }
            }
        })
    }
}

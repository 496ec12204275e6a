/*
 * Fetches the top tab list as JSON, parses it with Gson into DataTabBean objects and publishes it
 * through successData; onError leaves successData unchanged.
 */
package com.syretec.qiujuzhang.main.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.DataTabBean

class ContactViewModel() : BaseViewModel() {

    val successData = MutableLiveData<List<DataTabBean>>()
    fun getTopTabList() {
        HttpsMainUtils.getTopTabList(object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The TypeToken subclass keeps the List element type that erasure would drop, so
                // Gson builds DataTabBean objects.
                val type = object : TypeToken<List<DataTabBean>>() {}.type
                val data: List<DataTabBean> = GsonUtil.gson.fromJson(response, type)
                successData.postValue(data)
            }

            override fun onError(throwable: Throwable) {
            }

        })
    }
}

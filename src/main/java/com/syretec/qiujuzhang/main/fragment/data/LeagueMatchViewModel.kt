/*
 * Fetches a competition by id through HttpsMainUtils and publishes it in successData. The JSON
 * string response is parsed with Gson into Competition and posted with postValue, which works from
 * a background callback thread. onError does nothing, so a failed request leaves successData
 * unchanged and observers are not called.
 */
package com.syretec.qiujuzhang.main.fragment.data

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.Competition

/**
 * 联赛-赛程
 *
 */
class LeagueMatchViewModel : BaseViewModel() {

    val successData = MutableLiveData<Competition?>()

    fun getCompInfo(competitionId: Int) {
        HttpsMainUtils.getCompInfo(competitionId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // TypeToken supplies the target type for Gson, and a response that does not parse
                // throws from inside this callback.
                val result: Competition = GsonUtil.gson.fromJson(response, object : TypeToken<Competition?>() {}.type)
                successData.postValue(result)

            }

            override fun onError(e: Throwable) {}

        })
    }
}

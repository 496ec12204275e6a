/*
 * Fetches one competition by id through HttpsMainUtils, parses the JSON string reply with Gson
 * into a Competition, and publishes it through successData for observers.
 */
package com.syretec.qiujuzhang.main.activity.league.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.Competition

class LeagueDetailsViewModel: BaseViewModel() {

    /**
     * Set with postValue, so the network callback can write it from any thread, and observers
     * receive the latest Competition on the main thread.
     */
    val successData = MutableLiveData<Competition>()

    fun getCompInfo(competitionId: Int) {
        HttpsMainUtils.getCompInfo(competitionId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val competition: Competition = GsonUtil.gson.fromJson(response, object : TypeToken<Competition>() {}.type)
                successData.postValue(competition)
            }

            override fun onError(throwable: Throwable) {

            }
        })
    }
}

/*
 * Fetches one team by id through HttpsMainUtils, parses the JSON string reply with Gson into a
 * TeamDetailsBean, and publishes it through successData for observers.
 */
package com.syretec.qiujuzhang.main.activity.league.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.TeamDetailsBean

class TeamDetailsViewModel: BaseViewModel() {

    /**
     * Set with postValue, so the network callback can write it from any thread, and observers
     * receive the latest TeamDetailsBean on the main thread.
     */
    val successData = MutableLiveData<TeamDetailsBean>()

    fun getTeamInfo(teamId: Int) {
        HttpsMainUtils.getTeamInfo(teamId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val teamDetails: TeamDetailsBean = GsonUtil.gson.fromJson(response, object : TypeToken<TeamDetailsBean>() {}.type)
                successData.postValue(teamDetails)
            }

            override fun onError(throwable: Throwable) {

            }
        })
    }
}

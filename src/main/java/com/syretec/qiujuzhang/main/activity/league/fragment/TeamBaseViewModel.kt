/*
 * Fetches a team's player data for a season through HttpsMainUtils and reports the outcome as
 * LiveData. The parsed list goes to successData, and any failure goes to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.TeamBaseBean

class TeamBaseViewModel : BaseViewModel() {

    val successData = MutableLiveData<List<TeamBaseBean>>()
    val errorData = MutableLiveData<Throwable>()

    fun getTeamPlayerData(teamId: Int, seasonName: String) {
        HttpsMainUtils.getTeamPlayerData(teamId, seasonName, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The anonymous TypeToken subclass carries the full List<TeamBaseBean> type, so
                // Gson builds TeamBaseBean elements from the JSON array.
                val teamPlayerData = GsonUtil.gson.fromJson<List<TeamBaseBean>>(
                    response,
                    object : TypeToken<List<TeamBaseBean>>() {}.type
                )
                // postValue can be called from any thread and delivers on the main thread; if
                // several values arrive quickly, observers may see only the latest.
                successData.postValue(teamPlayerData)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }
}

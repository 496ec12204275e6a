/*
 * Fetches a team's matches for one season and reports the result through two LiveData fields.
 * getTeamMatch passes a callback to HttpsMainUtils. A response string is parsed into TeamMatchInfo
 * objects and posted to successData, while failures are posted to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.TeamMatchInfo

class TeamMatchViewModel : BaseViewModel() {

    val successData = MutableLiveData<List<TeamMatchInfo>>()
    val errorData = MutableLiveData<Throwable>()

    fun getTeamMatch(teamId: Int, seasonName: String) {
        HttpsMainUtils.getTeamMatch(teamId, seasonName, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val dataList: List<TeamMatchInfo> =
                    GsonUtil.gson.fromJson(response, TeamMatchInfoListType().type)
                // postValue can be called from any thread, so this works on whichever thread runs
                // the callback.
                successData.postValue(dataList)
            }


            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

}

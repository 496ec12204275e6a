/*
 * Fetches a team's rank list for a season and exposes it through LiveData. getTeamRank passes a
 * callback to HttpsMainUtils, and the callback turns the JSON string reply into TeamRank items for
 * successData or posts the failure to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.TeamRank

class TeamPointsViewModel : BaseViewModel() {

    val successData = MutableLiveData<List<TeamRank>>()
    val errorData = MutableLiveData<Throwable>()

    fun getTeamRank(teamId: Int, seasonName: String) {
        HttpsMainUtils.getTeamRank(teamId, seasonName, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // TeamRankListType carries the full List<TeamRank> type, which a plain class
                // literal cannot express because of generic erasure.
                val rankList = GsonUtil.gson.fromJson<List<TeamRank>>(response, TeamRankListType().type)
                successData.postValue(rankList)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

}

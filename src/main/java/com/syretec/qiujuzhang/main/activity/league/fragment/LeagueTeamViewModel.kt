/*
 * Requests a competition's team data for one season and turns the JSON string into a list of
 * LeagueTeamBean using Gson with a captured list type. The list is posted to successData and
 * request failures to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.LeagueTeamBean

class LeagueTeamViewModel : BaseViewModel() {


    val successData = MutableLiveData<List<LeagueTeamBean>>()
    val errorData = MutableLiveData<Throwable>()


    fun getCompTeamData(competitionId: Int, seasonId: Int) {
        HttpsMainUtils.getCompTeamData(competitionId, seasonId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val teamList: List<LeagueTeamBean> = GsonUtil.gson.fromJson<List<LeagueTeamBean>>(
                    response,
                    LeagueTeamListTypeToken().type
                )
                // postValue lets the network callback deliver from any thread; LiveData keeps this
                // last list for observers that attach later, and only the newest of several quick
                // posts reaches them.
                successData.postValue(teamList)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)

            }

        })
    }
}

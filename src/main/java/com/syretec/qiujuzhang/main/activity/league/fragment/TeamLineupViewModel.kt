/*
 * Fetches a team's lineups for one season over HTTP. It parses the response into one TeamCmpBean
 * per competition and publishes the result through allLineup, or passes a failure through
 * errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.TeamCmpBean

class TeamLineupViewModel : BaseViewModel() {

    val allLineup: MutableLiveData<List<TeamCmpBean>> = MutableLiveData()
    val errorData: MutableLiveData<Throwable> = MutableLiveData()

    fun getTeamLineup(teamId: Int, seasonName: String) {
        HttpsMainUtils.getTeamLineup(seasonName, teamId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The response body must be a JSON array of TeamCmpBean. postValue delivers the
                // result on the main thread whatever thread the callback runs on.
                val data: List<TeamCmpBean> = GsonUtil.gson.fromJson(response, object : TypeToken<List<TeamCmpBean>>() {}.type)
                allLineup.postValue(data)
                L.e(" [allLineup] allLineup = $data")
            }

            // The failure is forwarded unchanged for observers to react to.
            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }

        })
    }
}

/*
 * Fetches player data for one competition and season. getCompPlayerData passes the ids to
 * HttpsMainUtils.getCompPlayerData, whose callback parses the JSON string as a list of
 * LeaguePlayerBean into successData or puts the failure into errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.LeaguePlayerBean

class LeaguePlayerViewModel : BaseViewModel(){
    val successData = MutableLiveData<List<LeaguePlayerBean>>()
    val errorData = MutableLiveData<Throwable>()
    fun getCompPlayerData(competitionId : Int , seasonId : Int) {
        HttpsMainUtils.getCompPlayerData(competitionId , seasonId,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    val data: List<LeaguePlayerBean> = GsonUtil.getGson().fromJson(
                        response, object : TypeToken<List<LeaguePlayerBean>>() {}.type
                    )
                    // LeaguePlayerFragment observes successData, and each response replaces the
                    // whole list rather than adding to it.
                    successData.postValue(data)
                }

                override fun onError(throwable: Throwable) {
                    errorData.postValue(throwable)
                }
            })
    }
}

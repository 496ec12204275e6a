/*
 * Fetches the ranking for one competition and season, parses the JSON string into a LeagueRankBean
 * through Gson and posts it to successData, while request failures go to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.LeagueRankBean

class LeaguePointsViewModel : BaseViewModel() {


    val successData = MutableLiveData<LeagueRankBean>()
    val errorData = MutableLiveData<Throwable>()


    fun loadCompRank(competitionId:Int,seasonId:Int) {
        HttpsMainUtils.getCompRank(competitionId,seasonId,object :MatchCallBack<String>{
            override fun onResponse(response: String) {
                val  bean = GsonUtil.gson.fromJson<LeagueRankBean>(
                    response,
                    LeagueRankBeanTypeToken().type
                )
                successData.postValue(bean)

            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }

        })
    }


    /**
     * Independent of the ranking request: setSeasonId only republishes a season id for observers,
     * and postValue lets it be called from any thread.
     */
    val event = MutableLiveData<Int>()

    fun setSeasonId(seasonId: Int) {
        event.postValue(seasonId)
    }
}

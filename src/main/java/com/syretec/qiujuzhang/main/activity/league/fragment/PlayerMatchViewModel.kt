/*
 * Fetches a player's match groups through HttpsMainUtils and hands the result to observers through
 * two LiveData fields: the parsed list on success, the throwable on failure.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.PlayerMatchBean

class PlayerMatchViewModel : BaseViewModel(){
    val successData = MutableLiveData<List<PlayerMatchBean>>()
    val errorData = MutableLiveData<Throwable>()

    fun playerMatches(playerId:Int){
        HttpsMainUtils.getPlayerMatch(playerId,object :MatchCallBack<String>{
            override fun onResponse(response: String) {
                // The raw response string is parsed with Gson into the group list that the
                // fragment pages through.
                val matches: List<PlayerMatchBean> = GsonUtil.gson.fromJson(response, object : TypeToken<List<PlayerMatchBean>>() {}.type)
                // postValue lets the callback publish from any thread, and observers receive the
                // value on the main thread.
                successData.postValue(matches)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }
}

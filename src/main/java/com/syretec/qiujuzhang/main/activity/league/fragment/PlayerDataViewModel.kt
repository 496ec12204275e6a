/*
 * Fetches a player's per-competition statistics through HttpsMainUtils and publishes the outcome
 * in two LiveData fields that PlayerDataFragment observes. playerData parses the response string
 * with Gson as a list of PlayerDataBean and posts it to successData. A failed request posts its
 * Throwable to errorData instead.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.PlayerDataBean

/**
 *
 * ClassName      PlayerDataViewModel
 * Description    球员详情
 *
 */
class PlayerDataViewModel : BaseViewModel() {
    val successData = MutableLiveData<List<PlayerDataBean>?>()
    val errorData = MutableLiveData<Throwable?>()

    fun playerData(playerId: Int) {
        HttpsMainUtils.getPlayerData(playerId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                var dataList: List<PlayerDataBean> =
                    GsonUtil.getGson().fromJson(response, object : TypeToken<List<PlayerDataBean>>() {}.type)
                // postValue may be called from any thread; observers receive the value on the main
                // thread.
                successData.postValue(dataList)
            }
            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }

}

/*
 * Loads one player's profile through HttpsMainUtils and exposes it as a list for
 * PlayerInformationFragment's adapter. getPlayerInfo parses the response as a single
 * PlayerInformationBean. It wraps the bean in a one-element LinkedList and posts that to
 * successData. A failure posts its Throwable to errorData.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.PlayerInformationBean
import java.util.LinkedList

/**
 *
 * ClassName      PlayerInformationViewModel
 * Description    球员信息
 *
 */
class PlayerInformationViewModel : BaseViewModel() {
    val successData = MutableLiveData<List<PlayerInformationBean>?>()
    val errorData = MutableLiveData<Throwable?>()

    fun getPlayerInfo(playerId: Int) {
        HttpsMainUtils.getPlayerInfo(playerId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                var bean =
                    GsonUtil.getGson().fromJson<PlayerInformationBean>(response, object : TypeToken<PlayerInformationBean>() {}.type)
                // The adapter takes a list, so the single parsed bean is wrapped in a list and
                // shown as one row.
                var dataList = LinkedList<PlayerInformationBean>()
                dataList.add(bean)
                successData.postValue(dataList)
            }

            // The Throwable is forwarded unchanged; the fragment uses it only to stop refreshing.
            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }
        })
    }
}

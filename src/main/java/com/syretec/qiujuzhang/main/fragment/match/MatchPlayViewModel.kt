/*
 * Fetches match lists as JSON strings, parses them into MatchBean lists and publishes them through
 * matchBeans after narrowing them to the competitions saved in CommonAppConfig. loadAllMatch,
 * loadAllMatchLive and loadTodayList raise isLoading before the request. On success they lower it;
 * on failure they post the throwable to errorData and lower it. wsMatchLive is the quiet path used
 * by polling: it never touches isLoading and ignores errors, so a failed poll leaves the current
 * list on screen. All updates use postValue, which may be called from any thread.
 */
package com.syretec.qiujuzhang.main.fragment.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.MatchBean
import java.util.LinkedList

class MatchPlayViewModel : BaseViewModel() {
    val errorData = MutableLiveData<Throwable>()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Every successful response of any of the four requests ends up here, after filtering.
     */
    val matchBeans = MutableLiveData<List<MatchBean>>()

    fun loadAllMatch(time: Long, matchStatus: String) {
        _isLoading.postValue(true)
        // The day value is sent as its decimal string form.
        HttpsMainUtils.getMatchList(time.toString(), matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val list = GsonUtil.gson.fromJson<List<MatchBean>>(
                    response,
                    object : TypeToken<List<MatchBean>>() {}.type
                )
                filterCompetition(list)
                _isLoading.postValue(false)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                _isLoading.postValue(false)
            }
        })
    }

    fun loadAllMatchLive(matchStatus: String) {
        _isLoading.postValue(true)
        HttpsMainUtils.getMatchLive(matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val list = GsonUtil.gson.fromJson<List<MatchBean>>(
                    response,
                    object : TypeToken<List<MatchBean>>() {}.type
                )
                filterCompetition(list)
                _isLoading.postValue(false)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                _isLoading.postValue(false)
            }
        })
    }

    /**
     * Raises no loading dialog, so the 30-second polls do not interrupt the user.
     */
    fun wsMatchLive(matchStatus: String) {
        HttpsMainUtils.getWsMatchLive(matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val list = GsonUtil.gson.fromJson<List<MatchBean>>(
                    response,
                    object : TypeToken<List<MatchBean>>() {}.type
                )
                filterCompetition(list)
            }

            override fun onError(throwable: Throwable) {

            }
        })
    }

    fun loadTodayList(matchStatus: String) {
        _isLoading.postValue(true)
        HttpsMainUtils.getTodayList(matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val list = GsonUtil.gson.fromJson<List<MatchBean>>(
                    response,
                    object : TypeToken<List<MatchBean>>() {}.type
                )
                filterCompetition(list)
                _isLoading.postValue(false)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                _isLoading.postValue(false)
            }
        })
    }

    private fun filterCompetition(beans: List<MatchBean>) {
        val result = LinkedList<MatchBean>()
        // The double-bang throws if the config instance is null. searchCmp is read as a JSON array
        // of competition ids.
        val string = CommonAppConfig.getInstance()!!.searchCmp
        // An empty setting means no filter, and the response is published unchanged.
        if (string.isEmpty()) {
            matchBeans.postValue(beans)
            return
        }
        val list = GsonUtil.gson.fromJson<List<Int>>(
            string,
            object : TypeToken<List<Int>>() {}.type
        )
        if (list.isNullOrEmpty()) {
            matchBeans.postValue(beans)
            return
        }
        // Keeps the response order. For example, with searchCmp "[3,7]" and beans whose
        // competitionId values are 3, 5 and 7, only the 3 and 7 beans are published.
        beans.forEach {
            if (list.contains(it.competitionId)) {
                result.add(it)
            }
        }
        matchBeans.postValue(result)
    }

}

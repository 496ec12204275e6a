/*
 * Loads match lists and the day strip for NotStartedFragment and publishes them through LiveData.
 * Both network loaders parse the JSON response into MatchBean objects, narrow them to the user's
 * saved competitions in filterCompetition, and post the result to matchBeans. isLoading is set to
 * true before each request and to false after either the response or the error. Values are sent
 * with postValue, which may be called from any thread, so the callbacks need not run on the main
 * thread.
 */
package com.syretec.qiujuzhang.main.fragment.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.WeekDayBean
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.MatchBean
import java.util.LinkedList

class NotStartedViewModel : BaseViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    val errorData = MutableLiveData<Throwable>()
    val weekData = MutableLiveData<List<WeekDayBean>>()
    val matchBeans = MutableLiveData<List<MatchBean>>()

    /**
     * Fetches matches with the given status and no date. The first load uses it, while
     * loadAllMatch asks for a specific day.
     */
    fun loadTodayList(matchStatus: String) {
        _isLoading.postValue(true)
        HttpsMainUtils.getTodayList(matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val gson: Gson = GsonUtil.getGson()
                // A TypeToken supplies the List<MatchBean> element type, which Gson cannot get
                // from the erased generic.
                val type = object : TypeToken<List<MatchBean>>() {}.type
                val list = gson.fromJson<List<MatchBean>>(response, type)
                filterCompetition(list)
                _isLoading.postValue(false)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                _isLoading.postValue(false)
            }
        })
    }

    fun loadAllMatch(time: Long, matchStatus: String) {
        _isLoading.postValue(true)
        // The day's timestamp is sent as a decimal string; for example, 86400000L becomes
        // "86400000".
        HttpsMainUtils.getMatchList(time.toString(), matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val gson: Gson = GsonUtil.getGson()
                val type = object : TypeToken<List<MatchBean>>() {}.type
                val list = gson.fromJson<List<MatchBean>>(response, type)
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
     * 0 posts DateUtils.getDateWithToDay() and 1 posts DateUtils.getDateToDay(). Any other value
     * posts nothing, so weekData keeps its previous list.
     */
    fun loadWeekData(type: Int) {
        when (type) {
            0 -> {
                weekData.postValue(DateUtils.getDateWithToDay())
            }

            1 -> {
                weekData.postValue(DateUtils.getDateToDay())
            }
        }
    }

    // Keeps only matches of the saved competition ids; posts all matches when none are saved.
    private fun filterCompetition(beans: List<MatchBean>) {
        val list = LinkedList<MatchBean>()
        val userJson = CommonAppConfig.getInstance()!!.searchCmp
        if (userJson.isEmpty()) {
            matchBeans.postValue(beans)
        } else {
            // searchCmp holds a JSON array of competition ids. A stored "null" parses to null, and
            // the next check treats that like having no ids.
            val ids = GsonUtil.getGson()
                .fromJson<List<Int>>(userJson, object : TypeToken<List<Int>>() {}.type)

            if (ids.isNullOrEmpty()) {
                matchBeans.postValue(beans)
            } else {
                // Keeps the server order. For ids [3, 7] and beans with competitionIds 3, 5 and 7,
                // the posted list holds the first and third beans. Each lookup scans the whole id
                // list.
                for (bean in beans) {
                    if (ids.contains(bean.competitionId)) {
                        list.add(bean)
                    }
                }
                matchBeans.postValue(list)
            }
        }
    }
}

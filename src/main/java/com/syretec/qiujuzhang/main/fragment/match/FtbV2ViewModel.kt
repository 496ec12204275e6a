/*
 * Loads football match lists over HTTP and exposes them, together with a loading flag, errors and
 * week-day lists, as LiveData for a fragment to observe. Each load method sets the flag to true
 * and asks HttpsMainUtils for a JSON string. On success it parses the string with Gson into a list
 * of MatchBean and posts it to matchBeans; on failure it posts the Throwable to errorData. Either
 * way the flag then goes back to false. All three loaders post to the same matchBeans, so the last
 * response to arrive is the one shown.
 */
package com.syretec.qiujuzhang.main.fragment.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syretec.qiujuzhang.common.entity.WeekDayBean
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.MatchBean
import com.syretec.qiujuzhang.main.bean.MatchListBean

import java.util.LinkedList

class FtbV2ViewModel : BaseViewModel() {
    /**
     * Kept private so only this class changes the loading state, while observers get the read-only
     * isLoading.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    val errorData = MutableLiveData<Throwable>()
    val weekData = MutableLiveData<List<WeekDayBean>>()
    val matchBeans = MutableLiveData<List<MatchBean>>()


    fun loadAllMatch(time: Long, matchStatus: String) {
        _isLoading.postValue(true)
        HttpsMainUtils.getMatchList(time.toString(), matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                // The TypeToken subclass carries the full List<MatchBean> type, which Gson needs
                // because a plain List class loses its element type to erasure.
                val beans: List<MatchBean> = GsonUtil.getGson().fromJson(response, LoadAllMatchTypeToken().type)
                matchBeans.postValue(beans)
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
                val beans: List<MatchBean> = GsonUtil.getGson().fromJson(response, LoadAllMatchLiveTypeToken().type)
                matchBeans.postValue(beans)
                _isLoading.postValue(false)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                _isLoading.postValue(false)
            }

        })

    }


    fun loadTodayList(matchStatus: String) {
        _isLoading.postValue(true)
        HttpsMainUtils.getTodayList(matchStatus, object : HttpCallBack<String> {
            override fun onResponse(response: String) {
                val beans: List<MatchBean> = GsonUtil.getGson().fromJson(response, LoadTodayListTypeToken().type)
                matchBeans.postValue(beans)
                _isLoading.postValue(false)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                _isLoading.postValue(false)
            }

        })

    }

    /**
     * Type 0 posts DateUtils.getDateWithToDay() and type 1 posts getDateToDay(); any other value
     * posts nothing and leaves weekData as it was.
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

    /**
     * Returns one MatchListBean per distinct competitionId, in the order each id first appears,
     * with header fields taken from that group's first match. For example, ids 5, 3, 5 give two
     * groups: 5 with two matches, then 3 with one. Null ids share a single group, and empty input
     * gives an empty list.
     */
    fun getExListMatch(match: List<MatchBean>):List<MatchListBean>{
        val list: MutableList<MatchListBean> = LinkedList<MatchListBean>()

        // Group matches by competition, keeping the order of first appearance
        val map = LinkedHashMap<Int?,MutableList<MatchBean>>()

        match.forEach {
            val id = it.competitionId
            map.getOrPut(id) {ArrayList()}.add(it)

        }

        // Each group is created together with its first match, so u[0] always exists.
        map.forEach { (_, u) ->
            list.add(MatchListBean(false,u[0].competitionId,u[0].competitionImg,u[0].competitionName,matchInfoList = u))
        }

        return  list
    }


}

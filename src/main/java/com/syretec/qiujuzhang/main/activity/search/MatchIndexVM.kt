/*
 * Loads the competition groups over the network, parses the JSON text into HotCompetitions, marks
 * as selected any competitions saved earlier in CommonAppConfig.searchCmp, and publishes the list
 * through success. Failures go to error instead. Both are sent with postValue, which may be called
 * off the main thread.
 */
package com.syretec.qiujuzhang.main.activity.search

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.HotCompetitions

class MatchIndexVM:BaseViewModel() {

    val success = MutableLiveData<List<HotCompetitions>>()
    val error = MutableLiveData<Throwable>()

    fun getCompList() {
        HttpsMainUtils.getCompList(object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                L.e(response)
                // The TypeToken carries the full List<HotCompetitions> type so Gson builds
                // HotCompetitions elements instead of generic maps.
                val competitions: List<HotCompetitions> = GsonUtil.gson.fromJson<List<HotCompetitions>>(response,object :
                    TypeToken<List<HotCompetitions>>() {}.type)
                echo(competitions)
                success.postValue(competitions)
            }

            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }

        })
    }

    /**
     * Restores earlier picks. An empty searchCmp or an empty saved list leaves every isSelect as
     * parsed. Otherwise each competition whose id is in the saved list, such as id 12 in [5, 12],
     * gets isSelect true, and none are set false here.
     */
    fun echo(list: List<HotCompetitions>) {
        val searchCmp = CommonAppConfig.instance!!.searchCmp
        if (searchCmp.isEmpty()) {
            success.postValue(list)
            return
        }
        val last :List<Int> = GsonUtil.gson.fromJson(searchCmp,object :
            TypeToken<List<Int>>() {}.type)
        if (last.isEmpty()) {
            success.postValue(list)
            return
        }
        list.forEach { competitions->
            competitions.compList.forEach { search->
                if (last.contains(search.competitionId)) {
                    search.isSelect = true
                }
            }
        }
        success.postValue(list)
    }
}

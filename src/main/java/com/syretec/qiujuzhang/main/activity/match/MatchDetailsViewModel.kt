/*
 * Loads a match's details once and then refreshes them on a fixed 15-second timer. getMatchDetail
 * posts to detailsBean, while the polling path posts to wsDetailsBean, so observers can tell the
 * first load from refreshes. Both paths send failures to errorData. startPolling keeps its
 * coroutine Job so that onCleared can cancel the loop.
 */
package com.syretec.qiujuzhang.main.activity.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MatchDetailsViewModel:BaseViewModel() {
    /**
     * The value is in milliseconds, so 15000 gives 15 seconds between polling requests.
     */
    private val pollingInterval = 15000L

    val detailsBean = MutableLiveData<MatchDetailsBean>()
    val wsDetailsBean = MutableLiveData<MatchDetailsBean>()
    val errorData = MutableLiveData<Throwable>()
    // 用于存储协程Job以便取消
    private var pollingJob: Job? = null
    fun getMatchDetail(matchId:Int){
        HttpsMainUtils.getMatchDetail(matchId,object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val match = GsonUtil.gson.fromJson<MatchDetailsBean>(response, object : TypeToken<MatchDetailsBean>() {}.type)
                detailsBean.postValue(match)
            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }

        })
    }

    /**
     * This is private and is called only from the polling loop, never directly by the UI.
     */
    private fun getPollingMatchDetail(matchId: Int){
        HttpsMainUtils.getWsMatchDetail(matchId,object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val match = GsonUtil.gson.fromJson<MatchDetailsBean>(response, object : TypeToken<MatchDetailsBean>() {}.type)
                wsDetailsBean.postValue(match)
            }


            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
            }

        })
    }

    /**
     * The first request fires at once and the next ones every 15 s. The call only starts the
     * request, so the delay counts from sending, not from the reply.
     */
    fun startPolling(matchId: Int) {
        // 启动轮询 - 每15秒执行一次
        pollingJob = viewModelScope.launch {
            // After cancel, isActive turns false and a pending delay throws CancellationException,
            // so the loop stops at either point.
            while (isActive) { // 只要协程处于活动状态就继续执行
                getPollingMatchDetail(matchId)
                delay(pollingInterval)
            }
        }
    }

    /**
     * The safe call covers the case where startPolling was never called and pollingJob is still
     * null.
     */
    override fun onCleared() {
        super.onCleared()
        // 取消轮询
        pollingJob?.cancel()
    }
}

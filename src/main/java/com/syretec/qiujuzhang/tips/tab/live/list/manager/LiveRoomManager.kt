/*
 * Keeps one shared cache of the live-room list, refreshes it by background polling, and answers
 * lookups by match or by user against that cache. startQuery starts an RxJava interval that
 * fetches the list using the current queryId and queryType. It stores each result and hands it to
 * every registered listener on the main thread. stopQuery disposes the poll and clears the flag so
 * the poll can be started again. refreshParams and refreshLiveModel change the fetch parameters or
 * the cache without touching the poll, and every lookup returns null until a list has been stored.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import disposable.DisposableUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @desc：直播间 管理类
 *
 */
class LiveRoomManager {

    companion object {
        /**
         * The property getter would also be named getInstance and clash with the function below,
         * so it is renamed for the JVM; Kotlin callers use instance, Java callers use
         * getInstance().
         */
        @get:JvmName("instanceValue")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LiveRoomManager() }

        fun getInstance(): LiveRoomManager = instance
    }

    /**
     * Created on first registration; duplicates are ignored, so each listener is notified once per
     * result.
     */
    private var listeners: ArrayList<LiveRoomQueryListener>? = null
    private var queryDisposable: Disposable? = null
    private var queryId: String? = null
    private var queryType: String? = null
    /**
     * Guards startQuery so a second call cannot start a parallel poll while one is running.
     */
    private var querying = false
    private var liveListModel: LiveListModel? = null

    public fun addOnRoomQueryListener(listener: LiveRoomQueryListener){
        if (listeners?.contains(listener) == true){
            return
        }
        if (listeners == null){
            listeners = ArrayList()
        }
        listeners?.add(listener)
    }

    /**
     * Compares the numeric match id by its string form, e.g. matchId 1024 matches "1024"; a null
     * argument matches rooms whose match_info or id is missing.
     */
    public fun getMatchLiveRoom(matchId: String?): List<LiveListInfo>?{
       val info =  liveListModel?.list?.filter {
           it.match_info?.matchId?.toString() == matchId
        }
        return info
    }

    /**
     * A null or empty uid returns null instead of filtering, so it never matches rooms that have
     * no user info.
     */
    public fun getUserLiveRoom(uid: String?): List<LiveListInfo>?{
        if(uid == null || uid.isEmpty()){
            return null
        }
        return liveListModel?.list?.filter {
            it.user_info?.uid == uid
        }
    }

    /**
     * Returns the status of the first room owned by the uid, or "-1" when no list is cached, no
     * room matches, or that room's status is null.
     */
    public fun isLiving(uid: String?): String{
        return liveListModel?.list?.firstOrNull{
            it.user_info?.uid == uid
        }?.status ?: "-1"
    }

    /**
     * The mapper reads these fields on every tick, so new values apply from the next fetch without
     * restarting the poll.
     */
    public fun refreshParams(id: String?, type: String?){
        queryId = id
        queryType = type
    }

    public fun removeRoomQueryListener(listener: LiveRoomQueryListener){
        if (listeners?.contains(listener) == true){
            listeners?.remove(listener)
        }
    }

    public fun startQuery(){
        if (querying){
            return
        }
        querying = true
        // The first fetch runs after 3 seconds, then one runs every 20 seconds, at 3s, 23s, 43s
        // and so on.
        val queryObservable = Flowable
            .interval(3,20, TimeUnit.SECONDS)
            .map {
                // The call is synchronous and blocks, which is acceptable only because subscribeOn
                // moves the whole chain onto the io scheduler.
                val execute = ApiClient.getApiService().getLiveList(queryId, queryType).execute()
                val baseResponse: BaseResponse<LiveListModel>? = execute.body()
                val listModel = baseResponse?.data
                ModelHolder(listModel)
            }
            .retryWhen { it.delay(20, TimeUnit.SECONDS) }
            .onBackpressureLatest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The empty error handler is never reached for fetch failures, because retryWhen absorbs
        // them; each emission, even one with a null model, replaces the cache.
        queryDisposable = queryObservable.subscribe({
            liveListModel = it.model
            listeners?.forEach { listener ->
                listener.onQueryLiveRoom(it.model)
            }
        }, {})
    }

    public fun stopQuery(){
        // Resetting both fields lets a later startQuery build a fresh poll.
        DisposableUtils.toDispose(queryDisposable)
        queryDisposable = null
        querying = false
    }

    /**
     * Replaces the cache directly; the next poll result overwrites it.
     */
    public fun refreshLiveModel(model: LiveListModel?){
        liveListModel = model
    }

}

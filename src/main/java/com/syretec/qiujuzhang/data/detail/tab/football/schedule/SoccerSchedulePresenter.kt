/*
 * Fetches one season's schedule for a tournament on an IO thread and passes it to the bound view
 * on the main thread. bindView must be called before a result arrives, or the result is dropped.
 * onDestroy clears the view and disposes the pending request. The last successful result is cached
 * so updateList can render again without a new fetch.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SoccerSchedulePresenter(val tournamentId: String?) : SoccerScheduleContract.SchedulePresenter {
    private var view: SoccerScheduleContract.ScheduleView? = null
    private var subscription: Disposable? = null
    private var schedule: ScheduleResp? = null

    fun loadData(seasonId: String?) {
        // Cancels any earlier request so that only the newest season's response reaches the view.
        DisposableUtils.instance.toDispose(subscription)
        subscription = Observable.just("")
            .map {
                val response =
                    ApiClient.getApiService().getSchedule(tournamentId, seasonId).execute()
                // A non-2xx response becomes null, which updateList then passes on to the view.
                val schedulResp: ScheduleResp? = if (response.isSuccessful) {
                    response.body()?.data
                } else {
                    null
                }
                // The stream cannot carry null items, so the result is wrapped
                ModelHolder(schedulResp)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // With no bound view, the result is thrown away and not cached.
                    if (view != null) {
                        schedule = it.model
                        updateList()
                    }
                },
                {
                    // Exceptions from execute() end up here, and the cached schedule stays
                    // unchanged.
                    if (view != null) {
                        view?.renderView(null)
                    }
                }
            )
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.instance.toDispose(subscription)
    }

    override fun updateList() {
        // Null means nothing has loaded yet, or the last response failed or had no data.
        if (schedule == null) {
            view?.renderView(null)
            return
        }
        view?.renderView(schedule)
    }

    override fun bindView(view: SoccerScheduleContract.ScheduleView) {
        this.view = view
    }
}

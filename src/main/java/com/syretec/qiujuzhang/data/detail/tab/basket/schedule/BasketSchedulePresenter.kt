/*
 * Fetches the schedule for one tournament and season on an IO thread and hands the result to the
 * bound view on the main thread. bindView must be called before a result arrives, because both
 * subscriber branches drop the result while view is null. loadData keeps the last response in
 * model, so updateList can render it again without a new request. onDestroy clears the view and
 * disposes any request still pending.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.schedule

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BasketSchedulePresenter(val tournamentId: String?) : BasketScheduleContract.Presenter {

    private var disposable: Disposable? = null
    private var view: BasketScheduleContract.View2? = null
    private var model: ScheduleResp? = null

    fun loadData(seasonId: String?) {
        // Disposes the earlier request first, so only the newest season's response reaches the
        // view.
        DisposableUtils.toDispose(disposable)
        disposable = Observable.just("")
            .map {
                val execute = ApiClient.getApiService().getSchedule(tournamentId, seasonId).execute()
                val data: ScheduleResp? = if (execute.isSuccessful) {
                    execute.body()?.data
                } else {
                    null
                }

                // Wraps the possibly null body in ModelHolder because RxJava 2 does not allow a
                // null value out of map; a failed HTTP status thus arrives as a holder with null
                // data.
                ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                } else {
                    model = it.model
                    updateList()
                }
            }, {
                // Exceptions thrown by the request land here and render null without changing the
                // stored model.
                if (view == null) {
                    return@subscribe
                } else {
                    view?.renderView(null)
                }
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun updateList() {
        model?.let {
            view?.renderView(it)
        } ?: run {
            view?.renderView(null)
        }
    }

    override fun bindView(view: BasketScheduleContract.View2) {
        this.view = view
    }
}

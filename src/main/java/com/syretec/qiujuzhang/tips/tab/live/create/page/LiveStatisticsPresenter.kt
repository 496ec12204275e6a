/*
 * Loads one live session's statistics away from the main thread and hands the result to the bound
 * view. loadData runs a blocking API call on an io thread. It then calls renderView on the main
 * thread with the model, or with null on any error. onDestroy drops the view and disposes the
 * request.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LiveStatisticsPresenter(val liveId: String?) : LiveStatisticsContract.LiveStatisticsPresenter {

    private var view: LiveStatisticsContract.LiveStatisticsView? = null
    private var disposable: Disposable? = null


    override fun loadData() {
        // The just("") item only triggers the map, so the blocking execute() call runs on the io
        // scheduler.
        disposable = Observable.just("")
            .map {
                // Wrapped so that a missing model still reaches the success callback
                ModelHolder(ApiClient.getApiService().getLiveStatistics(liveId).execute().body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.renderView(it.model)
            }, {
                view?.renderView(null)
            })

    }


    override fun onDestroy() {
        // Because the view is cleared first, a result that arrives later renders nothing.
        view = null
        DisposableUtils.instance.toDispose(disposable);
    }

    override fun bindView(view: LiveStatisticsContract.LiveStatisticsView) {
        this.view = view
    }


}

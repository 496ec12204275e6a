/*
 * Reads and changes match push settings through blocking API calls run on an IO thread, passing
 * results to the bound view on the main thread. bindView must come before loadData, or renderView
 * has no target. A failed load renders null. togglePush sends one item's push_type and open as
 * strings, and on any failure reloads so the view shows the server's state.
 */
package com.syretec.qiujuzhang.match.settting.presenter

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigItemModel
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigModel
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchNotificationPresenter : MatchNotificationContract.Presenter {

    private var view: MatchNotificationContract.View? = null

    /**
     * Holds the subscription of the latest load, replaced on each loadData call.
     */
    private var loadDisposable: Disposable? = null

    private var toggleDisposable: Disposable? = null

    override fun bindView(view: MatchNotificationContract.View) {
        this.view = view
    }

    override fun loadData() {
        // Observable.just only supplies a trigger, so the blocking execute call inside map runs on
        // the IO scheduler rather than the caller's thread.
        loadDisposable = Observable
            .just("")
            .map {
                val response = ApiClient.getApiService()
                    .matchPushConfig
                    .execute()
                var data: MatchPushConfigModel? = null
                // A non-2xx response leaves data null, which the view treats like a failed load.
                if (response.isSuccessful) {
                    data = response.body()?.data
                }
                // ModelHolder wraps the possibly null data, since RxJava 2 rejects null values
                // emitted from map.
                ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model ->
                    view?.renderView(model?.model)
                },
                {
                    // Network errors and exceptions thrown in map arrive here and render like a
                    // failed load.
                    view?.renderView(null)
                }
            )
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(loadDisposable)
    }

    override fun togglePush(model: MatchPushConfigItemModel) {
        toggleDisposable = Observable
            .just("")
            .map {
                val response = ApiClient.getApiService()
                    .setMatchPushChange(
                        model.push_type.toString(),
                        model.open.toString()
                    )
                    .execute()
                var data: Any? = null
                // Success needs both an HTTP 2xx and a body code of 0; for example, HTTP 200 with
                // code 1 throws.
                if (response.isSuccessful && response.body()?.code == 0) {
                    data = response.body()?.data
                } else {
                    // Throwing routes the failure to the error callback below.
                    throw IllegalStateException("push setting not changed: " + response.code())
                }
                ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model ->
                    view?.apply {
                    }
                },
                {
                    // Reload so the switches show the setting the server still holds.
                    if (view != null) {
                        // The reload runs only while a view is still bound, that is, before
                        // onDestroy clears it.
                        loadData()
                    }
                }
            )
    }
}

/*
 * Fetches the app config on an IO thread and delivers the result to the bound splash view on the
 * main thread.
 */
package com.syretec.qiujuzhang.main

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SplashLoadPresenter : SplashContract.SplashPresenter {

    private var view: SplashContract.SplashView? = null
    private var disposable: Disposable? = null
    override fun onDestroy() {
        // Clearing the view stops late results from reaching a destroyed activity.
        this.view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: SplashContract.SplashView) {
        this.view = view
    }

    override fun loadAppConfig() {
        val paramType = if (SpUtils.instance.getIsFirstLaunched()) "first" else "second"
        disposable = Observable.just("")
            .map {
                // RxJava 2 forbids null from map, so the possibly null data is wrapped; a missing
                // body or data reaches the view as success with a null model.
                ModelHolder(
                    ApiClient.apiService.getAppConfig(paramType).execute().body()?.data
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onLoadAppConfig(true, it.model)
            }, {
                // Any exception from the blocking execute() call, such as a network failure, is
                // reported as false with no config.
                view?.onLoadAppConfig(false, null)
            })
    }
}

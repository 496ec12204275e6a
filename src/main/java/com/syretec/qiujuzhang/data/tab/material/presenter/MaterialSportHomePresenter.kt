/*
 * Fetches one sport's material home data off the main thread and passes it to the bound view on
 * the main thread. Call bindView before loadData; onDestroy drops the view and releases the
 * request.
 */
package com.syretec.qiujuzhang.data.tab.material.presenter

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MaterialSportHomePresenter(val sportId: String?) : MaterialSportHomeContract.MaterialSportHomeController {
    private var view: MaterialSportHomeContract.MaterialSportHomeView? = null
    private var disposable: Disposable? = null

    override fun loadData() {
        // The blocking execute runs inside map on an io thread. An unsuccessful response gives a
        // holder with a null model, and a thrown error also renders null.
        disposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService().getMaterialHomeResp(sportId).execute()
                if (response.isSuccessful) {
                    ModelHolder(response.body()?.data)
                } else {
                    ModelHolder(null)
                }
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
        // The view is cleared so that a result still in flight reaches no one.
        view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    override fun bindView(view: MaterialSportHomeContract.MaterialSportHomeView) {
        this.view = view
    }
}

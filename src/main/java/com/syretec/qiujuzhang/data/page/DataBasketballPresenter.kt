/*
 * Loads the basketball tournament list off the main thread and gives it to the bound view as
 * clickable items. A single dummy emission runs a blocking API call on the IO scheduler, and the
 * result is consumed on the main thread. Callers bind a view, call loadData, and later call
 * onDestroy to dispose the request and drop the view.
 */
package com.syretec.qiujuzhang.data.page

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.model.TournamentListResponse
import com.syretec.qiujuzhang.data.vhs.TournamentItem
import com.syretec.qiujuzhang.data.vhs.TournamentItemClickListener
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DataBasketballPresenter : MaterialListContract.Presenter {

    private var view: MaterialListContract.View2? = null
    private var disposable: Disposable? = null

    private fun fetchTournamentList() {
        // The emitted empty string only starts the chain and is ignored.
        disposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService().getCategoryBasketList().execute()
                var list: List<TournamentListResponse>? = null
                // A failed response or null body leaves list null, which gives an empty item list
                // rather than an error.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (null != body) {
                        list = body.data
                    }
                }
                // Wrapped because RxJava 2 does not allow null values in a stream.
                ModelHolder(list)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val items = mutableListOf<TournamentItem>()
                it.model?.forEach {
                    items.add(TournamentItem(it, object : TournamentItemClickListener {
                        override fun onTournamentItemClick(tournamentId: String?, seasonId: String?) {
                            // Reads view at click time, so clicks after onDestroy do nothing.
                            view?.onTournamentItemClick(tournamentId, seasonId)
                        }
                    }))
                }
                view?.matchItemData(items)
            }) {
                // Any thrown error, such as a network failure, sends null instead of items.
                view?.matchItemData(null)
            }
    }

    override fun onDestroy() {
        DisposableUtils.toDispose(disposable)
        // Clearing view turns later callbacks into no-ops.
        view = null
    }

    override fun bindView(view: MaterialListContract.View2) {
        this.view = view
    }

    override fun loadData() {
        fetchTournamentList()
    }
}

/*
 * Fetches the league info and the tournament's season history at the same time and hands both to
 * the bound view on the main thread. Each fetch runs a blocking API call inside map on the io
 * scheduler. zip waits for both results and then emits one pair. bindView must be called before
 * loadData, because results reach the view through a null-safe call and are dropped otherwise.
 */
package com.syretec.qiujuzhang.data.detail.tab

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SportLeagueBasePresenter(val tournamentId: String?, val seasonId: String?) :
    LeagueContract.LeaguePresenter {
    private var subscription: Disposable? = null
    private var view: LeagueContract.LeagueView? = null

    private fun loadLeagueInfo(): Observable<ModelHolder<MatchLeagueInfo>> {
        return Observable.just("")
            .map {
                val response = ApiClient.getApiService().getLeagueInfo(tournamentId, seasonId).execute()
                // A failed response gives a holder with a null model; the wrapper lets that null
                // pass through map, which RxJava 2 does not allow to emit null.
                ModelHolder(if (response.isSuccessful()) response.body()?.data else null)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadLeagueSeason(): Observable<ModelHolder<List<LeagueYearModel>>> {
        return Observable.just("")
            .map {
                val response = ApiClient.getApiService().getHistorySeason(tournamentId).execute()
                ModelHolder(if (response.isSuccessful()) response.body()?.data else null)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadData() {
        val j1 = loadLeagueInfo()
        val j2 = loadLeagueSeason()
        subscription = Observable
            .zip(j1, j2,
                { t1, t2 -> return@zip Pair(t1.model, t2.model) }
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { pair ->
                    view?.renderView(pair?.first, pair?.second)
                }) { view?.renderView(null, null) }
    }

    override fun onDestroy() {
        // Clearing the view first means a result that arrives during teardown renders nothing.
        view = null
        DisposableUtils.toDispose(subscription)
    }

    override fun bindView(view: LeagueContract.LeagueView) {
        this.view = view
    }
}

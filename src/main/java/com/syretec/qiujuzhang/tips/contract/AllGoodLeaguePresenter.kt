/*
 * Loads a user's good-league list for one sport and hands it to a bound list view as
 * AllGoodLeagueItem rows. bindView must come before loadData, because results that arrive with no
 * view are dropped. onDestroy clears the view and disposes the request. The blocking network call
 * runs on the io scheduler and rendering on the main thread.
 */
package com.syretec.qiujuzhang.tips.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.tips.model.ExpertHomeGoodLeagueModel
import com.syretec.qiujuzhang.tips.page.TipsListContract
import com.syretec.qiujuzhang.tips.viewholder.AllGoodLeagueItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AllGoodLeaguePresenter(
    val uid: String?,
    val nick: String?,
    val sportId: String?
) :
    TipsListContract.TipsListPresenter {

    private var view: TipsListContract.TipsListView? = null
    private var disposable: Disposable? = null

    private fun buildItems(list: List<ExpertHomeGoodLeagueModel>?): List<Any> {
        return ArrayList<Any>().apply {
            list?.forEach {
                add(
                    AllGoodLeagueItem(it, uid, nick)
                )
            }
        }
    }

    override fun loadData() {
        // just("") only starts the chain, so the blocking execute() inside map runs on the io
        // thread.
        disposable = Observable.just("")
            .map {
                val execute = ApiClient.getApiService().getAllGoodLeague(uid, sportId).execute()
                // The data is wrapped in ModelHolder because RxJava 2 streams cannot carry null,
                // and the body or its data may be null here; buildItems then turns null into an
                // empty list.
                val base = execute.body() as BaseResponse<List<ExpertHomeGoodLeagueModel>?>?
                ModelHolder(base?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.run {
                        renderView(buildItems(it.model))
                    }
                },
                {
                    // Any failure, including a thrown network error, renders an empty list rather
                    // than an error state.
                    view?.run {
                        renderView(emptyList())
                    }
                }
            )
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: TipsListContract.TipsListView) {
        this.view = view
    }
}

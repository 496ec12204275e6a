/*
 * Fetches one match's module list on an IO thread and renders it on the main thread as
 * MatchDetailModuleItem rows. Results reach the view only if bindView ran before they arrive.
 * onDestroy clears the view and disposes the pending load, and a failed request renders an empty
 * list.
 */
package com.syretec.qiujuzhang.match.detail.article.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.article.page.PlanContract
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailModuleItem
import com.syretec.qiujuzhang.tips.tab.red.model.MatchModuleResp
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchDetailArticleModulePresenter(
    val matchId: String?
) : PlanContract.PlanPresenter {

    private var view: PlanContract.PlanView? = null
    private var disposable: Disposable? = null

    override fun loadData() {
        disposable = Observable
            .just("")
            .map {
                // execute() blocks, so subscribeOn(Schedulers.io()) keeps it off the main thread;
                // just("") only starts the chain.
                val response = ApiClient.getApiService().getMatchModule(matchId).execute()
                // ModelHolder lets a missing body or data pass through map, which in RxJava 2 may
                // not emit null.
                ModelHolder(response.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val items = mutableListOf<Any>()
                // Null data gives an empty list, the same as the error path.
                it.model?.forEach { module ->
                    items.add(MatchDetailModuleItem(module))
                }
                view?.renderView(items)
            }, {
                view?.renderView(emptyList())
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: PlanContract.PlanView) {
        this.view = view
    }
}

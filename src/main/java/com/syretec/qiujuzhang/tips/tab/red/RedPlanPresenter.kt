/*
 * Loads the red plan screen's left child tabs and paged plan list off the main thread and delivers
 * them to a bound view on the main thread. bindView must come first, and results arriving before
 * it or after onDestroy are dropped. loadData starts over at page 1 and renders a fresh list,
 * while loadMore fetches the next page and appends it. Each subscription is kept so a later reset
 * or onDestroy can cancel it.
 */
package com.syretec.qiujuzhang.tips.tab.red

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.red.model.RedChildTabResp
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanResp
import com.syretec.qiujuzhang.tips.tab.red.vh.RedPlanItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RedPlanPresenter : RedPlanContract.RedPlanPresenterContract {
    /**
     * This is the 1-based page number sent with each plan request. Its value is taken when the call
     * is made, not when the background request runs.
     */
    private var page = 1
    /**
     * Set by bindView and cleared by onDestroy, and every result path checks it for null.
     */
    private var view: RedPlanContract.RedPlanView? = null
    private var loadMoreDisposable: Disposable? = null
    private var dataDisposable: Disposable? = null
    private var childLeftTabDisposable: Disposable? = null

    /**
     * Wraps each response entry in a RedPlanItem, keeping order, and returns an empty list for
     * null or empty data or when no view is bound.
     */
    private fun toViewItems(data: List<RedPlanResp>?): java.util.ArrayList<Any> {
        val list = java.util.ArrayList<Any>()
        if (view == null) {
            return list
        }
        data?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    list.add(RedPlanItem(item))
                }
            }
        }
        return list
    }

    private fun loadChildLeftData(relType: String?): Observable<ModelHolder<RedChildTabResp?>> {
        // The blocking execute() runs inside map on the io scheduler. A non-success HTTP status
        // yields a holder with a null model, while a thrown exception goes to the subscriber's
        // error callback.
        return Observable.just("")
            .map {
                val response =
                    ApiClient.getApiService().getRedChildTab(relType).execute()
                var item: RedChildTabResp? = null
                if (response.isSuccessful) {
                    item = response.body()?.data
                }
                ModelHolder<RedChildTabResp?>(item)
            }
            .subscribeOn(Schedulers.io())
    }


    private fun loadPlanData(
        key: String?,
        complexKey: String?,
        relType: String?
    ): Observable<ModelHolder<List<RedPlanResp>?>> {
        val requestPage = page
        return Observable.just("")
            .map {
                val response =
                    ApiClient.getApiService().getRedPlanList(requestPage, key, complexKey, relType)
                        .execute()
                var item: List<RedPlanResp>? = null
                if (response.isSuccessful) {
                    item = response.body()?.data
                }
                ModelHolder<List<RedPlanResp>?>(item)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadChildLeftTab(relType: String?) {
        // Failures render null, so the view gets the same call for missing data and for errors.
        childLeftTabDisposable =
            loadChildLeftData(relType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.renderChildLeftTabView(it?.model)
                }, {
                    view?.renderChildLeftTabView(null)
                })
    }

    override fun loadData(key: String?, complexKey: String?, relType: String?) {
        // Both paging requests are cancelled, so a late result from the previous query cannot
        // render or append after the reset.
        DisposableUtils.toDispose(loadMoreDisposable)
        DisposableUtils.toDispose(dataDisposable)
        page = 1
        dataDisposable =
            loadPlanData(key, complexKey, relType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ holder ->
                    view?.let {
                        val list = ArrayList<Any>()
                        list.addAll(toViewItems(holder?.model))
                        it.renderView(list)
                    }
                }, {
                    view?.renderView(emptyList())
                })
    }


    override fun loadMore(key: String?, complexKey: String?, relType: String?) {
        // The page is advanced before the request, so the first call after loadData asks for page
        // 2.
        page++
        loadMoreDisposable =
            loadPlanData(key, complexKey, relType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.appendView(toViewItems(it?.model))
                }, {
                    // Steps the page back so the next loadMore retries the same page, and this
                    // only happens while a view is bound.
                    view?.let { v ->
                        --page
                        v.appendView(emptyList())
                    }
                })
    }

    override fun bindView(view: RedPlanContract.RedPlanView) {
        this@RedPlanPresenter.view = view
    }

    override fun onDestroy() {
        // With the view cleared, any callback that still runs does nothing.
        view = null
        DisposableUtils.toDispose(childLeftTabDisposable)
        DisposableUtils.toDispose(loadMoreDisposable)
        DisposableUtils.toDispose(dataDisposable)
    }

}

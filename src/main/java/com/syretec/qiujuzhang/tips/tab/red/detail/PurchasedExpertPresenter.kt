/*
 * Loads the purchased-plan user list page by page and shows each entry as a PurchasedExpertItem in
 * the bound view. loadData resets paging and replaces the content, while loadMore fetches the next
 * page and appends it. Both requests go through requestPlanData and share pageIndex. Results reach
 * the view only after bindView has been called. onDestroy drops the view and cancels both
 * requests.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.red.detail.vh.PurchasedExpertItem
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanUserModel
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class PurchasedExpertPresenter : RedDetailContract.RedDetailPresenter {
    private var view: RedDetailContract.RedDetailView? = null
    private var loadDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null
    private var pageIndex = 1

    override fun loadData(relType: String?) {
        // Cancel any running load-more first, so a stale page cannot be appended after the list is
        // reset.
        DisposableUtils.toDispose(loadMoreDisposable)
        DisposableUtils.toDispose(loadDisposable)
        pageIndex = 1
        loadDisposable = requestPlanData(relType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                view?.let {
                    val result = arrayListOf<Any>()
                    result.addAll(buildItems(data?.model))
                    it.renderView(result)
                }
            }, { t -> view?.renderView(emptyList()) })
    }

    override fun loadMore(relType: String?) {
        // Increment before requesting, because requestPlanData reads pageIndex; after loadData
        // (page 1), the first loadMore fetches page 2.
        pageIndex += 1
        loadMoreDisposable = requestPlanData(relType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                view?.appendView(buildItems(data?.model))
            }, { throwable ->
                view?.let {
                    // Roll back so the next loadMore asks for the same page again; this only
                    // happens while a view is bound.
                    pageIndex -= 1
                    it.appendView(Collections.emptyList())
                }
            })
    }

    private fun buildItems(data: List<RedPlanUserModel>?): ArrayList<Any> {
        val result = arrayListOf<Any>()
        // Without a view there is nothing to render, so an empty list is returned.
        view ?: return result
        if (!data.isNullOrEmpty()) {
            data.forEach {
                result.add(PurchasedExpertItem(it))
            }
        }
        return result
    }

    private fun requestPlanData(relType: String?): Observable<ModelHolder<List<RedPlanUserModel>>> {
        return Observable.just("")
            .map {
                // pageIndex is read when map runs on the io thread, not when the Observable is
                // built.
                val responseCall = ApiClient.getApiService().getPurchasedPlanList(pageIndex, relType)
                val response = responseCall.execute()
                var data: List<RedPlanUserModel>? = null
                // An unsuccessful HTTP response gives ModelHolder(null), which renders as an empty
                // list rather than reaching the error callback.
                if (response.isSuccessful) {
                    data = response.body()?.data
                }
                ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(loadMoreDisposable)
        DisposableUtils.toDispose(loadDisposable)
    }

    override fun bindView(view: RedDetailContract.RedDetailView) {
        this.view = view
    }

}

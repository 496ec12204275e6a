/*
 * Fetches pages of playback entries off the main thread, wraps each entry in a LiveItem and hands
 * the result to the bound view on the main thread. loadData resets to page 1 and calls renderView;
 * loadMore advances the page counter first and calls appendView. bindView must be called before
 * loading for results to reach the view. onDestroy unbinds the view and disposes both requests.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LiveItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AllLivePresenter : ListContract.ListPresenter {

    private var view: ListContract.ListView? = null
    private var loadDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null
    private var page: Int = 1

    /**
     * Runs the blocking call inside map, so it executes on the io scheduler. An unsuccessful
     * response gives a holder with a null model, which callers turn into an empty list rather than
     * an error; thrown exceptions reach the error callback instead.
     */
    private fun requestPage(page: Int): Observable<ModelHolder<LiveListModel>> {
        return Observable.just("")
            .map {
                val response = ApiClient.getApiService().getPlaybackList(page, null).execute()
                var data: LiveListModel? = null
                if (response.isSuccessful) {
                    data = response.body()?.data
                }
                ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadData() {
        page = 1
        loadDisposable = requestPage(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                val list = arrayListOf<Any>()
                it.model?.list?.forEach { info ->
                    val item = LiveItem(info)
                    list.add(item)
                }
                view?.renderView(list)
            }, {
                if (view == null) {
                    return@subscribe
                }
                view?.renderView(null)
            })
    }

    override fun loadMore() {
        // The page is advanced before the request: after loadData the page is 1, so this call
        // fetches page 2.
        ++page
        loadMoreDisposable = requestPage(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                val list = arrayListOf<Any>()
                it.model?.list?.forEach { info ->
                    val item = LiveItem(info)
                    list.add(item)
                }
                view?.appendView(list)
            }, {
                if (view == null) {
                    return@subscribe
                }
                // Rolls the counter back on failure so the next loadMore asks for the same page
                // again; the empty list closes load-more as having no more data.
                --page
                view?.appendView(listOf())
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(loadDisposable)
        DisposableUtils.toDispose(loadMoreDisposable)
    }

    override fun bindView(view: ListContract.ListView) {
        this.view = view
    }
}

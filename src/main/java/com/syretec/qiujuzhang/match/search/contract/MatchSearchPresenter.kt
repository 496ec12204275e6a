/*
 * Runs match search for a bound view: bindView attaches it, loadTopHint fetches hot matches and
 * loadSearchData fetches results for a query. Each request makes a blocking API call inside an Rx
 * map on the io scheduler and delivers on the main thread. Search results become MatchSearchItem
 * rows, or a single empty or network-error placeholder row. Both subscriptions are kept in fields
 * and passed to DisposableUtils in onDestroy.
 */
package com.syretec.qiujuzhang.match.search.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.model.MatchListResp
import com.syretec.qiujuzhang.match.search.model.MatchSearchHotModel
import com.syretec.qiujuzhang.match.search.vh.MatchSearchItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchSearchPresenter: MatchSearchContract.Presenter {
    /**
     * Null until bindView, and every callback uses view?., so results that arrive before binding
     * are dropped.
     */
    private var view: MatchSearchContract.View2? = null
    private var topHintDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    override fun bindView(view: MatchSearchContract.View2) {
        this.view = view
    }

    /**
     * Wraps each match in one MatchSearchItem in response order, so an empty input gives an empty
     * list.
     */
    private fun buildSearchItems(matchList: List<MatchDetailInfoModel>): List<Any> {
        val items = mutableListOf<Any>()
        matchList.forEach {
            items.add(MatchSearchItem(it))
        }
        return items
    }

    override fun loadSearchData(searchString: String) {
        // The previous search's subscription goes to toDispose before a new one starts, and
        // searchDisposable then holds only the latest query's subscription.
        DisposableUtils.toDispose(searchDisposable)
        Observable.just(searchString)
            .map {
                val response = ApiClient.apiService.getMatchSearchResult(searchString).execute()
                // RxJava 2 rejects null emissions, so the possibly null body data is wrapped in
                // ModelHolder. A non-successful HTTP response has a null body and ends as the
                // empty placeholder.
                return@map ModelHolder<MatchListResp>(response.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ matchList ->
                view?.onSearchLoadFinish(
                    if (matchList.model?.match_list.isNullOrEmpty()) {
                        listOf(EmptyVhFactory.getEmptyVh("暂无相关搜索内容", R.drawable.ic_vh_search_empty))
                    } else {
                        // Reached only when the check above found a non-null, non-empty list,
                        // which the !! assertions rely on.
                        buildSearchItems(matchList.model!!.match_list!!)
                    }
                )
            }, {
                // Exceptions thrown by execute, such as network failures, arrive here and show one
                // network-error row.
                view?.onSearchLoadFinish(
                    listOf(EmptyVhFactory.getNetErrorVh())
                )
            }).also {
                searchDisposable = it
            }
    }

    override fun loadTopHint() {
        Observable.just("")
            .map {
                val response = ApiClient.apiService.getMatchSearchHot().execute()
                return@map ModelHolder<List<MatchSearchHotModel>>(response.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.onTopHintLoad(it.model)
            }, {
                view?.onTopHintLoad(null)
            }).also {
                topHintDisposable = it
            }
    }

    override fun onDestroy() {
        DisposableUtils.toDispose(topHintDisposable)
        DisposableUtils.toDispose(searchDisposable)
    }
}

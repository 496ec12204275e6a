/*
 * Loads the purchased-plan list page by page and hands the items to a bound view. Each request
 * runs as a blocking network call on the IO scheduler, its body is parsed into article blocks, and
 * only HomeArticleLiaoModel entries are wrapped as items. The items are then delivered to the view
 * on the main thread. Call bindView before loading, or the results are dropped as empty lists.
 * loadData and loadMore share the page counter, and onDestroy unbinds the view and disposes both
 * subscriptions.
 */
package com.syretec.qiujuzhang.mine.page

import app.common.ModelHolder
import app.resources.ArticleParser
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.page.vh.PurchasedPlanItemData
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 已购方案列表 Presenter，按页加载数据。
 */
class PurchasedPlanPresenter : PagedListContract.PagedListPresenter {

    private var view: PagedListContract.PagedListView? = null

    /**
     * This is the page most recently requested: loadData resets it to 1, and loadMore
     * pre-increments it, so the first loadMore asks for page 2.
     */
    private var page = 1
    private var loadDataDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null

    override fun loadData() {
        page = 1
        loadDataDisposable =
            fetchPage(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { holder -> view?.renderView(buildItems(holder?.model)) },
                    {
                        // A failed first load renders an empty list rather than an error state.
                        view?.renderView(emptyList())
                    },
                )
    }

    override fun loadMore() {
        loadMoreDisposable =
            fetchPage(++page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { holder ->
                        view?.appendView(buildItems(holder?.model))
                    },
                    {
                        // 加载失败时回退页码
                        if (view != null) {
                            // The step back applies only while a view is bound; for example, if
                            // page 3 fails the counter returns to 2, so the next loadMore requests
                            // page 3 again.
                            page--
                            view?.appendView(emptyList())
                        }
                    },
                )
    }

    private fun fetchPage(page: Int): Observable<ModelHolder<List<Any>>> {
        // The emitted item is ignored and only serves to run the blocking execute() inside map on
        // the IO scheduler.
        return Observable.just("")
            .map {
                val response = ApiClient.getApiService().getPurchasedPlanList(page).execute()
                // A non-successful HTTP response passes a null body to the parser.
                val json = if (response.isSuccessful) response.body() else null
                val blocks = ArticleParser.getArticleList(json)
                ModelHolder<List<Any>>(blocks)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 把 [HomeArticleLiaoModel] 列表包成 [PurchasedPlanItemData]；
     * view 已解绑或无数据时返回空列表。
     */
    private fun buildItems(data: List<*>?): ArrayList<Any> {
        val items = ArrayList<Any>()
        // An unbound view yields an empty list, so late results after onDestroy are discarded.
        if (view == null) {
            return items
        }
        data?.takeIf { it.isNotEmpty() }?.forEach { raw ->
            if (raw is HomeArticleLiaoModel) {
                items.add(PurchasedPlanItemData(raw))
            }
        }
        return items
    }

    override fun onDestroy() {
        view = null
        // Both in-flight requests are disposed after the view is cleared.
        DisposableUtils.toDispose(loadMoreDisposable)
        DisposableUtils.toDispose(loadDataDisposable)
    }

    override fun bindView(view: PagedListContract.PagedListView) {
        this.view = view
    }
}

/*
 * Loads pages of red plans for one match, filtered by round and rel_type, and renders each page in
 * the bound view as MatchRedItem rows. The page counter lasts across calls: a refresh resets it to
 * 1 and a load-more advances it. The fetch runs on an IO thread and the result arrives on the main
 * thread. onDestroy clears the view and cancels the pending load.
 */
package com.syretec.qiujuzhang.match.detail.article.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.article.page.ArticleListContract
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchRedItem
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanResp
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchDetailArticleRedPresenter(
    val matchId: String?
) : ArticleListContract.ArticleListPresenter {

    private var view: ArticleListContract.ArticleListView? = null
    private var disposable: Disposable? = null
    /**
     * The page index is 1-based. For example, a refresh sets it to 1 and two load-mores bring it
     * to 3.
     */
    private var page = 1

    override fun loadData(isRefresh: Boolean, rel_type: String, round: String) {
        // The page moves before the request is sent. If a load-more fails, the counter goes back,
        // and the next load-more asks for that page again.
        page = if (isRefresh) 1 else page + 1
        // Each call disposes the previous load before storing the new handle.
        DisposableUtils.toDispose(disposable)
        disposable = Observable
            .just("")
            .map {
                // This blocking call runs on the io scheduler. round is passed before rel_type,
                // which is the reverse of loadData's parameter order.
                val response =
                    ApiClient.getApiService().getMatchRedPlan(matchId, page, round, rel_type)
                        .execute()
                ModelHolder(response.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val items = mutableListOf<Any>()
                it.model?.forEach { model ->
                    items.add(MatchRedItem(model))
                }
                // An empty page and a failed load both render an empty list.
                view?.renderView(items)
            }, {
                // For example, a failed load-more from page 2 to 3 sets page back to 2, while a
                // failed refresh leaves it at 1.
                if (!isRefresh) page--
                view?.renderView(emptyList())
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: ArticleListContract.ArticleListView) {
        this.view = view
    }
}

/*
 * Loads a league's articles page by page for the tournament view. loadData fetches one page on an
 * IO thread, then turns the articles into items on the main thread. A refresh renders the items
 * with a section title and the tournament taken from the first article, while a load-more appends
 * them. Errors produce an empty render or append, and a failed load-more rolls back the page
 * count.
 */
package com.syretec.qiujuzhang.tips.contract

import app.common.ModelHolder
import app.resources.ArticleParser
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.LaoMatchTournamentInfo
import com.syretec.qiujuzhang.tips.page.TournamentContract
import com.syretec.qiujuzhang.tips.viewholder.GoodLeagueArticleItem
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTipsTitle
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class GoodLeagueArticlePresenter(
    private val uid: String?,
    private val leagueId: String?
) : TournamentContract.TournamentPresenter {

    private var view: TournamentContract.TournamentView? = null
    private var disposable: Disposable? = null
    private var page = 1

    /**
     * Returns an empty list for null or empty input, so no title appears without articles.
     * Otherwise it adds a title on refresh, then one item per HomeArticleLiaoModel.
     */
    private fun buildItems(isRefresh: Boolean, items: List<Any?>?): List<Any> {
        if (items == null || items.isEmpty()) {
            return emptyList()
        }
        val itemList = mutableListOf<Any>()

        if (isRefresh) {
            val item2 = ExpertHomeTipsTitle("old", "历史方案")
            itemList.add(item2)
        }

        items.forEach {
            if (it is HomeArticleLiaoModel) {
                val item2 = GoodLeagueArticleItem(it)
                itemList.add(item2)
            }
        }

        return itemList
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Refresh drops the previous request, so its late result cannot overwrite the new
            // first page.
            DisposableUtils.toDispose(disposable)
            page = 1
        } else {
            page++
        }
        // Copies page so the request uses the value at call time, even if page changes before the
        // IO work runs.
        val requestPage = page

        val request = Observable.just("")
        val articles = request
            .map {
                val response = ApiClient.getApiService()
                    .getGoodLeagueArticles(uid, leagueId, requestPage)
                    .execute()
                val list: List<Any?>? = ArticleParser.getArticleList(response.body())

                ModelHolder(list)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = articles
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                val tips = it.model

                // Comes from the first article's first match. It stays null if the list is empty,
                // the first element is not an article, or that article has no match info.
                var leagueId: LaoMatchTournamentInfo? = null
                val firstTips = tips?.getOrNull(0)
                if (firstTips is HomeArticleLiaoModel) {
                    leagueId = firstTips.matchInfo?.getOrNull(0)?.tournament
                }
                // This branches on whether this request was a refresh.
                if (isRefresh) {
                    view?.renderView(leagueId, buildItems(isRefresh, it.model))
                } else {
                    view?.appendList(buildItems(false, it.model))
                }
            }, {
                // The page rollback happens before the view check, so it still applies when no
                // view is bound.
                if (!isRefresh) {
                    page--
                }
                if (view == null) {
                    return@subscribe
                }

                if (isRefresh) {
                    view?.renderView(null, Collections.emptyList())
                } else {
                    view?.appendList(Collections.emptyList())
                }
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: TournamentContract.TournamentView) {
        this.view = view
    }
}

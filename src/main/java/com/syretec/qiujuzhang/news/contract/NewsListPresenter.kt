/*
 * Loads paged news for one home tab and turns each page into list rows for a bound view. loadData
 * moves the page counter, runs the request on the io scheduler and delivers on the main thread,
 * where buildItems maps the response into rows. Page 1 replaces the view's content through
 * renderView, and later pages go through appendView. bindView must run before results can reach
 * the view; onDestroy clears the view and hands the last subscription to DisposableUtils.
 */
package com.syretec.qiujuzhang.news.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.model.HomeTabModel
import com.syretec.qiujuzhang.news.fragment.NewsListContract
import com.syretec.qiujuzhang.news.model.NewsItemModel
import com.syretec.qiujuzhang.news.model.NewsPageListModel
import com.syretec.qiujuzhang.news.viewholder.NewsEmptyImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsMatchResultItem
import com.syretec.qiujuzhang.news.viewholder.NewsOneImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsThreeImgItem
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class NewsListPresenter(val tab: HomeTabModel) :
    NewsListContract.NewsListActions {
    private var view: NewsListContract.NewsListView? = null
    private var disposable: Disposable? = null
    /**
     * Page being requested: reset to 1 on refresh, raised by one per load-more and lowered again
     * when a load-more fails.
     */
    private var page: Int = 1

    private fun createItem(
        model: NewsItemModel,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ): RefreshableItem<NewsItemModel>? {
        // Maps logo_type to a row layout: 1 has no image, 2 to 5 share the single-image row and 6
        // uses three images. Any other value yields null, and the caller drops that entry.
        return when (model.logo_type) {
            1 -> NewsEmptyImgItem(model, isFirst, isLast)
            2, 3, 4, 5 -> NewsOneImgItem(model, isFirst, isLast)
            6 -> NewsThreeImgItem(model, isFirst, isLast)
            else -> null
        }
    }

    private fun buildItems(newsPageListModel: NewsPageListModel?): List<Any> {
        val items = mutableListOf<Any>()
        // For tab type "3", every entry becomes a match result row whatever its logo_type, so no
        // entry is dropped here.
        if (tab.type == "3") {
            newsPageListModel?.list?.forEach { items.add(NewsMatchResultItem(it)) }
        } else {
            newsPageListModel?.list?.forEach { createItem(it)?.let { item -> items.add(item) } }
        }
        return items
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // The request runs synchronously inside map on the io scheduler. An exception thrown there
        // reaches the error consumer below, and a missing body gives a holder with a null model,
        // which builds an empty item list.
        Observable.just("")
            .map {
                val response = ApiClient.getApiService()
                    .getNewsList(tab.type, tab.tournament_id, page)
                    .execute()
                    .body()
                ModelHolder<NewsPageListModel>(response?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view != null) {
                        val items = buildItems(it.model)
                        if (page == 1) {
                            view?.renderView(items, it.model?.list)
                        } else {
                            view?.appendView(items)
                        }
                    }
                },
                {
                    if (view != null) {
                        val items = emptyList<Any>()
                        if (page == 1) {
                            view?.renderView(items, emptyList())
                        } else {
                            view?.appendView(items)
                            // Stepping back lets the next load-more request the same page again.
                            // This happens only while a view is bound.
                            page--
                        }
                    }
                }
            ).also {
                disposable = it
            }
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    override fun bindView(view: NewsListContract.NewsListView) {
        this.view = view
    }
}

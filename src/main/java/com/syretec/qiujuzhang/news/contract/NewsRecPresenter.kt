/*
 * Builds the recommended news feed: each page response carries several lists, which buildItems
 * merges in a fixed order into one list of rows for the bound view. loadData moves the page
 * counter, fetches on the io scheduler and delivers on the main thread. Page 1 replaces the list
 * and later pages are appended. The index field survives across loads and refreshes, so successive
 * loads show different middle matches.
 */
package com.syretec.qiujuzhang.news.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.news.fragment.NewsRecContract
import com.syretec.qiujuzhang.news.model.NewsItemModel
import com.syretec.qiujuzhang.news.model.NewsPageListModel
import com.syretec.qiujuzhang.news.viewholder.NewsEmptyImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsMatchDescItem
import com.syretec.qiujuzhang.news.viewholder.NewsMatchResultItem
import com.syretec.qiujuzhang.news.viewholder.NewsOneImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsThreeImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsTournamentHotItem
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import util.DensityUtils

class NewsRecPresenter : NewsRecContract.NewsRecActions {
    private var view: NewsRecContract.NewsRecView? = null
    private var disposable: Disposable? = null
    private var page = 1
    /**
     * Position in middle_match to show on the next build. loadData never resets it.
     */
    private var index = 0

    private fun createItem(
        model: NewsItemModel,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ): RefreshableItem<NewsItemModel>? {
        return when (model.logo_type) {
            1 -> NewsEmptyImgItem(model, isFirst, isLast)
            2, 3, 4, 5 -> NewsOneImgItem(model, isFirst, isLast)
            6 -> NewsThreeImgItem(model, isFirst, isLast)
            else -> null
        }
    }

    private fun buildItems(newsPageListModel: NewsPageListModel?): List<Any> {
        val items = mutableListOf<Any>()
        // Rows are added in this order: match results from zb_list, new_list news, the hot match
        // block, one middle match group, and finally list.
        newsPageListModel?.zb_list?.forEach {
            items.add(NewsMatchResultItem(it, true))
        }
        newsPageListModel?.new_list?.forEach { createItem(it)?.let { item -> items.add(item) } }
        newsPageListModel?.hot_match?.let {
            // With fewer than three hot matches, no hot block is shown at all.
            if (it.size >= 3) {
                items.add(NewsTournamentHotItem(it))
            }
        }
        newsPageListModel?.middle_match?.let {
            if (it.isNotEmpty()) {
                // Each load shows the next middle match, wrapping back to the first
                var hotModel = it.getOrNull(index)
                // With three entries, loads show entries 0, 1 and 2. On the next load index 3 is
                // out of range, so entry 0 is shown and index moves on to 1.
                if (hotModel == null) {
                    index = 1
                    hotModel = it[0]
                } else {
                    index++
                }
                // When info is null, the left side is null, which isNullOrEmpty treats as empty,
                // so info is non-null whenever the !! below is reached.
                if (!hotModel.info?.home_team_id.isNullOrEmpty()) {
                    items.add(NewsMatchDescItem(hotModel.info!!))
                }
                // This index shadows the field and counts within the group. With three news
                // entries, entry 0 is marked first and entry 2 last, and a 10dp placeholder
                // follows entry 2 even if its logo_type produced no row.
                hotModel.list?.forEachIndexed { index, newsItemModel ->
                    createItem(newsItemModel, index == 0, index == hotModel.list!!.size - 1)?.let { item -> items.add(item) }
                    if (index == hotModel.list!!.size - 1) {
                        items.add(CommonPlaceHolderModel(0, DensityUtils.dp2px(10f)))
                    }
                }
            }
        }
        newsPageListModel?.list?.forEach { createItem(it)?.let { item -> items.add(item) } }
        return items
    }

    override fun loadData(refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            page++
        }
        // An exception from the synchronous call inside map goes to the error consumer. A missing
        // body becomes a holder with a null model and gives an empty item list.
        Observable.just("")
            .map {
                val response = ApiClient.getApiService()
                    .getNewsRec(page)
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
                            view?.renderList(items)
                        } else {
                            view?.appendList(items)
                        }
                    }
                },
                {
                    if (view != null) {
                        val items = emptyList<Any>()
                        if (page == 1) {
                            view?.renderList(items)
                        } else {
                            view?.appendList(items)
                        }
                    }
                    // This runs whether or not a view is bound. A failed load-more returns page to
                    // its earlier value so the next load-more asks for it again, while a failed
                    // refresh leaves page at 1.
                    if (!refresh) {
                        page--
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

    override fun bindView(view: NewsRecContract.NewsRecView) {
        this.view = view
    }
}

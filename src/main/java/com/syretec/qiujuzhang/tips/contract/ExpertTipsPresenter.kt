/*
 * Loads an expert's articles for one sport and turns them into the item list for the expert home
 * page. loadData runs two background requests, one for the newest articles and one for a page of
 * older ones, and zips their results. On the main thread it wraps them in display items and passes
 * them to the bound view: a full first page on refresh, or only the older items when loading more.
 * Results that arrive while no view is bound are dropped, and onDestroy clears the view and
 * disposes pending work.
 */
package com.syretec.qiujuzhang.tips.contract

import app.common.ModelHolder
import app.config.AppConfig
import app.resources.ArticleParser
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.manager.DouYinConfigManager
import com.syretec.qiujuzhang.tips.fragment.ExpertCouponContract
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.viewholder.DyBanner
import com.syretec.qiujuzhang.tips.viewholder.ExpertHitRed
import com.syretec.qiujuzhang.tips.viewholder.ExpertHitTrend
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTips
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTipsTitle
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class ExpertTipsPresenter(
    val uid: String?,
    val model: ExpertHomeSportDataModel?,
) : ExpertCouponContract.Presenter {

    private var dataDisposable: Disposable? = null
    private var tipsDisposable: Disposable? = null
    private var view: ExpertCouponContract.View2? = null
    private var retryCount = 0
    /**
     * Page of older articles to request. It is 1 after a refresh, goes up by one on each
     * load-more, and goes back down if that load fails, so 1 → 2 → 1 on an error.
     */
    private var page = 1

    /**
     * Adds a banner when the configured image URL is non-empty, then trend and hit items when the
     * constructor model is present. The list is empty when neither applies.
     */
    private fun buildHeaderItems(): MutableList<Any> {
        val items = mutableListOf<Any>()

        // 专家主页 Banner
        val dyBannerList = DouYinConfigManager.instance.config?.expert_home_banner
        if (!dyBannerList?.img_url.isNullOrEmpty()) {
            items.add(DyBanner(dyBannerList!!))
        }

        model?.let {
            val item = ExpertHitTrend(it)
            items.add(item)
            val item2 = ExpertHitRed(it, false)
            items.add(item2)
        }

        return items
    }

    private fun loadTipsNew(
        isRefresh: Boolean,
        sportId: String
    ): Observable<ModelHolder<List<Any?>?>> {
        // The newest list is fetched only on refresh. On load-more this still emits a holder with
        // a null list, so the zip in loadData can fire.
        return Observable.just("")
            .map {
                var tips: List<Any?>? = null
                if (isRefresh) {
                    val response = ApiClient.getApiService()
                        .getExpertNewsList(uid, sportId, "")
                        .execute()
                    tips = ArticleParser.getArticleList(response.body())
                }

                ModelHolder<List<Any?>?>(tips)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The request runs inside map on the IO scheduler and reads page at that moment, not when
     * loadData was called.
     */
    private fun loadTipsOld(sportId: String): Observable<ModelHolder<List<Any?>?>> {
        return Observable.just("")
            .map {
                val response = ApiClient.getApiService()
                    .getExpertOldList(uid, sportId, page)
                    .execute()
                val list: List<Any?>? = ArticleParser.getArticleList(response.body())

                ModelHolder<List<Any?>?>(list)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only HomeArticleLiaoModel elements become items, and any other element is skipped. archive
     * marks items that come from the older list.
     */
    private fun buildArticleItems(
        articles: List<Any?>?,
        archive: Boolean
    ): MutableList<Any> {
        val items = mutableListOf<Any>()
        articles?.forEachIndexed { index, it ->
            if (it is HomeArticleLiaoModel) {
                // The last-item flag is checked against the raw list index. With [article, other],
                // no item is flagged.
                val item = ExpertHomeTips(
                    it,
                    index == articles.size - 1,
                    archive,
                    "专家主页"
                )
                items.add(item)
            }
        }

        return items
    }

    override fun loadData(isRefresh: Boolean, sportId: String) {
        if (isRefresh) {
            DisposableUtils.toDispose(dataDisposable)
            page = 1
        } else {
            page++
        }

        // zip waits for both requests and pairs their lists. If either request fails, the error
        // handler runs instead.
        val zip = Observable.zip(
            loadTipsNew(isRefresh, sportId),
            loadTipsOld(sportId)
        ) { newTips, oldTips ->
            Pair(newTips.model, oldTips.model)
        }

        dataDisposable = zip.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe

                val items = mutableListOf<Any>()
                // Header items are added only for the dy_qjz channel, and they reach the view only
                // on refresh.
                if ("dy_qjz" == AppConfig.APP_CHANNEL) {
                    items.addAll(buildHeaderItems())
                }

                val itemsNew = buildArticleItems(it.first, false)
                val itemsOld = buildArticleItems(it.second, true)

                // A refresh lays out each non-empty section as a title that carries its count,
                // followed by its items. For example, three new articles give a title ending in
                // (3).
                if (isRefresh) {
                    if (itemsNew.isNotEmpty()) {
                        // title
                        val title = if ("dy_qjz" == AppConfig.APP_CHANNEL) {
                            "最新观点(${itemsNew.size})"
                        } else {
                            "最新方案(${itemsNew.size})"
                        }
                        val titleItem = ExpertHomeTipsTitle("new", title)
                        items.add(titleItem)

                        items.addAll(itemsNew)
                    }

                    if (itemsOld.isNotEmpty()) {
                        // title
                        val title = if ("dy_qjz" == AppConfig.APP_CHANNEL) {
                            "历史观点(${itemsOld.size})"
                        } else {
                            "历史方案(${itemsOld.size})"
                        }
                        val titleItem = ExpertHomeTipsTitle("old", title)
                        items.add(titleItem)

                        items.addAll(itemsOld)
                    }
                    view?.renderFirstPage(items)
                } else {
                    // Load-more appends only the older items, because the newest list is null here
                    // and produces no items.
                    view?.appendHistory(itemsOld)
                }
            }, {
                if (view == null) return@subscribe

                // On failure, a refresh shows an empty first page. A failed load-more undoes its
                // page increment, so the same page is requested next time.
                if (isRefresh) {
                    view?.renderFirstPage(Collections.emptyList())
                } else {
                    page--
                    view?.appendHistory(Collections.emptyList())
                }
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(dataDisposable)
        DisposableUtils.toDispose(tipsDisposable)
    }

    override fun bindView(view: ExpertCouponContract.View2) {
        this.view = view
    }
}

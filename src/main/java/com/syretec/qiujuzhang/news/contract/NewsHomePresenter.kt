/*
 * Feeds the news home screen. The first load zips the home header data with the first page of paid
 * tips, builds a mixed row list, and hands the header rows and tips rows to the bound view. Later
 * pages are appended, and a sport switch replaces only the tips rows. Each request runs a blocking
 * Retrofit call on the io scheduler and delivers on the main thread; its Disposable is kept so the
 * next load of the same kind, or onDestroy, can cancel it. Paging state (page, tipsMode) is shared
 * by all three load paths, and every callback goes through the nullable view, so results arriving
 * before bindView or after onDestroy are dropped.
 */
package com.syretec.qiujuzhang.news.contract

import app.common.ModelHolder
import app.recycler.BottomPaddingItem
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.news.fragment.NewsHomeContract
import com.syretec.qiujuzhang.news.model.NewsHomeModel
import com.syretec.qiujuzhang.news.viewholder.ExpertWallFoldItem
import com.syretec.qiujuzhang.news.viewholder.NewsLiveListItem
import com.syretec.qiujuzhang.news.viewholder.NewsColumnBannerItem
import com.syretec.qiujuzhang.news.viewholder.NewsSportSwitchItem
import com.syretec.qiujuzhang.tips.model.ArticleCanBuyItem
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.tab.live.list.vh.BannerItem
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils

class NewsHomePresenter : NewsHomeContract.NewsHomeActions {
    private var view: NewsHomeContract.NewsHomeView? = null
    private var dataDisposable: Disposable? = null
    private var moreDisposable: Disposable? = null
    private var switchDisposable: Disposable? = null
    /**
     * Last page requested for the current tips list; loadMore increments it before requesting and
     * rolls it back on failure.
     */
    private var page = 1
    private var sportId = "1"
    /**
     * 1 selects the paid tips list and 0 the free list; loadData and loadSwitchData reset it to 1,
     * and only buildCanBuyList sets it to 0.
     */
    private var tipsMode = 1
    /**
     * Public and written back by the item callbacks, so a reload rebuilds the expert wall and
     * column banner in the state the user left them.
     */
    var dvUserExpanded = true
    var columnIndex = 0
    /**
     * The switch row built by the latest loadData, kept so onSwitchSport can push an outside sport
     * change into it.
     */
    private var sportListPresenter: NewsSportSwitchItem? = null

    override fun loadData() {
        page = 1
        tipsMode = 1
        // Pending page and switch loads are cancelled so their results cannot land in the list
        // being rebuilt.
        DisposableUtils.toDispose(moreDisposable)
        DisposableUtils.toDispose(switchDisposable)

        val ob1 = requestHomeData()
        val ob2 = requestCanBuyTips(sportId, page)

        // Each source emits once, so zip fires one pair; an error from either request skips the
        // pair and renders both lists empty.
        dataDisposable =
            Observable.zip(ob1, ob2)
                { t1, t2 -> Pair(t1.model, t2.model) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    view?.run {
                        // Header rows: each section is skipped when its AppConfigManager control
                        // flag is set or its data is empty, and every section after the banner is
                        // preceded by an 8dp spacer.
                        val list1 = ArrayList<Any>()
                        pair.first?.let {
                            if (!AppConfigManager.instance.isControlBanner()) {
                                it.top_banner_list?.takeIf { it.isNotEmpty() }?.let {
                                    list1.add(BannerItem(it))
                                }
                            }
                            if (!AppConfigManager.instance.isControlModule()) {
                                it.column_list?.takeIf { it.isNotEmpty() }?.let {
                                    list1.add(CommonPlaceHolderModel(bgHeight = DensityUtils.dp2px(8f)))
                                    list1.add(NewsColumnBannerItem(it, columnIndex) {
                                        columnIndex = it
                                    })
                                }
                            }
                            if (!AppConfigManager.instance.isControlLive()) {
                                // The live section needs a non-empty show_list, not just a
                                // non-null live_info.
                                it.live_info?.takeIf { it.show_list?.isNotEmpty() == true }?.let {
                                    list1.add(CommonPlaceHolderModel(bgHeight = DensityUtils.dp2px(8f)))
                                    list1.add(NewsLiveListItem(it))
                                }
                            }
                            if (!AppConfigManager.instance.isControlDv()) {
                                it.dv_user_list?.takeIf { it.isNotEmpty() }?.let {
                                    list1.add(CommonPlaceHolderModel(bgHeight = DensityUtils.dp2px(8f)))
                                    list1.add(ExpertWallFoldItem(it, dvUserExpanded) {
                                        dvUserExpanded = it
                                    })
                                }
                            }
                        }
                        // The switch row does not depend on the home data, so it still appears
                        // when that request returned null.
                        if (!AppConfigManager.instance.isControlDv()) {
                            list1.add(NewsSportSwitchItem(sportId) {
                                loadSwitchData(it)
                                view?.switchSport(it)
                            }.also {
                                sportListPresenter = it
                            })
                        }
                        val list2 = ArrayList<Any>()
                        if (!AppConfigManager.instance.isControlDv()) {
                            // Building the first page here can move paging to the free list; when
                            // the Dv flag is set this is skipped and tipsMode stays 1.
                            list2.addAll(buildCanBuyList(pair.second, false))
                        }
                        renderView(list1, list2)
                    }
                }) {
                    view?.renderView(emptyList(), emptyList())
                }
    }

    override fun loadMore() {
        // The page is incremented before the request. tipsMode, as taken here, picks both the
        // endpoint and, in the callback, the cast used to read the result.
        page++
        val mode = tipsMode
        val ob =
            if (mode == 1) requestCanBuyTips(sportId, page)
            else requestNoBuyTips(sportId, page)

        moreDisposable =
            ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ i ->
                    view?.run {
                        appendListView(
                            ArrayList<Any>()
                                .apply {
                                    addAll(
                                        if (mode == 1)
                                            buildCanBuyList(i.model as List<ArticleCanBuyItem>?, false)
                                        else
                                            buildNoBuyList(i.model as List<HomeArticleLiaoModel>?)
                                    )
                                })
                    }
                }) {
                    // Restores the page so the next loadMore retries it; for example, a failed
                    // page 3 leaves page at 2.
                    page--
                    view?.appendListView(emptyList())
                }
    }

    override fun loadSwitchData(sportId: String) {
        this.sportId = sportId
        page = 1
        tipsMode = 1
        DisposableUtils.toDispose(switchDisposable)
        // requestCanBuyTips already subscribes on io; only delivery needs moving to the main
        // thread.
        requestCanBuyTips(sportId, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ i ->
                view?.run {
                    // Replaces the tips rows instead of appending, since the sport changed and
                    // paging restarted at 1.
                    renderListView(
                        ArrayList<Any>()
                            .apply {
                                addAll(buildCanBuyList(i.model, false))
                            }
                    )
                }
            }) {
                view?.renderListView(emptyList())
            }
            .let {
                // Kept so the next switch, loadData or onDestroy can cancel this request.
                switchDisposable = it
            }
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(moreDisposable)
        DisposableUtils.toDispose(dataDisposable)
        DisposableUtils.toDispose(switchDisposable)
    }

    override fun bindView(view: NewsHomeContract.NewsHomeView) {
        this.view = view
    }

    override fun getSport(): String {
        return sportId
    }

    /**
     * Does nothing until loadData has built a switch row.
     */
    override fun onSwitchSport(sportId: String) {
        sportListPresenter?.onSwitchSport(sportId)
    }

    private fun requestCanBuyTips(sportId: String, page: Int): Observable<ModelHolder<List<ArticleCanBuyItem>?>> {
        // map runs the blocking execute() on the io thread, and any exception from it reaches
        // onError. The data is wrapped in ModelHolder because RxJava 2 does not allow null items.
        return Observable.just("")
            .map {
                run {
                    ApiClient.getApiService()
                        .getTipsHomeCanBuyList(sportId, "1", "recommend", page, "", "")
                        .execute().body()?.data
                        .let {
                            ModelHolder<List<ArticleCanBuyItem>?>(it)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun requestNoBuyTips(sportId: String, page: Int): Observable<ModelHolder<List<HomeArticleLiaoModel>?>> {
        return Observable.just("")
            .map {
                run {
                    ApiClient.getApiService()
                        .getTipsHomeNotBuyList(sportId, "0", "recommend", page, "")
                        .execute().body()?.data
                        .let {
                            ModelHolder<List<HomeArticleLiaoModel>?>(it)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun requestHomeData(): Observable<ModelHolder<NewsHomeModel?>> {
        return Observable.just("")
            .map {
                run {
                    ApiClient.getApiService()
                        .getNewsHomeData()
                        .execute()
                        .run {
                            // Only this request checks isSuccessful; a non-2xx reply yields a null
                            // model, so the header sections are skipped.
                            if (isSuccessful) {
                                body()?.data
                            }
                            else null
                        }
                        .let {
                            ModelHolder<NewsHomeModel?>(it)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun buildCanBuyList(items: List<ArticleCanBuyItem>?, expand: Boolean): List<Any> {
        // Less than a full page of paid tips: continue paging with the free tips list
        if ((items?.size ?: 0) < 20) {
            // Only the first short paid page switches modes. Setting page to 0 makes the next
            // loadMore request free page 1; for example, 12 paid items lead the next scroll to
            // call requestNoBuyTips(sportId, 1).
            if (tipsMode == 1) {
                tipsMode = 0
                page = 0
                // An empty but non-null paid page would leave nothing to scroll, so free page 1 is
                // fetched at once; a null list does not trigger this.
                if (items != null && items.isEmpty()) {
                    loadMore()
                }
            }
        }
        val list = ArrayList<Any>()
        items?.forEach {
            // Mutates the shared item so its expand flag matches the caller's request.
            it.expand = expand
            // Each item is followed by an 8dp padding row, so n items yield 2n rows.
            list.add(TipsHomeMultiItem(it))
            list.add(BottomPaddingItem().apply {
                height = DensityUtils.dp2px(8f)
            })
        }
        return list
    }

    private fun buildNoBuyList(items: List<HomeArticleLiaoModel>?): List<Any> {
        val list = ArrayList<Any>()
        items?.forEach {
            // Free items are wrapped with a fixed label string and get the same 8dp spacing as
            // paid items.
            list.add(NewVArticleItem(it, "分析首页列表"))
            list.add(BottomPaddingItem().apply {
                height = DensityUtils.dp2px(8f)
            })
        }
        return list
    }
}

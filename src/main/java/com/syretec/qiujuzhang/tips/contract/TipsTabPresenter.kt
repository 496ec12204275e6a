/*
 * Coordinates the tips tab's network loading and hands the results to a bound view. Each remote
 * call is wrapped as an Observable whose blocking request runs on the io scheduler. loadData
 * either combines seven such calls for a full load or requests one article list for a first page
 * or next page. Results are turned into list rows and delivered on the main thread, and errors
 * become empty renders. bindView must be called before results can be shown, and onDestroy
 * detaches the view and cancels work in flight.
 */
package com.syretec.qiujuzhang.tips.contract

import app.common.ModelHolder
import app.common.Septuple
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.model.ArticleCanBuyItem
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel
import com.syretec.qiujuzhang.tips.model.TipsHomeFilter
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel
import com.syretec.qiujuzhang.tips.tab.article.TipsArticleContract
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import coupon.CouponHelper
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the tips tab: loads filters, expert wall, banners, coupons, focus events and article lists.
 */
class TipsTabPresenter : TipsArticleContract.ArticlePresenter {

    /**
     * Only non-null between bindView and onDestroy; every callback checks it so results arriving
     * after detach are dropped.
     */
    private var view: TipsArticleContract.ArticleView? = null
    /**
     * Holds the current loadData subscription so a new call or onDestroy can cancel it before it
     * renders stale data.
     */
    private var dataDisposable: Disposable? = null
    private var wallDisposable:Disposable? = null
    private var pendingDisposable: Disposable? = null
    /**
     * Last filter passed to loadData; buildCanBuyItems attaches it to every row it builds.
     */
    private var filterModel: TipsHomeFilterModel? = null

    /**
     * loadType 1 is a full tab load, 2 replaces the first page of the list and 3 appends a page;
     * any other value only cancels the previous request and leaves dataDisposable null.
     */
    override fun loadData(
        loadType: Int,
        sportId: String,
        canBuy: Int,
        key: String,
        moreKey: TipsHomeFilterModel?,
        walletFilterKey: String,
        page: Int
    ) {
        // Stored before any request starts, so rows built from this response carry the same filter
        // that produced them.
        filterModel = moreKey
        DisposableUtils.toDispose(dataDisposable)
        dataDisposable = when (loadType) {
            // zip waits for all seven sources and fails as a whole if any one throws, so one
            // broken call sends the full load to the error branch. Inside the lambda, filterModel
            // is the loaded filter holder and shadows the field.
            1 -> Observable.zip(
                loadFilter(sportId),
                loadExpertWall(sportId, walletFilterKey),
                loadCanBuyTips(sportId, key, moreKey, page),
                loadTopBanner(),
                loadCenterBanner(),
                loadUseCouponsList(),
                loadFocusEventList(sportId)
            ) { filterModel, expertWall, canBuyTips, topBanner, centerBanner, coupons, focusEvents ->
                Septuple(
                    filterModel.model,
                    expertWall.model,
                    canBuyTips.model,
                    topBanner.model,
                    centerBanner.model,
                    coupons.model,
                    focusEvents.model
                )
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (view == null) return@subscribe
                // Septuple order follows the zip arguments: first filter, second expert wall,
                // third can-buy list, fourth top banner, fifth center banner, seventh focus
                // events. The coupon result is read elsewhere through CouponHelper.
                view?.renderTopPartData(
                    it.first,
                    it.second,
                    it.fourth,
                    it.fifth,
                    it.seventh
                )
                val buyItems =
                    if (key == "free" || key == "follow") {
                        //免费列表默认展开
                        buildCanBuyItems(it.third, true)
                    } else {
                        buildCanBuyItems(it.third, false)
                    }
                view?.renderFirstPageData(buyItems)
            }, {
                if (view == null) return@subscribe
                // On any failure the top part is still rendered with all nulls and the list is
                // cleared, so the screen never keeps half-loaded data.
                view?.renderTopPartData(null, null, null, null, null)
                view?.renderFirstPageData(emptyList())
            })

            // canBuy picks the endpoint: 1 loads purchasable articles and any other value loads
            // the other list. The same flag later picks the matching cast and row builder.
            2, 3 ->
                (if (canBuy == 1) loadCanBuyTips(
                    sportId,
                    key,
                    moreKey,
                    page
                ) else loadNoBuyTips(
                    sportId,
                    key,
                    moreKey,
                    page
                )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (view == null) return@subscribe
                    val items =
                        if (canBuy == 1) {
                            // The casts depend on canBuy matching the branch chosen above; keep
                            // the two conditions in step.
                            if (key == "free" || key == "follow") {
                                //免费列表默认展开
                                buildCanBuyItems(it.model as List<ArticleCanBuyItem>?, true)
                            } else {
                                buildCanBuyItems(it.model as List<ArticleCanBuyItem>?, false)
                            }
                        } else {
                            buildNoBuyItems(it.model as List<HomeArticleLiaoModel>?)
                        }
                    // On success a page 2 load replaces the list and a page 3 load appends to it
                    // with a true flag. On error, append passes false so the view can tell a
                    // failed page from a successful one.
                    if (loadType == 2) {
                        view?.renderFirstPageData(items)
                    } else {
                        view?.renderAppendData(true, items)
                    }
                }, {
                    if (view == null) return@subscribe
                    if (loadType == 2) {
                        view?.renderFirstPageData(emptyList())
                    } else {
                        view?.renderAppendData(false, emptyList())
                    }
                })
            else -> null
        }
    }

    private fun loadExpertWall(sportId: String, key: String): Observable<ModelHolder<List<ExpertWallModel>?>>{
        // just("").map delays the blocking execute() until subscription on the io thread, and any
        // exception it throws reaches the subscriber's error callback.
        return Observable.just("").map {
            val body =
                ApiClient.getApiService().getExpertWall(key, sportId).execute().body()
            // Only the list of the first data entry is used; a missing body, empty data or null
            // list all yield a holder with null.
            ModelHolder<List<ExpertWallModel>?>(body?.data?.getOrNull(0)?.list)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadFilter(sportId: String):Observable<ModelHolder<TipsHomeFilter?>>{
        return Observable.just("").map {
            val async = ApiClient.getApiService().getTipsHomeFilter(sportId).execute().body()
            ModelHolder<TipsHomeFilter?>(async?.data)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadFocusEventList(sportId: String): Observable<ModelHolder<List<TipsFocusEventModel>?>> {
        return Observable.just("").map {
            val response = ApiClient.getApiService().getFocusEventList(sportId).execute()
            ModelHolder<List<TipsFocusEventModel>?>(
                if (response.isSuccessful) {
                    response.body()?.data
                }else {
                    null
                }
            )
        }.subscribeOn(Schedulers.io())
    }

    private fun loadNoBuyTips(
        sportId: String,
        homeFilter: String,
        difficultyLevel: TipsHomeFilterModel?,
        pageNum: Int
    ): Observable<ModelHolder<List<HomeArticleLiaoModel>?>> {
        return Observable.just("").map {
            // Calls the non-purchasable list endpoint with the fixed value 0.toString(); the
            // difficulty key is null when no filter is chosen.
            val async = ApiClient.getApiService().getTipsHomeNotBuyList(
                sportId,
                0.toString(),
                homeFilter,
                pageNum,
                difficultyLevel?.key
            ).execute().body()
            ModelHolder<List<HomeArticleLiaoModel>?>(async?.data)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadCanBuyTips(
        sportId: String,
        homeFilter: String,
        difficultyLevel: TipsHomeFilterModel?,
        page: Int
    ): Observable<ModelHolder<List<ArticleCanBuyItem>?>> {
        return Observable.just("").map {
            // Same request shape as loadNoBuyTips but with 1.toString() and an extra empty last
            // argument.
            val async = ApiClient.getApiService().getTipsHomeCanBuyList(
                sportId,
                1.toString(),
                homeFilter,
                page,
                difficultyLevel?.key,""
            ).execute().body()
            ModelHolder<List<ArticleCanBuyItem>?>(async?.data)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadTopBanner(): Observable<ModelHolder<List<CommonBannerModel>?>> {
        return Observable.just("").map {
            // When the config check isControlBanner() returns true, no request is made and the
            // banner list is null.
            val bannerModels =  if(AppConfigManager.instance.isControlBanner()) null else ApiClient.getApiService().getBanners("5").execute().body()?.data
            ModelHolder<List<CommonBannerModel>?>(bannerModels)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadCenterBanner(): Observable<ModelHolder<List<CommonBannerModel>?>> {
        return Observable.just("").map {
            val bannerModels =  if(AppConfigManager.instance.isControlBanner()) null else ApiClient.getApiService().getBanners("6").execute().body()?.data
            ModelHolder<List<CommonBannerModel>?>(bannerModels)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadUseCouponsList(): Observable<ModelHolder<TipsCouponListModel?>> {
        return Observable.just("").map {
            // Logged-out users skip the request and get a null holder, and
            // CouponHelper.couponModel is left unchanged.
            if (UserLoginManager.instance.isLogin()) {
                val async = ApiClient.getApiService().getUseCouponsList("").execute()
                val couponModel = if (async.isSuccessful)
                    async.body()?.data
                else null
                // Stores the result globally as a side effect, including null after a failed
                // response, so later CouponHelper readers see the latest load.
                CouponHelper.couponModel = couponModel
                ModelHolder<TipsCouponListModel?>(couponModel)
            } else {
                ModelHolder<TipsCouponListModel?>(null)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Sets expand on the passed models themselves, so the same objects keep that state. A null
     * list yields an empty row list.
     */
    private fun buildCanBuyItems(items: List<ArticleCanBuyItem>?, auto: Boolean): List<Any> {
        return arrayListOf<Any>().apply {
            items?.forEach { item ->
                item.expand = auto
                add(TipsHomeMultiItem(item, filterModel))
            }
        }
    }

    /**
     * Wraps each model in a row with a fixed label string; a null input gives an empty list.
     */
    private fun buildNoBuyItems(items: List<HomeArticleLiaoModel>?): List<Any> {
        return arrayListOf<Any>().apply {
            items?.forEach { model ->
                add(NewVArticleItem(model, "分析首页列表"))
            }
        }
    }

    override fun bindView(view: TipsArticleContract.ArticleView) {
        this.view = view
    }

    /**
     * The view is cleared first so no callback that still fires can render into a destroyed
     * screen.
     */
    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(dataDisposable)
        DisposableUtils.toDispose(pendingDisposable)
        DisposableUtils.toDispose(wallDisposable)
    }

    /**
     * Reloads only the expert wall and cancels any earlier wall request, so a fast filter switch
     * shows only the latest result.
     */
    override fun refreshWallFilter(sportId: String, filterKey: String) {
        DisposableUtils.toDispose(wallDisposable)
        // Errors are swallowed by the empty handler, which leaves the wall showing its previous
        // content.
        wallDisposable = loadExpertWall(sportId,filterKey).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?:return@subscribe
                view?.renderWall(it.model)
            },{})
    }
}

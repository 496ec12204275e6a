/*
 * Builds the article feed for a match detail page: loadData starts six background requests
 * (articles, filter tabs, coupons, hot-league ranking, recommendation distribution, module info)
 * and zips them into one Sextuple handled on the main thread. On refresh it renders a header list
 * (distribution, hot league, filter item) and the first article page; on load-more it only appends
 * articles. The filter indexes are stored here and pushed into one cached filter item, and
 * pageIndex is advanced per request and rolled back when a load-more fails. bindView must come
 * before results can reach the view, and onDestroy drops the view and cancels the pending request.
 */
package com.syretec.qiujuzhang.match.detail.article

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.model.ArticleDistributionModel
import com.syretec.qiujuzhang.match.detail.article.model.LeagueHotModel
import com.syretec.qiujuzhang.match.detail.article.page.ArticleFeedContract.ArticleFeedPresenter
import com.syretec.qiujuzhang.match.detail.article.page.ArticleFeedContract.ArticleFeedView
import com.syretec.qiujuzhang.match.detail.article.vhs.ArticleDistributionItem
import com.syretec.qiujuzhang.match.detail.article.vhs.LeagueHotItem
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailArticleFilterItem
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.ModuleInfo
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import app.common.ModelHolder
import app.common.Sextuple
import coupon.CouponHelper
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.resources.ArticleParser
import util.DensityUtils

/**
 * The three callbacks are not called here; they are handed to the filter item, which reports
 * filter changes through them.
 */
class MatchArticlePresenter(
    val isJc: Boolean, // 是否竞彩赛事
    val sportId: String?,
    val matchId: String?,
    val filterTab: CommonTabModel?,
    val isOver: Boolean?,
    val changeComplexIndex: (Int) -> Unit,
    val changeIndex: (Int) -> Unit,
    val changeNumIndex: (Int) -> Unit
) : ArticleFeedPresenter {

    private var view: ArticleFeedView? = null
    /**
     * Holds the current zipped request; each loadData disposes it before subscribing anew.
     */
    private var disposable: Disposable? = null

    // 过滤
    private var complexIndex: Int = 0
    /**
     * typeIndex and numIndex reach the filter item only when it is first built; later changes go
     * through changeFilterPresenter.
     */
    private var typeIndex: Int = 0
    private var numIndex: Int = 0

    /**
     * Has effect on the filter item only if called before the first header is built, because the
     * item is created once.
     */
    fun setInitNumIndex(initNumIndex: Int) {
        numIndex = initNumIndex
    }

    /**
     * Created once and reused across refreshes, so its selection survives a refresh without
     * forceRefresh.
     */
    private var filterItem: MatchDetailArticleFilterItem? = null

    /**
     * Page requested by loadArticles; reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private var pageIndex: Int = 1
    /**
     * Holds the header items; a non-empty list means the header is already shown and a plain
     * refresh keeps it.
     */
    private var items: ArrayList<Any> = ArrayList()

    private fun buildArticleItems(articleResponse: List<Any?>?, isRefresh: Boolean): List<Any> {
        val articleItems = ArrayList<Any>()
        articleResponse?.forEachIndexed() { index, articleItem ->
            val topMargin = if (!isRefresh || index != 0) {
                DensityUtils.dp2px(10f)
            } else 0
            // Nulls and entries of any other type are dropped, so the result can be shorter than
            // the response.
            if (articleItem is HomeArticleLiaoModel) {
                articleItems.add(
                    NewVArticleItem(
                        articleItem,
                        "比赛详情-分析",
                        topMargin
                    )
                )
            }
        }
        return articleItems
    }


    private fun loadArticles(
        isRefresh: Boolean,
        complexType: Int,
        type: Int,
        numIndex: Int
    ): Observable<ModelHolder<List<Any?>?>> {
        // Incremented before the request: after a refresh, the first load-more asks for page 2 and
        // the next for page 3.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        val filterSort = when (type) {
            1 -> "return_rate"
            2 -> "good_at_league"
            else -> ""
        }
        // numIndex 0 means "single", any other value "multi".
        val filterNum = if (numIndex == 0) "single" else "multi"
        // "multi" forces "all" whatever complexType is: numIndex 1 with complexType 1 sends "all",
        // not "jc".
        val filterComplex = if (filterNum == "multi") "all" else when (complexType) {
            1 -> "jc"
            2 -> "other"
            else -> "all"
        }
        // The blocking execute() runs inside map so it happens on the io scheduler; a null body is
        // passed on to ArticleParser.
        return Observable.just("").map {
            val articles = ApiClient.getApiService()
                .getMatchArticles(
                    pageIndex,
                    sportId,
                    matchId,
                    filterComplex,
                    filterSort,
                    filterNum
                ).execute().body()
            // Results are wrapped in ModelHolder because RxJava 2 does not allow null values to be
            // emitted from map.
            ModelHolder<List<Any?>?>(ArticleParser.getArticleList(articles))
        }.subscribeOn(Schedulers.io())
    }

    private fun loadHotLeague(
        isRefresh: Boolean, matchId: String?
    ): Observable<ModelHolder<List<LeagueHotModel>?>?> {
        return Observable.just("").map {
            // The ranking is fetched only on refresh; load-more emits a holder with null, which
            // buildTopItems never sees.
            if (isRefresh) {
                ModelHolder<List<LeagueHotModel>?>(
                    ApiClient.getApiService()
                        .getCattle(
                            matchId
                        )
                        .execute()
                        .run {
                            if (isSuccessful) {
                                body()?.data
                            } else {
                                null
                            }
                        }
                )
            } else {
                ModelHolder<List<LeagueHotModel>?>(null)
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun loadDistribution(): Observable<ModelHolder<ArticleDistributionModel?>?> {
        return Observable.just("").map {
            ModelHolder<ArticleDistributionModel?>(
                if (!AppConfigManager.getInstance().isControlOdds) {
                    ApiClient.getApiService().getArticlesDistribution(matchId).execute().body()?.data
                } else {
                    null
                }
            )
        }.subscribeOn(Schedulers.io())
    }

    private fun loadFilterTab(
        isRefresh: Boolean, sportId: String?
    ): Observable<ModelHolder<BaseResponse<List<CommonTabModel>>?>?> {
        return Observable.just("").map {
            if (isRefresh) {
                ApiClient.getApiService()
                    .getArticleFilter(sportId)
                    .execute()
                    .run {
                        ModelHolder<BaseResponse<List<CommonTabModel>>?>(if (isSuccessful) body() else null)
                    }
            } else {
                ModelHolder<BaseResponse<List<CommonTabModel>>?>(null)
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun loadCouponList(isRefresh: Boolean): Observable<ModelHolder<TipsCouponListModel?>> {
        return Observable.just("").map {
            // Coupons load only on refresh for a logged-in user.
            if (isRefresh && UserLoginManager.getInstance().isLogin) {
                ModelHolder<TipsCouponListModel?>(ApiClient.getApiService()
                    .getUseCouponsList("")
                    .execute()
                    .run {
                        if (isSuccessful) {
                            body()?.data
                        } else {
                            null
                        }
                    }.also {
                        // The result, null on a failed response too, is also written into
                        // CouponHelper.couponModel, overwriting the previous value.
                        CouponHelper.couponModel = it
                    }
                )
            } else {
                ModelHolder<TipsCouponListModel?>(null)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Requested on every loadData, load-more included.
     */
    private fun loadVipInfo(): Observable<ModelHolder<ModuleInfo?>?> {
        return Observable.just("").map {
            ModelHolder<ModuleInfo?>(
                ApiClient.getApiService().getModuleInfo("102").execute().body()?.data
            )
        }.subscribeOn(Schedulers.io())
    }

    private fun buildTopItems(
        hotLeague: List<LeagueHotModel>?,
        distributionModel: ArticleDistributionModel?,
        vipInfo: ModuleInfo?
    ): ArrayList<Any> {
        val topItems = ArrayList<Any>()
        // 推荐分布
        val distributionCount = distributionModel?.distribution_count ?: 0
        // A null model gives a count of 0, so the !! below runs only when the model is non-null.
        if (distributionCount > 0) {
            topItems.add(
                ArticleDistributionItem(
                    distributionModel!!, isOver, vipInfo, sportId
                )
            )
        }
        // 联赛火势榜
        if (!hotLeague.isNullOrEmpty()) {
            topItems.add(LeagueHotItem(hotLeague))
        }
        // Built with the indexes current at first build; later builds reuse this instance.
        if (filterItem == null) {
            filterItem = MatchDetailArticleFilterItem(
                isJc,
                sportId,
                filterTab,
                complexIndex,
                typeIndex,
                numIndex,
                changeComplexIndex,
                changeIndex,
                changeNumIndex
            )
        }
        topItems.add(filterItem!!)
        return topItems
    }

    /**
     * Stores the indexes for the next header build and updates the existing filter item if there
     * is one.
     */
    fun changeFilterPresenter(complexIndex: Int, typeIndex: Int, numIndex: Int) {
        this.complexIndex = complexIndex
        this.typeIndex = typeIndex
        this.numIndex = numIndex
        filterItem?.changeFilter(complexIndex, typeIndex, numIndex)
    }

    override fun loadData(
        isRefresh: Boolean, complexIndex: Int, type: Int, numIndex: Int, forceRefresh: Boolean
    ) {
        val articleObservable = loadArticles(isRefresh, complexIndex, type, numIndex)
        val filterTabObservable = loadFilterTab(isRefresh, sportId)
        val couponObservable = loadCouponList(isRefresh)
        val hotLeagueObservable = loadHotLeague(isRefresh, matchId)
        val distributionObservable = loadDistribution()
        val vipInfoObservable = loadVipInfo()

        // Cancelling the previous request keeps a slower, older response from rendering over a
        // newer one.
        DisposableUtils.toDispose(disposable)
        // zip emits only when all six sources have emitted; an error in any of them sends the
        // whole load to the error handler.
        disposable = Observable.zip(
            articleObservable,
            filterTabObservable,
            couponObservable,
            hotLeagueObservable,
            distributionObservable,
            vipInfoObservable
        ) { article, filterTab, coupon, hotLeague, distribution, vipInfo ->
            Sextuple(
                article.model,
                filterTab.model,
                coupon.model,
                hotLeague.model,
                distribution.model,
                vipInfo.model
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view?.run {
                    if (isRefresh) {
                        // forceRefresh clears the header so it is rebuilt with fresh ranking,
                        // distribution and module data.
                        if (forceRefresh) {
                            items.clear()
                        }
                        if (items.isEmpty()) {
                            // Header data comes from the fourth to sixth fields: hot league,
                            // distribution and module info.
                            items = buildTopItems(result.fourth, result.fifth, result.sixth)
                            renderTopView(items)
                        }
                        renderArticleView(buildArticleItems(result.first, true))
                    } else {
                        appendView(buildArticleItems(result.first, false))
                    }
                }
            }, {
                // Undoes the increment from loadArticles so the next load-more asks for the same
                // page again: a failed page 3 resets to 2, and the retry requests 3.
                if (!isRefresh) pageIndex -= 1
                view?.run {
                    if (isRefresh) {
                        // The view gets an empty list on failure instead of an error state.
                        renderArticleView(listOf())
                    } else {
                        appendView(listOf())
                    }
                }
            })
    }

    override fun onDestroy() {
        // Clearing the view first means any result still delivered is ignored.
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: ArticleFeedView) {
        // Without a bound view, loadData still runs its requests but renders nothing.
        this.view = view
    }
}

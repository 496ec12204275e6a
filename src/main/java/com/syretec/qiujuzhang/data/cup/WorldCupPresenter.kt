/*
 * Loads a world cup screen in two stages: one request fetches the top sections and turns them into
 * an ordered list of section items, and on success the first page of articles follows. Each
 * article page zips a coupon-list request with an article request, both on the io scheduler, and
 * the results reach the bound view on the main thread. The filter key, tournament id and page
 * number are shared state, and the filter item's callback changes the key and restarts at page
 * one. bindView must come before loadData for anything to render, and onDestroy drops the view and
 * disposes both subscriptions.
 */
package com.syretec.qiujuzhang.data.cup

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.cup.model.WorldCupModel
import com.syretec.qiujuzhang.data.cup.vh.WorldCupAdItem
import com.syretec.qiujuzhang.data.cup.vh.WorldCupGiftItem
import com.syretec.qiujuzhang.data.cup.vh.WorldCupMatchListItem
import com.syretec.qiujuzhang.data.cup.vh.WorldCupNavItem
import com.syretec.qiujuzhang.data.cup.vh.WorldCupTopBannerItem
import com.syretec.qiujuzhang.data.cup.vh.WorldCupVipItem
import com.syretec.qiujuzhang.data.cup.vh.WorldCupWallItem
import com.syretec.qiujuzhang.data.cup.vh.WorldFilterItem
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.model.ArticleCanBuyItem
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import coupon.CouponHelper
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class WorldCupPresenter : WorldCupContract.Presenter {
    private var view: WorldCupContract.View2? = null
    private var loadDisposable: Disposable? = null
    private var tipsDisposable: Disposable? = null
    /**
     * Taken from the top-data response and sent with every article request; it stays null until
     * loadData succeeds.
     */
    private var tournamentId: String? = null

    /**
     * The article filter key, which is kept across reloads so that a later loadData does not
     * replace a chosen key with the default.
     */
    private var searchKey: String? = null
    /**
     * One-based number of the most recently requested article page.
     */
    private var page = 1
    override fun bindView(view: WorldCupContract.View2) {
        this.view = view
    }

    override fun loadData() {
        // The just/map pair runs the blocking execute call on the io thread chosen by subscribeOn.
        // A null body gives a holder with a null model, which renders an empty top list.
        loadDisposable = Observable.just("")
            .map { ModelHolder(ApiClient.getApiService().getWorldCup().execute().body()?.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                tournamentId = it.model?.tournament_id
                // A default is taken only when no key is set yet; for example, a first load picks
                // the key of the first list_search entry.
                if (searchKey.isNullOrEmpty()){
                    searchKey = it.model?.dv_article?.list_search?.getOrNull(0)?.key
                }
                view?.renderTopData(buildTopItems(it.model))
                // Articles are requested only here, after tournamentId and searchKey are set, so a
                // failed top load requests no articles.
                loadWorldCupArticle(true)
            }, {
                view?.renderTopData(Collections.emptyList())
            })
    }

    override fun loadWorldCupArticle(firstPage: Boolean) {
        if (firstPage){
            page = 1
        }else{
            page += 1
        }
        loadTips(searchKey,page)
    }

    /**
     * Sections appear in the order they are added, and each one is added only when its field is
     * non-null; the wall is added only when its list has entries.
     */
    private fun buildTopItems(model: WorldCupModel?): List<Any>{
        val items = mutableListOf<Any>()
        model?.top_banner?.let {
            items.add(WorldCupTopBannerItem(it))
        }
        model?.quick_nav_list?.let {
            items.add(WorldCupNavItem(it))
        }
        model?.three_rewards_list?.let {
            items.add(WorldCupGiftItem(it,model.three_rewards))
        }
        model?.week_vip?.let {
            items.add(WorldCupVipItem(it))
        }
        model?.ad_banner?.let {
            items.add(WorldCupAdItem(it))
        }
        model?.recent_match?.let {
            items.add(WorldCupMatchListItem(it))
        }
        val list = model?.dv_user_wall?.list
        if (!list.isNullOrEmpty()) {
            items.add(WorldCupWallItem(model!!.dv_user_wall!!))
        }
        model?.dv_article?.let {
            // Choosing a filter replaces searchKey and reloads the articles from page one.
            items.add(WorldFilterItem(it,searchKey){key ->
                searchKey = key
                loadWorldCupArticle(true)
            })
        }
        return items
    }

    private fun loadTips(key: String?, page: Int) {
        // The previous article request is disposed first, so a late response for an old key or
        // page cannot reach the view.
        DisposableUtils.toDispose(tipsDisposable)
        tipsDisposable = Observable.zip(loadUseCouponsList(),
            loadDiscoverTips(SportType.SPORT_FOOTBALL.type,key, page),
            { t1, t2 -> Pair(t1.model, t2.model) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view == null) {
                        return@subscribe
                    }
                    // Here page is the value captured when the request started, so page == 1 tells
                    // the view whether this result is the first page.
                    view?.renderArticle(page == 1,buildArticleItemsByType(key,it.second))
                },
                {
                    // On failure the page counter goes back so the same page is requested again.
                    if (this.page == page && page > 1) {
                        // For example, if page 3 fails while the counter is still 3, it drops to
                        // 2, and the next load asks for page 3 again.
                        this.page = page - 1
                    }
                    view?.renderArticle(page == 1, Collections.emptyList())
                }
            )
    }

    private fun loadDiscoverTips(sportId: String?, key: String?, page: Int): Observable<ModelHolder<List<ArticleCanBuyItem>>> {
        return Observable.just("")
            .map {

                ModelHolder(
                    ApiClient.getApiService().getTipsHomeCanBuyList(
                        sportId, "1", key, page, "",tournamentId).execute().body()?.data)
            }
            .subscribeOn(Schedulers.io())
    }


    private fun loadUseCouponsList(): Observable<ModelHolder<TipsCouponListModel>> {
        return Observable.just("")
            .map {
                var model: TipsCouponListModel? = null
                // Coupons are fetched only for a logged-in user, and otherwise the holder carries
                // null; after a failed response the shared CouponHelper model is set to null.
                if (UserLoginManager.instance.isLogin()) {
                    val servicesResp = ApiClient.getApiService().getUseCouponsList("").execute()
                    if (servicesResp.isSuccessful) {
                        model = servicesResp.body()?.data
                    }
                    CouponHelper.couponModel = model
                }
                ModelHolder(model)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun buildArticleItemsByType(
        type: String?,
        items: List<ArticleCanBuyItem>?
    ): List<Any> {
        // The free and follow keys mark every article as expanded; any other key, including null,
        // leaves them collapsed.
        return when (type) {
            "free" , "follow" -> buildArticleItems(items, true)
            else -> buildArticleItems(items, false)
        }
    }

    private fun buildArticleItems(items: List<ArticleCanBuyItem>?, expand: Boolean): List<Any> {
        val multiItems = mutableListOf<Any>()

        items?.forEachIndexed { index, item ->
            item.expand = expand
            multiItems.add(TipsHomeMultiItem(item))
        }
        return multiItems
    }

    override fun onDestroy() {
        this.view = null
        with(DisposableUtils) {
            toDispose(loadDisposable)
            toDispose(tipsDisposable)
        }
    }
}

/*
 * Fetches the hot discover content and paged tip lists with synchronous execute() calls on the IO
 * scheduler, and delivers them to a bound view on the Android main thread. loadData zips the hot
 * response with the live list, and loadTips zips the coupon list with one tips page, so each
 * delivery waits for both of its requests. Results reach the view only while one is bound, and
 * onDestroy clears it and disposes both subscriptions.
 */
package com.syretec.qiujuzhang.discover.hot.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.discover.hot.model.DiscoverHotResp
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.model.ArticleCanBuyItem
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import coupon.CouponHelper
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DiscoverHotPresenter : DiscoverHotContract.Presenter {

    /**
     * Null until bindView and again after onDestroy; every subscriber checks it, so results that
     * arrive while it is null are dropped.
     */
    private var view: DiscoverHotContract.View2? = null
    private var dataSubscription: Disposable? = null
    private var tipsSubscription: Disposable? = null

    private fun buildItems(
        items: List<ArticleCanBuyItem>?,
        isExpandPreset: Boolean
    ): List<Any> {
        val list = arrayListOf<Any>()
        // A null list yields an empty result. Each item's expand flag is overwritten in place
        // before wrapping, so the caller's item objects are changed.
        items?.forEach { item ->
            item.expand = isExpandPreset
            list.add(TipsHomeMultiItem(item))
        }
        return list
    }

    private fun buildTipsItems(key: String, items: List<ArticleCanBuyItem>?): List<Any> {
        // Only the "free" and "follow" tabs start with items expanded; any other key, such as
        // "hot", gives false.
        val isExpandPreset = key == "free" || key == "follow"
        return buildItems(items, isExpandPreset)
    }

    private fun loadHotData(): Observable<ModelHolder<DiscoverHotResp>> {
        // just("") only supplies one trigger so the blocking request runs inside map on the IO
        // thread; a null body becomes a holder with a null model.
        return Observable
            .just("")
            .map {
                val resp = ApiClient.getApiService()
                    .getHomeHot()
                    .execute()
                    .body()
                ModelHolder(resp?.data)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadLiveData(): Observable<ModelHolder<LiveListModel>> {
        return Observable
            .just("")
            .map {
                val resp = ApiClient.getApiService()
                    .getLiveList(null, null)
                    .execute()
                    .body()
                ModelHolder(resp?.data)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadUseCouponsList(): Observable<ModelHolder<TipsCouponListModel?>> {
        return Observable
            .just("")
            .map {
                // Logged-out users skip the request and get a holder with a null model.
                if (!UserLoginManager.instance.isLogin()) {
                    return@map ModelHolder<TipsCouponListModel?>(null)
                }
                val resp = ApiClient.getApiService().getUseCouponsList("").execute()
                val model = if (resp.isSuccessful) resp.body()?.data else null
                // The result, including null after an unsuccessful response, is stored in shared
                // CouponHelper state before it is returned.
                CouponHelper.couponModel = model
                return@map ModelHolder<TipsCouponListModel?>(model)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadDiscoverTips(
        sportId: String,
        key: String,
        page: Int,
    ): Observable<ModelHolder<List<ArticleCanBuyItem>?>> {
        return Observable.just("")
            .map {
                val apiService = ApiClient.getApiService()
                // Requests one page of the list for the given sport and tab key; the other
                // arguments are fixed.
                val resp = apiService
                    .getTipsHomeCanBuyList(
                        sportId,
                        "1",
                        key,
                        page,
                        "",
                        ""
                    )
                    .execute()
                    .body()
                ModelHolder<List<ArticleCanBuyItem>?>(resp?.data)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadData() {
        val hotObservable = loadHotData()
        val liveObservable = loadLiveData()
        // zip emits one pair only after both requests finish; if either throws, the error callback
        // runs instead and the view renders with two nulls.
        val subscription = Observable.zip(hotObservable, liveObservable) { hotData, liveData ->
            return@zip Pair(hotData.model, liveData.model)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        this.dataSubscription = subscription.subscribe({
            val currentView = this.view ?: return@subscribe
            currentView.renderView(it.first, it.second)
            // The live model is also handed to LiveRoomManager after rendering, even when it is
            // null.
            LiveRoomManager.instance.refreshLiveModel(it.second)
        }, {
            val currentView = this.view ?: return@subscribe
            currentView.renderView(null, null)
        })
    }

    override fun loadTips(sportId: String, key: String, page: Int) {
        val couponsObservable = loadUseCouponsList()
        val tipsObservable = loadDiscoverTips(sportId, key, page)
        val subscription =
            Observable.zip(couponsObservable, tipsObservable) { couponsData, tipsData ->
                return@zip Pair(couponsData.model, tipsData.model)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The previous tips request is disposed first, so a slower earlier page cannot be
        // delivered after the new one.
        DisposableUtils.toDispose(this.tipsSubscription)
        this.tipsSubscription = subscription.subscribe({
            val currentView = this.view ?: return@subscribe
            val items = buildTipsItems(key, it.second)
            // Page 1 replaces the list, and any other page number appends, e.g. page 2 adds its
            // items after those of page 1.
            if (page == 1) {
                currentView.renderTips(items)
            } else {
                currentView.appendTips(items)
            }
        }, {
            // errors while loading tips are ignored
        })
    }

    /**
     * Clearing the view and disposing both requests stops later results from reaching a destroyed
     * screen.
     */
    override fun onDestroy() {
        this.view = null
        DisposableUtils.toDispose(this.dataSubscription)
        DisposableUtils.toDispose(this.tipsSubscription)
    }

    /**
     * Must be called before loadData or loadTips for their results to be rendered.
     */
    override fun bindView(view: DiscoverHotContract.View2) {
        this.view = view
    }
}

/*
 * Loads hot lists and search results for the expert and red-plan search screens and pushes them to
 * the bound view as lists of row items. Each load wraps a blocking API call in an RxJava chain
 * that runs on the IO scheduler and delivers on the main thread. The to*Items helpers turn model
 * lists into view-holder items. Hot loads share one disposable and searches another. bindView
 * should come before any load, and onDestroy detaches the view and cancels both.
 */
package com.syretec.qiujuzhang.tips.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.model.ExpertSearchModel
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.page.TipsSearchContract
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanResp
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanUserModel
import com.syretec.qiujuzhang.tips.tab.red.vh.RedPlanItem
import com.syretec.qiujuzhang.tips.viewholder.ExpertSearchResultItem
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import com.syretec.qiujuzhang.tips.viewholder.RedPlanResultItem
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ExpertSearchPresenter : TipsSearchContract.TipsSearchPresenter {

    /**
     * Nullable, so results that arrive before bindView or after onDestroy are dropped by the safe
     * calls.
     */
    private var view: TipsSearchContract.TipsSearchView? = null
    private var hotDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    /**
     * A null list yields an empty list, so the view still gets a render. Every article gets the
     * same fixed label.
     */
    private fun toHotArticleItems(list: List<HomeArticleLiaoModel>?): List<Any> =
        mutableListOf<Any>().apply {
            list?.forEach { add(NewVArticleItem(it, "专家热门搜索")) }
        }

    private fun toExpertItems(list: List<ExpertSearchModel>?): List<Any> =
        mutableListOf<Any>().apply {
            list?.forEach { add(ExpertSearchResultItem(it)) }
        }

    private fun toRedPlanItems(list: List<RedPlanResp>?): List<Any> =
        mutableListOf<Any>().apply {
            list?.forEach { add(RedPlanItem(it)) }
        }

    private fun toRedPlanUserItems(list: List<RedPlanUserModel>?): List<Any> =
        mutableListOf<Any>().apply {
            list?.forEach { add(RedPlanResultItem(it)) }
        }

    override fun bindView(view: TipsSearchContract.TipsSearchView) {
        this.view = view
    }

    override fun loadHot() {
        // The dummy value lets the blocking execute() run inside map on the IO thread. ModelHolder
        // carries a possibly null body, because RxJava streams cannot emit null.
        hotDisposable = Observable.just("")
            .map { ModelHolder(ApiClient.apiService.getExpertSearchHotArticle().execute().body()?.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model -> view?.renderHost(toHotArticleItems(model.model)) },
                { view?.renderHost(emptyList()) },
            )
    }

    override fun loadRedPlanHot() {
        hotDisposable = Observable.just("")
            .map {
                val response = ApiClient.apiService.getRedPlanList(1, "hit_high", "", "1")
                    .execute()
                // A non-successful response is treated like a missing body, which gives an empty
                // hot list.
                ModelHolder(if (response.isSuccessful) response.body()?.data else null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model -> view?.renderHost(toRedPlanItems(model.model)) },
                { view?.renderHost(emptyList()) },
            )
    }

    override fun loadRedPlanSearch(search: String) {
        // Cancelling the previous search first keeps a slower earlier query from rendering over
        // the newer results.
        DisposableUtils.toDispose(searchDisposable)
        searchDisposable = null

        searchDisposable = Observable.just("")
            .map { ModelHolder(ApiClient.apiService.redPlanSearch(search).execute().body()?.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model -> view?.renderSearch(toRedPlanUserItems(model.model)) },
                { view?.renderSearch(emptyList()) },
            )
    }

    override fun loadSearch(search: String) {
        // This search shares searchDisposable with loadRedPlanSearch, so starting either kind of
        // search cancels a pending search of the other kind.
        DisposableUtils.toDispose(searchDisposable)
        searchDisposable = null

        searchDisposable = Observable.just("")
            .map { ModelHolder(ApiClient.apiService.getExpertSearch("user", search).execute().body()?.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model -> view?.renderSearch(toExpertItems(model.model)) },
                { view?.renderSearch(emptyList()) },
            )
    }

    override fun onDestroy() {
        // Clearing the view means a callback that is already running renders nothing.
        view = null
        DisposableUtils.toDispose(hotDisposable)
        DisposableUtils.toDispose(searchDisposable)
    }
}

/*
 * Fetches pages of match messages on an IO thread and turns each news entry into a list item for
 * the view. loadData resets paging to the first page and hands a full list to renderView, while
 * loadMore advances the page and hands the extra items to appendView. Both share the page counter:
 * the request reads it when it runs, and buildItems reads it when the result arrives. Results are
 * delivered to the bound view on the main thread until onDestroy clears the view and disposes both
 * requests.
 */
package com.syretec.qiujuzhang.match.detail.message

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.news.model.NewsItemModel
import com.syretec.qiujuzhang.news.model.NewsPageListModel
import com.syretec.qiujuzhang.news.viewholder.NewsEmptyImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsOneImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsThreeImgItem
import util.DensityUtils
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class MatchMessagePresenter(val matchInfo: MatchDetailInfoModel?) :
    MatchMessageContract.MatchPresenter {

    /**
     * Null until bindView and again after onDestroy; every callback uses a null-safe call, so
     * results that arrive while unbound are dropped.
     */
    private var view: MatchMessageContract.MatchView? = null
    private var loadSubscription: Disposable? = null
    private var loadMoreSubscription: Disposable? = null
    /**
     * The 1-based page number sent with each request; loadData sets it to 1 and loadMore moves it
     * forward.
     */
    private var page = 1


    private fun createItemVh(
        model: NewsItemModel,
        isWarp: Boolean, isHot: Boolean
    ): RefreshableItem<NewsItemModel>? {
        // logo_type 1 maps to the no-image item, 2 to 5 to the one-image item and 6 to the
        // three-image item. Any other type gives null, and buildItems leaves that entry out.
        return when (model.logo_type) {
            1 -> NewsEmptyImgItem(model, isWarp, isHot)
            2, 3, 4, 5 -> NewsOneImgItem(model, isWarp, isHot)
            6 -> NewsThreeImgItem(model, isWarp, isHot)
            else -> null
        }
    }

    private fun loadMsgData(
        matchId: String?,
        sportId: String?
    ): Observable<ModelHolder<NewsPageListModel?>> {
        // Wraps the blocking execute call in just/map so it runs on the IO scheduler once
        // subscribed. A non-successful response yields a holder with a null model, while a thrown
        // exception goes to the subscriber's error callback.
        return Observable.just("")
            .map {
                var result: NewsPageListModel? = null
                val dataResp = ApiClient.getApiService()
                    .getMessage(page, matchId, sportId, "9").execute()
                if (dataResp.isSuccessful) {
                    result = dataResp.body()?.data
                }
                ModelHolder<NewsPageListModel?>(result)
            }.subscribeOn(Schedulers.io())
    }

    private fun buildItems(
        message: NewsPageListModel?
    ): java.util.ArrayList<Any> {
        val resultList = arrayListOf<Any>()

        // The placeholder appears only on page 1. For example, an empty first page gives one
        // placeholder item, while an empty page 3 gives an empty list, which the fragment treats
        // as no more data.
        if (message?.list.isNullOrEmpty() && page == 1) {
            // 第一页没有数据时显示空态
            resultList.add(
                EmptyVhFactory.getWarpEmptyVh(
                    "我们正在寻找高价值信息", R.drawable.ic_vh_no_msg, null,
                    DensityUtils.dp2px(50F),
                )
            )
            return resultList
        }

        message?.list?.forEach {
            createItemVh(it, false, false)?.let { it1 -> resultList.add(it1) }
        }
        return resultList
    }

    override fun loadData(matchId: String?, sportId: String?) {
        page = 1
        loadSubscription = loadMsgData(matchId, sportId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.renderView(buildItems(it.model))
            }, {
                // A failed first-page load clears the list instead of showing the empty
                // placeholder.
                view?.renderView(arrayListOf())
            })
    }


    override fun loadMore(matchId: String?, sportId: String?) {
        // The page advances before the request so the call fetches the next page. On error it
        // steps back, but only while a view is bound. For example, from page 2 the request asks
        // for 3; if it fails, page returns to 2 and the next load-more asks for 3 again.
        page++
        loadMoreSubscription = loadMsgData(matchId, sportId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.appendView(buildItems(it.model))
            }, {
                view?.let {
                    page--
                    it.appendView(arrayListOf())
                }
            })
    }

    override fun onDestroy() {
        // Clearing the view and disposing both requests keeps any pending result from reaching the
        // view after destruction.
        view = null
        DisposableUtils.toDispose(loadSubscription)
        DisposableUtils.toDispose(loadMoreSubscription)
    }

    override fun bindView(view: MatchMessageContract.MatchView) {
        this.view = view
    }
}

/*
 * Fetches basketball standings for one tournament and season and turns them into a flat row list
 * for the bound screen. bindView stores the screen. loadData runs the request on an IO thread,
 * then builds rows and calls renderView on the main thread. onDestroy drops the screen and cancels
 * the pending request. Each response group becomes an optional title row followed by its teams'
 * rows.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.detail.tab.basket.ranking.model.BasketRankingResp
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.ColorBean
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import basket.ranking.vh.BasketRankingTeamItem
import basket.ranking.vh.BasketRankingTeamTitle

class BasketRankingPresenter(
    /**
     * 赛事id
     */
    val tournamentId: String?,

    val matchType: String?,

    val description: String?
) : BasketRankingContract.BasketRankingPresenterContract {
    /**
     * Holds the request now in flight, so that a newer load or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    private fun buildRankingItems(
        list: List<BasketRankingResp>?
    ): List<Any> {
        val result = mutableListOf<Any>()
        if (list.isNullOrEmpty()) {
            return result
        }
        // Group 0 gets no title row, and every later group is preceded by a title row. Rank
        // numbers restart at 1 in each group.
        list.forEachIndexed { i, data ->
            val hashMap = hashMapOf<Int?, ColorBean>()
            val rankingAllStaticsDatas = data.statics?.total
            if (i != 0) {
                result.add(BasketRankingTeamTitle(i, data.cn_name))
            }
            rankingAllStaticsDatas?.forEachIndexed { index, item ->
                var showTag = true
                // A tag shows unless this promotion_id was already recorded in the group and the
                // previous row has the same id. For example, ids 1,1,2 with colours give showTag
                // true, false, true.
                if (hashMap.containsKey(item.promotion_id)) {
                    val tagIndex = index - 1
                    if (hashMap.containsKey(item.promotion_id)) {
                        showTag =
                            rankingAllStaticsDatas.getOrNull(tagIndex)?.promotion_id != item.promotion_id
                    }
                }
                // Only rows with a non-empty promotion_value record their id, so rows without a
                // colour never hide a later tag.
                if (!item.promotion_value.isNullOrEmpty()) {
                    val colorBean = ColorBean(item.promotion_value, item.promotion_cn_name)
                    hashMap[item.promotion_id] = colorBean
                }
                val ranking = BasketRankingTeamItem(
                    "${index + 1}",
                    item, showTag,
                    data.cn_name
                )

                result.add(ranking)
            }
        }
        return result
    }

    override fun loadData(seasonId: String?) {
        val compose = Observable.just("")
            .map {
                // The blocking execute() is safe here only because subscribeOn moves this map onto
                // the IO scheduler.
                val response = ApiClient.getApiService().getBasketRank(tournamentId, seasonId).execute()
                // A failed HTTP status is wrapped as null, because RxJava 2 rejects null values.
                // buildRankingItems turns null into an empty list.
                ModelHolder(if (response.isSuccessful) response.body()?.data else null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Cancelling the previous subscription keeps an older, slower response from rendering over
        // a newer season.
        DisposableUtils.toDispose(disposable)
        disposable = compose
            .subscribe({
                this@BasketRankingPresenter.view?.renderView(
                    buildRankingItems(it.model)
                )
            }, {
                // Thrown errors, such as network failures, render an empty list rather than
                // leaving stale rows.
                this@BasketRankingPresenter.view?.renderView(emptyList())
            })

    }

    override fun onDestroy() {
        this.view = null
        DisposableUtils.toDispose(disposable)
    }

    /**
     * This stays null until bindView is called, and while it is null the results are dropped.
     */
    private var view: BasketRankingContract.BasketRankingView? = null
    override fun bindView(view: BasketRankingContract.BasketRankingView) {
        this.view = view
    }
}

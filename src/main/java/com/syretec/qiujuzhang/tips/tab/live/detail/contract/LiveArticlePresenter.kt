/*
 * Loads an expert's article list tagged "live" off the main thread and turns it into view-holder
 * models for the bound view. loadData fetches and parses on an IO thread. onResultConsumed then
 * builds a title row, one row per article model and a bottom spacer, or a single empty
 * placeholder. Errors render an empty list. bindView must come before a result arrives, since
 * results are dropped while no view is set, and onDestroy clears the view and disposes the pending
 * request.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import app.common.ModelHolder
import app.resources.ArticleParser
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.tab.LiveArticleContract
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTips
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTipsTitle
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils
import java.util.ArrayList

class LiveArticlePresenter(val uid: String?) : LiveArticleContract.LiveArticlePresenterContract {
    private var disposable: Disposable? = null
    private var view: LiveArticleContract.LiveArticleView? = null

    override fun loadData() {
        // The empty string only starts the chain; map runs the blocking execute call on the io
        // scheduler chosen below.
        Observable.just("")
            .map {
                return@map ModelHolder(
                    ArticleParser.getArticleList(
                        ApiClient.getApiService().getExpertNewsList(uid, null, "live")
                            .execute().body()
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onResultConsumed(it)
            }, {
                onErrorConsumed(it)
            }).also {
                disposable = it
            }
    }

    private fun onResultConsumed(it: ModelHolder<List<Any>>) {
        view?.apply {
            val list = ArrayList<Any>()
            list.addAll(buildArticleItems(it.model))
            // An empty model list yields no title or spacer, so the placeholder becomes the only
            // row.
            if (list.isEmpty()) {
                list.add(EmptyVhFactory.getEmptyVh("暂无方案～"))
            }
            view?.renderView(list)
        }
    }

    private fun onErrorConsumed(it: Throwable) {
        view?.apply {
            view?.renderView(emptyList())
        }
    }

    private fun buildArticleItems(list: List<Any>?): List<Any> {
        val articleList = ArrayList<Any>()
        if (list != null && list.isNotEmpty()) {
            // The count uses the full list size, so items that are not HomeArticleLiaoModel still
            // count; five items with one of another type give a title of five over four rows.
            articleList.add(ExpertHomeTipsTitle(type = "new", title = "在售方案（${list.size}）"))

            list.forEachIndexed { index, any ->
                if (any is HomeArticleLiaoModel) {
                    articleList.add(
                        ExpertHomeTips(
                            any, index == list.size - 1, false, tipSource = "live"
                        )
                    )
                }
            }
            articleList.add(CommonPlaceHolderModel(bgHeight = DensityUtils.dp2px(15f)))
        }
        return articleList
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: LiveArticleContract.LiveArticleView) {
        this.view = view
    }
}

/*
 * Loads a news item and its related items, turns them into render models for one list, and sends
 * article rewards. loadData zips two blocking API calls that run on the IO scheduler. On the main
 * thread it then passes the bound view a title and the model list, or an empty-state item if
 * either call fails. bindView must come before loadData for results to show. onDestroy clears the
 * view so that late results are dropped, and hands both subscriptions to DisposableUtils.
 */
package com.syretec.qiujuzhang.news.detail

import android.text.Html
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.news.model.NewsItemModel
import com.syretec.qiujuzhang.news.model.NewsRewardListResp
import com.syretec.qiujuzhang.news.viewholder.NewsDetailTagItem
import com.syretec.qiujuzhang.news.viewholder.NewsDetailTopPartItem
import com.syretec.qiujuzhang.news.viewholder.NewsEmptyImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsMatchResultItem
import com.syretec.qiujuzhang.news.viewholder.NewsOneImgItem
import com.syretec.qiujuzhang.news.viewholder.NewsThreeImgItem
import com.syretec.qiujuzhang.tips.model.TipsContentModel
import com.syretec.qiujuzhang.tips.viewholder.ArticleImgPart
import com.syretec.qiujuzhang.tips.viewholder.ArticleTextPart
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.notice.ToastUtils
import org.json.JSONException
import util.DensityUtils
import java.util.Collections

class NewsDetailPresenter(private val newsId: String?) : NewsDetailContract.NewsDetailPresenter {

    private var view: NewsDetailContract.NewsDetailView? = null
    private var loadDisposable: Disposable? = null
    private var rewardDisposable: Disposable? = null

    /**
     * Only blocks whose style is "text" become items; other styles are skipped, and null content
     * gives an empty list.
     */
    private fun buildContentItems(content: List<TipsContentModel>?): List<Any> {
        val items = mutableListOf<Any>()
        content?.forEach {
            when(it.style) {
                "text" -> { buildHtmlItem(it.data)?.let { items.add(it) } }
                else -> {}
            }
        }
        return items
    }


    private fun createNewsItem(
        item: NewsItemModel,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ): Any? {
        // Picks the row layout by logo_type: 1 has no image, 2 to 5 have one image and 6 has three
        // images. Any other value returns null, and the caller leaves that item out.
        return when (item.logo_type) {
            1 -> { NewsEmptyImgItem(item, isFirst, isLast) }
            2, 3, 4, 5 -> { NewsOneImgItem(item, isFirst, isLast) }
            6 -> { NewsThreeImgItem(item, isFirst, isLast) }
            else -> { null }
        }
    }


    /**
     * Double line breaks are first collapsed, then each remaining break becomes <br>, so
     * "a\n\n\nb" turns into "a\n\nb" and then "a<br><br>b". A JSONException yields null, which
     * buildContentItems skips.
     */
    private fun buildHtmlItem(content: String): ArticleTextPart? {
        try {
            return ArticleTextPart(
                Html.fromHtml(
                    content.replace("\n\n", "\n").replace("\n", "<br>"),
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    private fun buildDetailItems(detail: NewsItemModel?, news: List<NewsItemModel>?): List<Any> {
        return mutableListOf<Any>().apply {
            // Because apply is inline, this return leaves buildDetailItems itself, so a null
            // detail gives an empty list.
            if (detail == null) return this
            // Page order: header, first image, text blocks, second and third images, tags, a 0.5dp
            // divider, then the related items.
            add(NewsDetailTopPartItem(detail))
            detail.logo1?.takeIf { it.isNotEmpty() }?.let { add(ArticleImgPart(it))  }
            addAll(buildContentItems(detail.content))
            detail.logo2?.takeIf { it.isNotEmpty() }?.let { add(ArticleImgPart(it))  }
            detail.logo3?.takeIf { it.isNotEmpty() }?.let { add(ArticleImgPart(it)) }
            add(NewsDetailTagItem(detail))

            add(CommonPlaceHolderModel(
                ColorUtils.getColor(R.color.c_F3F3F3),
                DensityUtils.dp2px(0.5f))
            )

            news?.forEach {
                // Related items of type "3" become match results whatever their logo_type is; all
                // others go through createNewsItem.
                if (it.type == "3") {
                    add(NewsMatchResultItem(it))
                } else {
                    createNewsItem(it)?.let { item -> add(item) }
                }
            }
            if (isNotEmpty()) {
                add(
                    CommonPlaceHolderModel(
                        0,
                        DensityUtils.dp2px(20f)
                    )
                )
            }
        }
    }

    /**
     * The blocking request runs inside map so that it executes on the IO thread. A non-successful
     * HTTP status or a missing body yields a holder with a null model, while a thrown exception
     * reaches the subscriber as an error.
     */
    private fun loadNewsDetail(): Observable<ModelHolder<NewsItemModel>> {
        return Observable.just("").map {
            val resp = ApiClient.getApiService().getNewsDetail(newsId)
                .execute()
            var cloudData: NewsItemModel? = null
            if (resp.isSuccessful) {
                cloudData = resp.body()?.data
            }
            // The holder lets a missing result travel as an item, since RxJava 2 does not accept
            // null emissions.
            ModelHolder(cloudData)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadNewsDetailOther(): Observable<ModelHolder<List<NewsItemModel>>> {
        return Observable.just("").map {
            val resp = ApiClient.getApiService().getNewsDetailOther(newsId)
                .execute()
            var cloudData: List<NewsItemModel>? = null
            if (resp.isSuccessful) {
                cloudData = resp.body()?.data
            }
            ModelHolder(cloudData)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadRewardConfig(): Observable<ModelHolder<NewsRewardListResp?>> {
        return Observable.just("").map {
            var cloudData: NewsRewardListResp? = null
            // Unlike the other loaders, this one does not check the HTTP status; it reads the body
            // whenever one is present.
            val call = ApiClient.getApiService().getNewsRewardConfig().execute()
            call.body()?.let {
                cloudData = it.data
            }
            ModelHolder<NewsRewardListResp?>(cloudData)
        }.subscribeOn(Schedulers.io())
    }

    override fun loadData() {

        val result = loadNewsDetail()
        val other = loadNewsDetailOther()
        // zip emits once, after both requests have finished; if either one fails, the error branch
        // runs instead.
        loadDisposable = Observable.zip(result, other) {
                t1, t2 -> t1.model to t2.model
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    view?.takeUnless { it == null }?.let { view ->
                        val label = detail(it)
                        // If the detail came back null without an error, this renders an empty
                        // list rather than the empty-state item.
                        view.renderView(label, buildDetailItems(it.first, it.second))
                    }
                },
                {
                    // Any failure shows a single empty-state item with an empty title.
                    view?.takeUnless { it == null }?.let { view ->
                        view.renderView("", Collections.singletonList(
                            EmptyVhFactory.getEmptyVh("暂无数据", R.drawable.ic_vh_no_data)))
                    }
                })
    }

    private fun detail(it: Pair<NewsItemModel?, List<NewsItemModel>?>): String? {
        // Type "3" details get a fixed label; otherwise the label is lable_name1, which is null
        // when the detail is missing.
        return if (it.first?.type == "3") "战报" else it.first?.lable_name1
    }

    override fun onDestroy() {
        // Clearing the view first makes any callback that still runs skip its UI work.
        view = null
        DisposableUtils.instance.apply {
            toDispose(loadDisposable)
            toDispose(rewardDisposable)
        }
    }

    override fun bindView(view: NewsDetailContract.NewsDetailView) {
        this.view = view
    }

    override fun rewardArticle(price: Int) {
        rewardDisposable = Observable.just("").map {
            var cloudData: BaseResponse<*>? = null
            // The price is sent as its decimal string, so 10 becomes "10".
            val call = ApiClient.getApiService().rewardArticle(newsId, price.toString()).execute()
            call.body()?.let { resp ->
                if (resp is BaseResponse<*>) {
                    cloudData = resp
                }
            }
            // A body that is not a BaseResponse leaves the model null, so the subscriber finds
            // neither code 0 nor a message and shows no toast.
            ModelHolder(cloudData)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    view?.takeUnless { it == null }?.let { _ ->
                        if (it.model?.code == 0) {
                            ToastUtils.instance.toast("打赏成功")
                        } else {
                            it.model?.msg?.takeIf { it.isNotEmpty() }?.let { msg ->
                                ToastUtils.instance.toast(msg)
                            }
                        }
                    }
                },
                {
                    // Errors show a generic network message to the user.
                    view?.takeUnless { it == null }?.let { _ ->
                        ToastUtils.instance.toast("网络异常，请稍后重试")
                    }
                })
    }

}

/*
 * Loads a tip article and drives its detail screen. loadData fetches the article, usable coupons,
 * related tips, the user's coin data and the wallet config in parallel, turns the article into row
 * models for the view, and passes the payment-related data to renderBottom. After rendering, it
 * asks separately for the follow state of the author and of each match, then refreshes those rows
 * in place; this relies on buildItems having already stored them in expertHeader and matchItems.
 * payExpert and rechargeMount send purchase and recharge requests. Results arrive on the main
 * thread and are dropped while no view is bound.
 */
package com.syretec.qiujuzhang.tips.contract

import android.text.Html
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.tips.model.ArticleOtherTipsModel
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.TipsContentModel
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.page.TipsPayContract
import com.syretec.qiujuzhang.tips.viewholder.ArticleTextPart
import com.syretec.qiujuzhang.tips.viewholder.TipsAutoFollowMatch
import com.syretec.qiujuzhang.tips.viewholder.TipsDetailAuthorPart
import com.syretec.qiujuzhang.tips.viewholder.TipsDetailMatchPart
import com.syretec.qiujuzhang.tips.viewholder.TipsDetailNeedPay
import com.syretec.qiujuzhang.tips.viewholder.TipsMatchOtherItem
import com.syretec.qiujuzhang.tips.viewholder.TipsOtherTitleItem
import com.syretec.qiujuzhang.tips.viewholder.TipsUserOtherItem
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import app.common.ModelHolder
import app.common.Quintuple
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.notice.ToastUtils
import org.json.JSONException
import app.resources.ArticleParser
import util.DensityUtils

/**
 * articleId is used by every article request, source and sourceId are sent only with payExpert,
 * and isInLiveRoom both skips the related-tips request and is handed to the row models.
 */
class TipsDetailPresenter(
    private val articleId: String?,
    private val source: String? = null,
    private val sourceId: String?,
    private val isInLiveRoom: Boolean,
    private val needPayClick: () -> Unit
) : TipsPayContract.TipsPayPresenter {

    /**
     * Null before bindView and after onDestroy; every callback returns early in that case, so
     * results are silently dropped.
     */
    private var view: TipsPayContract.TipsPayView? = null
    /**
     * Kept so onDestroy can dispose them; each new call overwrites the previous reference of its
     * kind.
     */
    private var loadDataDisposable: Disposable? = null
    private var payExpertDisposable: Disposable? = null
    private var rechargeDisposable: Disposable? = null
    private var otherDisposable: Disposable? = null
    /**
     * Created by buildItems with an empty follow model and filled in later by
     * queryExpertFollowState.
     */
    private var expertHeader: TipsDetailAuthorPart? = null
    /**
     * Filled by buildItems, scanned by queryMatchFollowState and passed to paySuccess.
     */
    private val matchItems = java.util.ArrayList<TipsDetailMatchPart>()

    override fun bindView(view: TipsPayContract.TipsPayView) {
        this.view = view
    }

    override fun loadData() {
        // zip emits once, after all five sources finish; each source already runs on the io
        // scheduler, so the requests run concurrently. If any one fails, only the error callback
        // runs and nothing is rendered.
        loadDataDisposable = Observable.zip(
            getArticleDetail(),
            getCouponList(),
            getArticleOther(),
            getCoinCount(),
            getRechargeConfig()
        ) { t1, t2, t3, t4, t5 ->
            Quintuple(t1.model, t2.model, t3.model, t4.model, t5.model)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                val result = it.first
                // Rows are built before the follow queries below, so their results have items to
                // update.
                val items = buildItems(result?.data, it.third)
                // Empty only when the article data is null; renderFail then gets the server
                // message, which may also be null.
                if (items.isEmpty()) {
                    view?.renderFail(result?.msg)
                } else {
                    view?.renderView(items)
                }
                // Called even when the list is empty, with whatever coupon, coin and config data
                // arrived.
                view?.renderBottom(result?.data, it.second, it.fourth, it.fifth)

                // One request per match; these subscriptions are not stored in any field, so only
                // the view check limits their effect after onDestroy.
                result?.data?.matchInfo?.let { matches ->
                    matches.forEach { match ->
                        queryMatchFollowState(
                            match.baseInfo?.sportId,
                            match.baseInfo?.matchId
                        )
                    }
                }
                queryExpertFollowState(result?.data?.author?.uid)
            }, {
                if (view == null) {
                    return@subscribe
                }
                // A fixed user-facing failure message replaces any server message here.
                view?.renderFail("请求失败，请稍后重试")
            })
    }

    override fun onDestroy() {
        // Cleared before disposing, so callbacks already queued on the main thread also see null
        // and return.
        view = null
        DisposableUtils.toDispose(loadDataDisposable)
        DisposableUtils.toDispose(payExpertDisposable)
        DisposableUtils.toDispose(rechargeDisposable)
        DisposableUtils.toDispose(otherDisposable)
    }

    override fun payExpert(couponId: String?, cardId: String?, cardType: String?) {
        // just("") only triggers the chain; map makes a blocking execute() call on the io thread,
        // and ModelHolder lets a null result pass, since RxJava 2 rejects null emissions.
        payExpertDisposable = Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().payExpert(
                        articleId,
                        couponId,
                        source,
                        sourceId,
                        cardId,
                        cardType
                    ).execute()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }

                val body = it.model?.body()
                // Code 0 means success. The flag is true only for a non-null, non-empty couponId,
                // so "" or null gives false.
                if (body?.code == 0) {
                    view?.paySuccess(couponId != null && couponId.isNotEmpty(), matchItems)
                } else {
                    // A non-empty server message is shown as a toast before payError.
                    val msg = body?.msg
                    if (msg != null && msg.isNotEmpty()) {
                        ToastUtils.Instance.toast(msg)
                    }
                    view?.payError()
                }
            }, {
                if (view == null) {
                    return@subscribe
                }
                view?.payError()
            })
    }

    override fun rechargeMount(channel: ChanelModel, coin: Int) {
        rechargeDisposable = Observable.just("")
            .map {
                // The two middle arguments are always empty strings, and a missing fourth_party is
                // sent as "".
                ModelHolder(
                    ApiClient.getApiService().createRechargeOrder(
                        channel.channel,
                        channel.pay_product,
                        coin.toString(),
                        "",
                        "",
                        channel.fourth_party ?: ""
                    ).execute()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                val body = it.model?.body()
                // On a non-zero code the view is not told through rechargeReqResult; only a toast
                // may appear, and false is reported only on a request error.
                if (body?.code == 0) {
                    view?.rechargeReqResult(true, channel, body.data)
                } else {
                    val msg = body?.msg
                    if (msg != null && msg.isNotEmpty()) {
                        ToastUtils.Instance.toast(msg)
                    }
                }
            }, {
                if (view == null) {
                    return@subscribe
                }
                view?.rechargeReqResult(false, channel, null)
            })
    }

    /**
     * The result is applied only when data is non-null and the header exists; errors are ignored.
     */
    private fun queryExpertFollowState(expertId: String?) {
        Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().getExpertFollowState(expertId).execute().body()?.data
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                val data = it.model
                expertHeader?.run {
                    if (data != null) {
                        this.followModel = it.model
                        refreshSelf()
                    }
                }
            }, {
                if (view == null) {
                    return@subscribe
                }
            })
    }

    private fun queryMatchFollowState(sportId: String?, matchId: String?) {
        Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().getMatchFollowed(sportId, matchId).execute().body()?.data
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                // Rows are matched by matchId alone, so every row with that id is updated, and
                // followed becomes null if the response had no data.
                matchItems.forEach { match ->
                    if (match.match.baseInfo?.matchId == matchId) {
                        match.match.baseInfo?.followed = it.model?.followed
                        match.refreshSelf()
                    }
                }
            }, {
                if (view == null) {
                    return@subscribe
                }
            })
    }

    private fun getArticleDetail(): Observable<ModelHolder<BaseResponse<HomeArticleLiaoModel>>> {
        return Observable.just("")
            .map {
                ModelHolder(ApiClient.getApiService().getTipsDetail(articleId).execute().body())
            }.subscribeOn(Schedulers.io())
    }

    // Other tips are not requested inside a live room
    private fun getArticleOther(): Observable<ModelHolder<ArticleOtherTipsModel>> {
        // Inside a live room this still emits a holder, with null inside, so zip gets all five
        // values and buildItems adds no related sections.
        return Observable.just("")
            .map {
                ModelHolder(
                    if (isInLiveRoom) null else ArticleParser.instance.getOtherTips(
                        ApiClient.getApiService().getArticleOtherTips(
                            articleId
                        ).execute().body()
                    )
                )
            }.subscribeOn(Schedulers.io())
    }

    private fun getCouponList(): Observable<ModelHolder<TipsCouponListModel>> {
        return Observable.just("")
            .map {
                // The coupon list is null when the body or its data is missing, and it is passed
                // on as null.
                ModelHolder(ApiClient.getApiService().getUseCouponsList(articleId).execute().body()?.data)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Row order: author header, one row per match, free content, then either paid content or the
     * pay prompt, then an auto-follow row or a spacer, then related tips only for viewable
     * articles.
     */
    private fun buildItems(model: HomeArticleLiaoModel?, other: ArticleOtherTipsModel?): List<Any> {
        if (model == null) {
            return emptyList()
        }
        val items = ArrayList<Any>()
        // Starts with an empty follow model until queryExpertFollowState fills it.
        expertHeader = TipsDetailAuthorPart(model, UserFollowStatusModel(), isInLiveRoom)
        items.add(expertHeader!!)
        model.matchInfo?.forEach { matchInfo ->
            items.add(TipsDetailMatchPart(model, matchInfo, isInLiveRoom).apply {
                matchItems.add(this)
            })
        }
        items.addAll(buildContentItems(model.free_content))
        if (model.can_view) {
            items.addAll(buildContentItems(model.content))
        } else {
            items.add(TipsDetailNeedPay(model, isInLiveRoom, needPayClick))
        }
        // A string comparison, so a null priceType falls through to the spacer.
        if ("2" == model.priceType || "3" == model.priceType) {
            items.add(TipsAutoFollowMatch())
        } else {
            items.add(CommonPlaceHolderModel(-1, DensityUtils.dp2px(20f)))
        }
        // Related tips are shown only when the article can be viewed; each section gets a title
        // only if its list is non-empty.
        if (model.can_view) {
            if (other?.user_other?.isNotEmpty() == true) {
                items.add(TipsOtherTitleItem("该专家其它分析"))
                other.user_other?.forEach {
                    items.add(TipsUserOtherItem(it))
                }
            }
            if (other?.match_other?.isNotEmpty() == true) {
                items.add(TipsOtherTitleItem("本场其他相关方案"))
                other.match_other?.forEach {
                    items.add(TipsMatchOtherItem(it))
                }
            }
            items.add(CommonPlaceHolderModel(0, DensityUtils.dp2px(20f)))
        }
        return items
    }

    /**
     * Only entries styled "text" become rows; other styles are dropped, and null content gives an
     * empty list.
     */
    private fun buildContentItems(content: List<TipsContentModel>?): List<Any> {
        val list = ArrayList<Any>()
        content?.forEach {
            when (it.style) {
                "text" -> {
                    parseHtmlText(it.data)?.run {
                        list.add(this)
                    }
                }
            }
        }
        return list
    }


    private fun parseHtmlText(content: String): ArticleTextPart? {
        return try {
            // Double newlines collapse first, then each remaining one becomes <br>: "a\n\nb\nc"
            // becomes "a<br>b<br>c", while "\n\n\n" becomes "\n\n" and then "<br><br>".
            val text = content.replace("\n\n", "\n").replace("\n", "<br>")
            val html = Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_COMPACT
            )
            ArticleTextPart(html)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Its data reaches renderBottom as the fourth value; a missing body gives null.
     */
    private fun getCoinCount() = Observable.just("")
        .map {
            ModelHolder(ApiClient.getApiService().getUserConfigRequestModel().execute().body()?.data)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Its data reaches renderBottom as the fifth value; a missing body gives null.
     */
    private fun getRechargeConfig() = Observable.just("")
        .map {
            ModelHolder(ApiClient.getApiService().getWalletConfig().execute().body()?.data)
        }
        .subscribeOn(Schedulers.io())
}

/*
 * Presenter for a live-room detail screen that runs each backend call as a blocking Retrofit
 * execute inside an RxJava chain on the io scheduler and delivers the result to the bound view on
 * the main thread. bindView must come before any request, because every result handler returns
 * early while the view is null. loadData runs the room detail and wallet requests in parallel and
 * joins them; the other public methods each start one independent request. Every subscription is
 * kept in its own field, and onDestroy detaches the view and disposes all of them.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail

import com.google.gson.JsonObject
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import app.common.ModelHolder
import app.notice.ToastUtils
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Response

/**
 * liveId may be null; it is passed unchanged to every room-scoped request.
 */
class LiveDetailPresenter(private val liveId: String?) : LiveDetailContract.LiveDetailPresenter {

    /**
     * Null before bindView and after onDestroy; every result handler checks this before touching
     * the view or showing a toast.
     */
    private var view: LiveDetailContract.LiveDetailView? = null

    /**
     * Each Disposable field holds the subscription most recently started by its method, so that
     * onDestroy can dispose it.
     */
    private var loadDisposable: Disposable? = null
    private var subscribeDisposable: Disposable? = null
    private var shareDisposable: Disposable? = null
    private var onlineUsersDisposable: Disposable? = null
    private var coinDisposable: Disposable? = null
    private var rechargeDisposable: Disposable? = null
    private var payDisposable: Disposable? = null
    private var playBackDisposable: Disposable? = null

    /**
     * True from the start of a subscribe/unsubscribe request until its result or error is handled,
     * so taps made while a request is in flight are ignored.
     */
    private var isSubscribing = false

    override fun bindView(view: LiveDetailContract.LiveDetailView) {
        this.view = view
    }

    /**
     * Both source observables already subscribe on io, so the two requests run concurrently; zip
     * emits one pair only after both finish, and an error in either one goes to the error handler.
     */
    override fun loadData() {
        val t1 = loadLiveInfo()
        val t2 = getCoinCount()
        loadDisposable = Observable.zip(
            t1,
            t2,
            BiFunction { t1: ModelHolder<BaseResponse<LiveDetailModelResp>>, t2: ModelHolder<WalletInfoModel> ->
                return@BiFunction Pair(t1.model, t2.model)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    // Wallet info is delivered before the detail is rendered, even when it is null
                    // or the detail request failed.
                    val resp: BaseResponse<LiveDetailModelResp>? = it?.first
                    view?.walletInfo(it?.second)
                    // A null response (non-2xx HTTP status or empty body) is treated the same as a
                    // non-zero business code: the view renders null and any non-empty server
                    // message is toasted.
                    if (resp != null && resp.code == 0) {
                        view?.renderView(resp.data)
                    } else {
                        view?.renderView(null)
                        resp?.msg?.run {
                            if (this.isEmpty()) return@run
                            ToastUtils.instance.toast(this)
                        }
                    }
                },
                {
                    if (view == null) return@subscribe
                    // On a transport error the screen still gets renderView(null) so it can leave
                    // its loading state, plus a fixed network-error toast.
                    view?.renderView(null)
                    ToastUtils.instance.toast("网络错误，请稍后重试")
                }
            )
    }

    override fun subscribeLiveRoom(currentStatus: Int?) {
        if (isSubscribing) {
            return
        }
        // the requested status is the opposite of the current one
        val isSubscribeCurrent = !(currentStatus == 1)
        isSubscribing = true
        subscribeDisposable = Observable.just("")
            .map {
                // With currentStatus 1 the request sends 0; any other value, including null, sends
                // 1. The same flag later selects the status passed to renderRoomSubscribe.
                val call = ApiClient.getApiService()
                    .subscribeLiveRoom(liveId, if (isSubscribeCurrent) 1 else 0)
                ModelHolder(call.execute())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    val resp: Response<BaseResponse<Any>>? = it?.model
                    // The server message is toasted whether the call succeeded or not, as long as
                    // it is non-empty.
                    resp?.body()?.msg?.run {
                        if (this.isEmpty()) return@run
                        ToastUtils.instance.toast(this)
                    }
                    isSubscribing = false
                    // The view is told the new status only when the body code is 0; otherwise its
                    // displayed state is left untouched.
                    if (resp?.body()?.code == 0) view?.renderRoomSubscribe(if (isSubscribeCurrent) 1 else 0)
                },
                {
                    if (view == null) return@subscribe
                    isSubscribing = false
                }
            )
    }

    /**
     * Reuses the same wallet request as loadData but runs it alone; a null wallet result is
     * ignored instead of being passed to the view.
     */
    override fun refreshCoinInfo() {
        coinDisposable = getCoinCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    it?.model?.run {
                        view?.walletInfo(this)
                    }
                },
                {
                    if (view == null) return@subscribe
                    ToastUtils.instance.toast("网络错误，请稍后重试")
                }
            )
    }

    override fun rechargeMount(
        channel: ChanelModel,
        coin: Int
    ) {
        rechargeDisposable = Observable.just("")
            .map {
                // The coin amount is sent as a decimal string, and a missing fourth_party is
                // replaced with an empty string; the two literal empty arguments are passed
                // unchanged.
                val call = ApiClient.getApiService().createRechargeOrder(
                    channel.channel,
                    channel.pay_product,
                    coin.toString(),
                    "",
                    "",
                    channel.fourth_party ?: ""
                )
                return@map ModelHolder(call.execute())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    // A null body produces no callback at all. A non-zero code only toasts the
                    // server message, so rechargeReqResult is reached solely with success on code
                    // 0 or with failure on a thrown error.
                    it?.model?.body()?.run {
                        if (this.code == 0) {
                            val payResponse: PayResponse? = this.data
                            view?.rechargeReqResult(
                                success = true,
                                channel = channel,
                                payResponse = payResponse
                            )
                        } else
                            this.msg?.run { if (this.isNotEmpty()) ToastUtils.instance.toast(this) }
                    }
                },
                {
                    if (view == null) return@subscribe
                    view?.rechargeReqResult(success = false, channel = channel, payResponse = null)
                }
            )
    }

    override fun payLive() {
        payDisposable = Observable.just("")
            .map {
                // The literal second argument is passed as given.
                val call = ApiClient.getApiService().payLiveRoom(liveId, "1")
                return@map ModelHolder(call.execute())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    val body = it?.model?.body()
                    // Success requires both a parsed body and code 0; every other case reports
                    // failure, after toasting any non-empty message.
                    if (body != null && body.code == 0) view?.payLiveRoomResult(success = true)
                    else {
                        body?.msg?.run { if (this.isNotEmpty()) ToastUtils.instance.toast(this) }
                        view?.payLiveRoomResult(success = false)
                    }
                },
                {
                    if (view == null) return@subscribe
                    view?.payLiveRoomResult(success = false)
                }
            )
    }

    override fun getShareParams() {
        // The request payload is a JSON object holding only live_id, serialized to a string and
        // sent with the type "live".
        val shareJson = JsonObject().apply {
            addProperty("live_id", liveId)
        }
        shareDisposable = Observable.just("")
            .map {
                val call = ApiClient.getApiService().getShareData("live", shareJson.toString())
                // RxJava 2 does not allow map to return null, so the possibly null data is carried
                // inside ModelHolder; the view then receives null when the body or its data is
                // missing.
                return@map ModelHolder(call.execute().body()?.data)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { if (view == null) return@subscribe; view?.shareLiveRoom(it?.model) },
                { if (view == null) return@subscribe; view?.shareLiveRoom(null) }
            )
    }

    override fun getRoomOnlineUsers() {
        onlineUsersDisposable = Observable.just("")
            .map {
                val call = ApiClient.getApiService().getLiveRoomUsers(liveId)
                // Same pattern as the share request: a missing body yields showOnlineUsers(null),
                // just as a thrown error does.
                return@map ModelHolder(call.execute().body()?.data)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { if (view == null) return@subscribe; view?.showOnlineUsers(it?.model) },
                { if (view == null) return@subscribe; view?.showOnlineUsers(null) }
            )
    }

    /**
     * vid is passed straight to the playback-list request; liveId is not used here.
     */
    override fun loadPlayBackVideoInfo(vid: String?) {
        playBackDisposable = Observable.just("")
            .map {
                val call = ApiClient.getApiService().getLivePlayBackList(vid)
                return@map ModelHolder(call.execute().body()?.data)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { if (view == null) return@subscribe; view?.playBackVideoInfo(it?.model) },
                { if (view == null) return@subscribe; view?.playBackVideoInfo(null) }
            )
    }

    override fun onDestroy() {
        // The view is cleared first, so any result already queued on the main thread stops at its
        // null check even if disposal comes too late to cancel it.
        view = null
        DisposableUtils.instance.toDispose(loadDisposable)
        DisposableUtils.instance.toDispose(subscribeDisposable)
        DisposableUtils.instance.toDispose(shareDisposable)
        DisposableUtils.instance.toDispose(onlineUsersDisposable)
        DisposableUtils.instance.toDispose(coinDisposable)
        DisposableUtils.instance.toDispose(rechargeDisposable)
        DisposableUtils.instance.toDispose(payDisposable)
        DisposableUtils.instance.toDispose(playBackDisposable)
    }

    /**
     * Pulls wallet_info out of the user config response; the result is null when the body or its
     * data is missing. The returned observable already subscribes on io but does not choose an
     * observe scheduler, so each caller adds its own.
     */
    private fun getCoinCount(): Observable<ModelHolder<WalletInfoModel>> {
        return Observable.just("")
            .map {
                val call = ApiClient.getApiService().getUserConfigRequestModel()
                val body: BaseResponse<MineConfigModel>? = call.execute().body()
                return@map ModelHolder(body?.data?.wallet_info)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadLiveInfo(): Observable<ModelHolder<BaseResponse<LiveDetailModelResp>>> {
        return Observable.just("")
            .map {
                val request: Call<BaseResponse<LiveDetailModelResp>> =
                    ApiClient.getApiService().getLiveDetail(liveId)
                val response: Response<BaseResponse<LiveDetailModelResp>> =
                    request.execute()
                // A non-2xx HTTP status is reduced to a null result here; loadData then handles it
                // the same way as a failed business code.
                val result = if (response.isSuccessful) response.body() else null
                return@map ModelHolder(result)
            }
            .subscribeOn(Schedulers.io())
    }
}

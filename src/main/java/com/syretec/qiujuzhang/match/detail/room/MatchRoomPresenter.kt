/*
 * Runs the live match room screen's requests: each one makes a blocking Retrofit call inside an
 * RxJava chain on the io scheduler and hands its outcome to the bound view on the main thread.
 * loadData fetches room detail and, on success, chains fetchCoinCount for the wallet; payLive and
 * rechargeMount run on their own. Each chain stores its Disposable so onDestroy can cancel it.
 * Every callback checks view first, so bindView should come before any request, and results that
 * arrive after onDestroy are dropped.
 */
package com.syretec.qiujuzhang.match.detail.room

import app.common.ModelHolder
import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.room.MatchRoomContract.MatchRoomPresenterContract
import com.syretec.qiujuzhang.match.detail.room.MatchRoomContract.MatchRoomView
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class MatchRoomPresenter : MatchRoomPresenterContract {
    private var view: MatchRoomView? = null
    private var loadDataDisposable: Disposable? = null
    private var spareDisposable: Disposable? = null
    private var payLiveDisposable: Disposable? = null
    private var coinDisposable: Disposable? = null
    private var rechargeDisposable: Disposable? = null

    /**
     * Fetches the user config and passes its wallet_info to walletInfo; a thrown error, a missing
     * body or a missing field gives null.
     */
    private fun fetchCoinCount() {
        coinDisposable = Observable.just("")
            .map {
                // The possibly-null wallet is wrapped in ModelHolder because RxJava's map may not
                // emit null; subscribeOn puts this blocking call on io whatever its place in the
                // chain.
                ModelHolder(
                    ApiClient.getApiService().getUserConfigRequestModel().execute()
                        .body()?.data?.wallet_info
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (null != view) {
                    view?.walletInfo(it.model)
                }
            }, {
                if (null != view) {
                    view?.walletInfo(null)
                }
            })
    }

    /**
     * Success needs a body with code 0, which starts the wallet fetch and renders the data.
     * Otherwise null is rendered and any non-empty server msg is toasted; a thrown exception
     * renders null with a network-error toast.
     */
    override fun loadData(id: String?) {
        loadDataDisposable = Observable.just("")
            .map {
                ModelHolder(ApiClient.getApiService().getLiveDetail(id).execute())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (null != view) {
                        val re = it.model?.body()
                        // For example, a non-2xx reply makes body() null, so null is rendered with
                        // no toast.
                        if (re != null && re.code == 0) {
                            fetchCoinCount()
                            view?.renderView(re.data)
                        } else {
                            view?.renderView(null)
                            val msg = re?.msg
                            if (!msg.isNullOrEmpty()) {
                                ToastUtils.instance.toast(msg)
                            }
                        }
                    }
                }, {
                    if (null != view) {
                        view?.renderView(null)
                        ToastUtils.instance.toast("网络错误，请稍后重试")
                    }
                }
            )
    }


    /**
     * Clearing view first means any emission already queued on the main thread finds it null and
     * does nothing.
     */
    override fun onDestroy() {
        this.view = null
        DisposableUtils.toDispose(loadDataDisposable)
        DisposableUtils.toDispose(coinDisposable)
        DisposableUtils.toDispose(payLiveDisposable)
        DisposableUtils.toDispose(rechargeDisposable)

    }

    /**
     * A body with code 0 reports true; anything else, including a thrown error, reports false,
     * after a toast of the server msg when one is present.
     */
    override fun payLive(liveId: String?) {
        payLiveDisposable = Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().payLiveRoom(liveId, "1").execute()
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (null != view) {
                    val re = it.model?.body()
                    if (re != null && re.code == 0) {
                        view?.payLiveRoomResult(true)
                    } else {
                        val msg = re?.msg
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.instance.toast(msg)
                        }
                        view?.payLiveRoomResult(false)
                    }
                }
            }, {
                if (null != view) {
                    view?.payLiveRoomResult(false)
                }
            })
    }

    override fun bindView(view: MatchRoomView) {
        this.view = view
    }

    /**
     * Sends the channel's fields and the coin amount as text, with a null fourth_party sent as an
     * empty string; code 0 passes model.data to rechargeReqResult with true.
     */
    override fun rechargeMount(channel: ChanelModel, coin: Int) {
        rechargeDisposable = Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().createRechargeOrder(
                        channel.channel,
                        channel.pay_product,
                        coin.toString(),
                        "",
                        "",
                        channel.fourth_party ?: ""
                    )
                        .execute()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (null != view) {
                    val model = it.model?.body()
                    if (model != null && model.code == 0) {
                        view?.rechargeReqResult(true, channel, model.data)
                    } else {
                        val msg = model?.msg
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.instance.toast(msg)
                        }
                    }
                }
            }, {
                // A thrown error, such as a failed connection, reports false with no PayResponse.
                if (null != view) {
                    view?.rechargeReqResult(false, channel, null)
                }
            })
    }
}

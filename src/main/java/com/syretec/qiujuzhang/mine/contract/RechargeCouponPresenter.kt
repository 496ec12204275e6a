/*
 * Loads recharge activity details with their coupons and creates recharge orders, each by running
 * a synchronous call on the IO scheduler and handling the result on the main thread. loadData
 * wraps each coupon into RechargeActivityCouponItemData and passes that list plus the raw activity
 * data to the view. rechargeMount reports success with the order data, toasts a server message on
 * rejection, and reports failure only when the call throws. Every callback checks the view first,
 * so results after onDestroy are dropped, and onDestroy disposes both subscriptions.
 */
package com.syretec.qiujuzhang.mine.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.mine.page.model.RechargeActivityCouponModel
import com.syretec.qiujuzhang.mine.page.model.RechargeActivityResp
import com.syretec.qiujuzhang.mine.page.vh.RechargeActivityCouponItemData
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.notice.ToastUtils

class RechargeCouponPresenter : RechargeContract.RechargePresenter {

    private var view: RechargeContract.RechargeView? = null

    /**
     * Overwritten by each rechargeMount call; only the latest order request is disposed in
     * onDestroy.
     */
    private var rechargeDisposable: Disposable? = null

    private var loadDisposable: Disposable? = null


    override fun bindView(view: RechargeContract.RechargeView) {
        this.view = view
    }

    /**
     * The amount is sent as recharge_amount in string form, and a null fourth_party becomes an
     * empty string.
     */
    override fun rechargeMount(channel: ChanelModel, model: RechargeActivityResp) {
        rechargeDisposable = Observable.just("")
            .map {
                val call = ApiClient.getApiService().createRechargeOrder(
                    channel.channel,
                    channel.pay_product,
                    model.recharge_amount.toString(),
                    "",
                    model.activity_mark, channel.fourth_party ?: ""
                )
                val response = call.execute()
                // Wraps the whole Response, not its body, so code and msg are read on the main
                // thread.
                ModelHolder(response)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    val body = it.model?.body()
                    // A null body or non-zero code counts as rejection: the view gets no callback,
                    // only a toast when msg is non-empty.
                    if (body != null && body.code == 0) {
                        view?.rechargeReqResult(true, channel, body.data)
                    } else {
                        body?.msg?.let { msg ->
                            if (msg.isNotEmpty()) {
                                ToastUtils.instance.toast(msg)
                            }
                        }
                    }
                },
                {
                    if (view == null) return@subscribe
                    // Only thrown errors reach the view as a failed request, with null data.
                    view?.rechargeReqResult(false, channel, null)
                }
            )
    }


    /**
     * Builds list items from coupon models; a null list yields an empty list, never null.
     */
    private fun wrapCoupons(list: List<RechargeActivityCouponModel>?): List<Any> {
        val dataList = mutableListOf<Any>()
        list?.forEach {
            dataList.add(RechargeActivityCouponItemData(it))
        }
        return dataList
    }

    override fun loadData() {
        loadDisposable = Observable.just("")
            .map {
                val call = ApiClient.getApiService().getRechargeActivityInfo()
                val response = call.execute()
                // A null body or null data gives a null model, passed on as-is.
                val resp = response.body() as BaseResponse<RechargeActivityResp>?
                ModelHolder(resp?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    // With a null model the coupon list is empty and renderView receives null
                    // activity data.
                    view?.renderView(wrapCoupons(it.model?.coupon_list), it.model)
                },
                {
                    if (view == null) return@subscribe
                    // Failure renders the same shape as a response with no data: an empty list and
                    // null.
                    view?.renderView(listOf(), null)
                }
            )
    }

    override fun onDestroy() {
        // The view is cleared first and every subscriber checks it, so an item already queued on
        // the main thread is ignored.
        view = null
        DisposableUtils.instance.toDispose(loadDisposable)
        DisposableUtils.instance.toDispose(rechargeDisposable)
    }
}

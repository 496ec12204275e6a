/*
 * Runs the main screen's background requests and hands their results to the bound view. Each
 * request wraps a blocking API call in an RxJava chain that runs on the io scheduler, wraps the
 * possibly-null payload in a ModelHolder, and switches to the main thread to deliver it. bindView
 * must come before any request for results to reach the view, and onDestroy detaches the view and
 * disposes the subscriptions. A finished version check, whether it succeeded or failed, is what
 * triggers the MQTT config request.
 */
package com.syretec.qiujuzhang.main.contract

import app.common.ModelHolder
import app.config.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import coupon.CouponHelper
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainActivityPresenter : MainContract.MainPresenter {

    /**
     * Nullable so onDestroy can detach it; every success or error callback checks it before use.
     */
    private var view: MainContract.MainView? = null
    /**
     * Only the most recent subscription of each request is held, because a repeated call
     * overwrites its field before onDestroy disposes it.
     */
    private var versionUpdateDisposable: Disposable? = null
    private var mqttConfigDisposable: Disposable? = null
    private var couponDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var groupExpiredDisposable: Disposable? = null
    private var ipInfoDisposable: Disposable? = null
    private var baiduDisposable: Disposable? = null

    override fun bindView(view: MainContract.MainView) {
        this.view = view
    }

    override fun refreshCouponData() {
        // The just("") item only starts the chain; subscribeOn moves the map, and so the
        // synchronous execute(), onto the io scheduler.
        couponDisposable = Observable.just("")
            .map { _ ->
                val response = ApiClient.getApiService().getUseCouponsList("").execute()
                // This is null when the body or its data is missing, and it still replaces the
                // cached coupon list.
                val coupons = response.body()?.data

                // 保存数据到缓存
                CouponHelper.couponModel = coupons

                // RxJava 2 rejects a null return from map, so the payload travels wrapped even
                // when it is null.
                ModelHolder(coupons)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                if (view != null) {
                    // Carries no data, so listeners must read CouponHelper.couponModel themselves;
                    // failures go to the empty handler and post nothing.
                    LiveEventBus.get().with("key_coupon_change_item_refresh")
                        .post(Any())
                }
            }) { _ ->

            }
    }

    /**
     * showDialog is passed to the view unchanged, together with the fetched model.
     */
    override fun getGroupPrivateExpired(showDialog: Boolean) {
        groupExpiredDisposable = Observable.just("")
            .map { _ ->
                val expeirdModel = ApiClient.getApiService().getGroupExpeirdModel()
                    .execute().body()
                    ?.data
                ModelHolder(expeirdModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view != null) {
                    view!!.privateGroupExpired(it.model, showDialog)
                }
            }) {

            }
    }

    override fun loadVersionUpdate() {
        versionUpdateDisposable = Observable.just("")
            .map { _ ->
                val versionInfo =
                    ApiClient.getApiService().getAppUpdateInfo().execute().body()
                        ?.data
                ModelHolder(versionInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, the view receives the version info (which may be null) before the
                // MQTT config is requested.
                if (view != null) {
                    view!!.onAppVersionLoad(it.model)
                    getMqttConfig()
                }
            }) {
                // A failure still reaches the view as null and still starts the MQTT request, so
                // the MQTT config is fetched either way.
                if (view != null) {
                    view!!.onAppVersionLoad(null)
                    getMqttConfig()
                }
            }
    }

    override fun onDestroy() {
        // Clearing the view first makes any callback that still runs skip the view.
        view = null
        DisposableUtils.toDispose(versionUpdateDisposable)
        DisposableUtils.toDispose(mqttConfigDisposable)
        DisposableUtils.toDispose(pendingDisposable)
        DisposableUtils.toDispose(couponDisposable)
        DisposableUtils.toDispose(groupExpiredDisposable)
        DisposableUtils.toDispose(ipInfoDisposable)
        DisposableUtils.toDispose(baiduDisposable)
    }

    /**
     * Called only from loadVersionUpdate's callbacks, and only while a view is bound.
     */
    private fun getMqttConfig() {
        mqttConfigDisposable = Observable.just("")
            .map { _ ->
                val response = ApiClient.getApiService().getMqttConfig().execute()
                val ipInfo = response.body()?.data
                ModelHolder(ipInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view != null) {
                    view!!.onMqttConfig(it.model)
                }
            }) {
                if (view != null) {
                    // A failed request reaches the view as null, just like a missing payload.
                    view!!.onMqttConfig(null)
                }
            }
    }

    override fun uploadBaidu(
        vid: String?,
        oaid: String?,
        ipv6: String?,
        model: String?,
        osVersion: String?,
        brand: String?
    ) {
        // The six arguments are forwarded as given, nulls included.
        baiduDisposable = Observable.just("")
            .map { _ ->
                val response = ApiClient.getApiService().uploadBaiduInfo(
                    vid,
                    oaid,
                    ipv6,
                    model,
                    osVersion,
                    brand
                ).execute()
                val baiduInfo = response.body()?.data
                ModelHolder(baiduInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val baiduInfo = it.model
                // Only a non-null payload with a non-null click_id updates AppConfig.CLICK_ID and
                // the saved copy; any other result, including an error, leaves both unchanged.
                if (baiduInfo != null) {
                    val clickId = baiduInfo.click_id
                    if (clickId != null) {
                        AppConfig.CLICK_ID = clickId
                        SpUtils.getInstance().saveBaiduInfo(clickId)
                    }
                }
            }) {

            }
    }

    override fun loadIpInfo() {
        // The request URL joins the app.server.url system property, or a fixed host when that
        // property is unset, with the IP path; errors are swallowed and the view is not called.
        ipInfoDisposable = Observable.just("")
            .map { _ ->
                val response = ApiClient.getApiService().getIpInfo(
                    (System.getProperty("app.server.url") ?: "https://api.appserver.example") + "/api/app/ip").execute()
                val ipInfo = response.body()?.data
                ModelHolder(ipInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view != null) {
                    view!!.onLoadIpInfo(it.model)
                }
            }) {

            }
    }
}

/*
 * Drives an expert's home screen: each request runs a blocking execute() call on an IO thread, and
 * results are delivered to the bound view on the main thread. Every callback goes through the
 * nullable view, so results that arrive before bindView or after onDestroy are dropped. loadData
 * waits for both the sport data and the group data, renders them together, and then loads the
 * follow state. loadSport refreshes the shared coupon list alongside the expert's sport list.
 */
package com.syretec.qiujuzhang.tips.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.page.ExpertHomeContract
import coupon.CouponHelper
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * uid is passed unchanged to every expert request and may be null.
 */
class ExpertHomePresenter(val uid: String?) : ExpertHomeContract.ExpertHomePresenterContract {

    private var view: ExpertHomeContract.ExpertHomeView? = null
    /**
     * Each disposable field holds the latest subscription of one request kind so that onDestroy
     * can cancel it.
     */
    private var sportDisposable: Disposable? = null
    private var dataDisposable: Disposable? = null
    private var followDisposable: Disposable? = null
    private var couponDisposable: Disposable? = null

    override fun loadData(sportId: String?) {

        val modelRx = loadSportData(sportId)
        val groupRx = loadGroupData()
        // Cancels any earlier loadData still in flight, so it cannot render after a newer one has
        // started.
        DisposableUtils.toDispose(dataDisposable)
        // Both sources subscribe on IO separately, so the two requests run concurrently; each
        // emits one item, giving one pair. If either throws, the error branch renders null for
        // both.
        dataDisposable = Observable.zip(modelRx, groupRx) { t1, t2 ->
            t1.model to t2.model
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Returns early when no view is bound, which also skips loadFollowState.
                view ?: return@subscribe
                view?.apply {
                    renderTopInfo(it.first)
                    renderGropInfo(it.second)
                }
                // Follow state is requested only after the top and group info load successfully.
                loadFollowState()
            }, {
                view?.apply {
                    renderTopInfo(null)
                    renderGropInfo(null)
                }
            })
    }

    override fun loadSport() {
        refreshCouponData()
        sportDisposable = Observable.just("")
            .map {
                val res =
                    ApiClient.getApiService().getExpertSportModel(uid).execute().body()
                // Wrapped in ModelHolder because RxJava 2 rejects null items, and the body or its
                // data may be null.
                return@map ModelHolder(res?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.setExpertSport(it.model)

            }, {
                // A failed request renders the sport section with null.
                view?.setExpertSport(null)
            })
    }

    override fun onDestroy() {
        // The view is cleared before disposal, so any callback that still runs finds no view.
        this.view = null
        DisposableUtils.apply {
            toDispose(sportDisposable)
            toDispose(dataDisposable)
            toDispose(couponDisposable)
            toDispose(followDisposable)
        }
    }

    override fun bindView(view: ExpertHomeContract.ExpertHomeView) {
        this.view = view
    }

    private fun loadSportData(sportId: String?): Observable<ModelHolder<ExpertHomeSportDataModel?>> {
        return Observable.just("")
            .map {
                val res = ApiClient.getApiService()
                    .getExpertHomeSportData(uid, sportId)
                    .execute()
                    .body()
                return@map ModelHolder<ExpertHomeSportDataModel?>(res?.data)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadGroupData(): Observable<ModelHolder<ImGroupListModel?>> {
        return Observable.just("")
            .map {
                // When group chat is controlled, no request is made and an empty holder is
                // emitted, so the group renders as null.
                val model = if (AppConfigManager.getInstance().isControlGroupChat()) {
                    null
                } else {
                    val res = ApiClient.getApiService()
                        .getExpertGroup(uid)
                        .execute()
                        .body()
                    res?.data
                }
                return@map ModelHolder<ImGroupListModel?>(model)
            }
            .subscribeOn(Schedulers.io())
    }


    /**
     * 加载关注状态
     */
    private fun loadFollowState() {
        followDisposable = Observable.just("")
            .map {
                // Logged-out users get a null follow state without a network call.
                val model = if (!UserLoginManager.getInstance().isLogin()) null else {
                   val res=  ApiClient.getApiService()
                        .getExpertFollowState(uid)
                        .execute()
                        .body()
                    res?.data
                }
                ModelHolder(model)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                view?.renderFollowState(model.model)
            }, {
            })
    }

    /**
     * 刷新优惠券数据
     */
    private fun refreshCouponData() {
        couponDisposable = Observable.just("")
            .map {
                val res =
                    ApiClient.getApiService()
                        .getUseCouponsList("")
                        .execute()
                        .body()
                val data: TipsCouponListModel? = res?.data
                // Overwrites the shared CouponHelper.couponModel, with null if the body is
                // missing; the subscriber ignores both the result and any error.
                CouponHelper.couponModel = data
                return@map ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }


}

/*
 * Sends the create-or-edit live room request and the price list request with RxJava, running the
 * blocking calls on an IO thread and handing outcomes to the bound view on the main thread. Each
 * call stores its Disposable in a field, and onDestroy clears the view and disposes both. Any
 * result that arrives while no view is bound is dropped, so bindView has to come first.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.contract

import app.common.ModelHolder
import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateLiveRoomPresenter : CreateLiveRoomContract.CreateLiveRoomPresenterApi {
    private var view: CreateLiveRoomContract.CreateLiveRoomView? = null

    private var priceDisposable: Disposable? = null
    /**
     * Each new call overwrites the stored Disposable, so onDestroy disposes only the latest
     * request of each kind.
     */
    private var createDisposable: Disposable? = null

    /**
     * 创建直播间，liveId不为空时编辑已有直播间
     */
    override fun createLiveRoom(
        liveId: String? ,
        title: String,
        sportId: String,
        cover: String,
        startTime: String,
        price: String,
        priceType: String
    ) {
        // A null or empty liveId chooses the create endpoint, and any other value goes to
        // editLiveRoom with the same fields. For example, liveId "" creates a new room.
        if (liveId.isNullOrEmpty()) {
            // just("") emits a single item, so the blocking execute() inside map runs once on the
            // IO scheduler.
            createDisposable = Observable.just("")
                .map {
                    val response =
                        ApiClient.apiService.createLiveRoom(title, sportId, cover, startTime, price, priceType).execute()
                    ModelHolder(response)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (view == null) return@subscribe
                    // A missing body or any code other than 0 counts as failure. The view gets
                    // false and the server's msg is shown as a toast.
                    if (it.model?.body()?.code != 0) {
                        view?.createLiveRoomResult(false)
                        ToastUtils.instance.toast(it.model?.body()?.msg)
                        return@subscribe
                    }
                    view?.createLiveRoomResult(true)
                }, {
                    if (view == null) return@subscribe
                    view?.createLiveRoomResult(false)
                })
        } else {
            createDisposable = Observable.just("")
                .map {
                    val response =
                        ApiClient.apiService.editLiveRoom(
                            liveId,
                            title,
                            sportId,
                            cover,
                            startTime,
                            price,
                            priceType
                        ).execute()
                    ModelHolder(response)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (view == null) return@subscribe
                    if (it.model?.body()?.code != 0) {
                        view?.createLiveRoomResult(false)
                        ToastUtils.instance.toast(it.model?.body()?.msg)
                        return@subscribe
                    }
                    view?.createLiveRoomResult(true)
                }, {
                    if (view == null) return@subscribe
                    view?.createLiveRoomResult(false)
                })
        }
    }

    /**
     * 加载价格
     */
    override fun loadPrice() {
        priceDisposable = Observable.just("")
            .map {
                // A null body or null data yields a ModelHolder with a null model, so the view
                // receives a null price list.
                val response = ApiClient.apiService.getCreateLivePrice().execute().body()
                val priceModel = response?.data

                ModelHolder(priceModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                view?.renderPrice(it.model?.price_list)
            }, {
                if (view == null) return@subscribe
                view?.renderPrice(null)
            })
    }

    override fun onDestroy() {
        // The view is cleared first, so results already queued on the main thread fail the null
        // checks.
        view = null
        DisposableUtils.instance.toDispose(priceDisposable)
        DisposableUtils.instance.toDispose(createDisposable)
    }

    override fun bindView(view: CreateLiveRoomContract.CreateLiveRoomView) {
        this.view = view
    }
}

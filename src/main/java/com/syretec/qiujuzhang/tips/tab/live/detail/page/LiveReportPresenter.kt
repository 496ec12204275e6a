/*
 * Sends a live report through ApiClient on an io thread and delivers the outcome to the bound view
 * on the main thread. bindView must come first so that the result has a receiver. onDestroy clears
 * the view and disposes the request, so late results are ignored.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import app.common.ModelHolder
import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LiveReportPresenter : LiveReportContract.ReportPresenter{

    private var view : LiveReportContract.ReportView? = null

    /**
     * Holds only the latest request. Each reportLive call overwrites it, and onDestroy disposes
     * only that one.
     */
    private var disposable : Disposable? = null

    override fun onDestroy() {
        view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    override fun reportLive(
        liveId: String?,
        reportReason: String?,
        firstImg: String?,
        secondImg: String?,
        thirdImg: String?,
        mobile: String?,
        wechat: String?
    ) {
        // The empty string only starts the chain, so that the blocking execute() runs on the io
        // scheduler.
        disposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService()
                    .reportLive(
                        liveId,"1",reportReason,firstImg,secondImg,
                        thirdImg,mobile,wechat
                    )
                    .execute()
                ModelHolder(response.body())

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(view == null){
                    return@subscribe
                }
                val model = it.model
                // Code 0 counts as success. A null body or any other code reports false and toasts
                // the server message.
                if (model == null || model.code != 0) {
                    view?.reportResult(false)
                    ToastUtils.instance.toast(model?.msg)
                    return@subscribe
                }else{
                    view?.reportResult(true)
                }
            }, {
                // Exceptions, such as network failures thrown by execute(), report false without a
                // toast.
                view?.reportResult(false)
            })


    }




    override fun bindView(view: LiveReportContract.ReportView) {
        this.view = view
    }


}

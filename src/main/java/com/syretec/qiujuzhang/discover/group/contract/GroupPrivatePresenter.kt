package com.syretec.qiujuzhang.discover.group.contract

import app.common.ModelHolder
import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.discover.group.model.GroupPrivateModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Uses groupId unchanged for both the detail request and the payment request.
 */
class GroupPrivatePresenter(val groupId: String?) : GroupPrivateContract.GroupPresenter {

    private var view: GroupPrivateContract.GroupView? = null

    private var disposable: Disposable? = null

    private var payDisposable: Disposable? = null


    override fun loadData() {
        // Detail loading and payment use separate subscription fields, so starting one does not
        // overwrite the other's handle.
        disposable = Observable.just("")
            .map {
                ModelHolder<GroupPrivateModel>(
                    ApiClient.getApiService().getGroupChatModel(groupId).execute().body()?.data
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The model may be null when the body or its data is missing; it is passed to the
                // view as is.
                this.view?.renderView(it.model)
            }, {
                // A failed request only shows a toast; the view gets no callback.
                ToastUtils.instance.toast("数据加载失败")
            })
    }

    override fun onDestroy() {
        // Clears the view first, so results that arrive afterwards find it null and are skipped.
        this.view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    override fun payGroup(day: String?) {
        payDisposable = Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().payPrivateGroup(groupId, day).execute().body()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (this.view == null) {
                    return@subscribe
                }
                // Only a response code of exactly 0 counts as paid. A missing body gives a null
                // code and goes to the failure branch, which shows the server's msg.
                if (it.model?.code == 0) {
                    this.view?.payGroupResult(true)
                } else {
                    this.view?.payGroupResult(false)
                    ToastUtils.instance.toast(it.model?.msg)
                }
            }, {
                if (this.view == null) {
                    return@subscribe
                }
                // A network or parsing failure reports false without a toast, unlike the
                // non-zero-code case.
                this.view?.payGroupResult(false)
            })
    }

    override fun bindView(view: GroupPrivateContract.GroupView) {
        this.view = view
    }
}

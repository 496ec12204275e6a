/*
 * Fetches the Mine page's config and apply status and routes the results to MineContract.MineView.
 * Each request makes a blocking execute() call on an io thread and wraps the possibly null body
 * data in ModelHolder. Results are delivered on the main thread, where a null mView makes the
 * subscriber return early. onDestroy clears the view and disposes both requests.
 */
package com.syretec.qiujuzhang.mine

import app.common.ModelHolder
import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.ApplyStatusModel
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 我的页面 Presenter：刷新页面数据、检查申请状态
 */
class MineTabPresenter(var mView: MineContract.MineView?) :
    MineContract.MinePresenter {

    /**
     * Kept so onDestroy can dispose the most recent refresh request.
     */
    private var refreshDisposable: Disposable? =
        null
    private var applyStatusDisposable: Disposable? =
        null


    /**
     * Clearing mView makes any result that still arrives stop at the mView == null checks.
     */
    override fun onDestroy() {
        this.mView = null
        DisposableUtils.toDispose(refreshDisposable);
        DisposableUtils.toDispose(applyStatusDisposable);
    }

    override fun checkApplyStatus() {
        // RxJava 2 forbids null from map, so the possibly null body is wrapped in ModelHolder; the
        // blocking execute() runs on the io thread. A failed call shows a network toast and opens
        // nothing.
        applyStatusDisposable = Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().checkApplyStatus().execute().run {
                        if (isSuccessful) {
                            this.body()?.data
                        } else {
                            null
                        }
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model: ModelHolder<ApplyStatusModel> ->
                if (mView == null) return@subscribe
                // "0" toasts the title, or a fixed pending message when the title is null or
                // empty, and stops. "1" toasts approval and stops. "2" toasts rejection and then
                // opens the apply page. Any other value falls through. For example, an
                // unsuccessful HTTP response gives ModelHolder(null), so active is null and the
                // user lands on the apply page.
                when (model.model?.active) {
                    "0" -> {
                        val title = model.model?.title
                        if (title.isNullOrEmpty()) {
                            ToastUtils.toast("审核中")
                            return@subscribe
                        } else {
                            ToastUtils.toast(title)
                            return@subscribe
                        }
                    }
                    "1" -> {
                        ToastUtils.toast("审核通过")
                        return@subscribe
                    }
                    "2" -> {
                        ToastUtils.toast("审核未通过")
                        mView?.jumpApplyPage()
                        return@subscribe
                    }
                    else -> {}
                }
                // Reached only from the else branch, because every listed code returns first.
                mView?.jumpApplyPage()
            }){
                ToastUtils.toast("网络异常，请稍后重试")
            }
    }

    /**
     * An error reaches the empty handler, so a failed refresh calls no view method.
     */
    override fun refreshPageData() {
        refreshDisposable = Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().getUserConfigRequestModel().execute().run {
                        if (isSuccessful) {
                            this.body()?.data
                        } else {
                            null
                        }
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model: ModelHolder<MineConfigModel> ->
                if (mView == null) return@subscribe
                // Runs whatever the login state, and gets null when the response was unsuccessful.
                mView?.showConfigView(model.model)
                if (UserLoginManager.getInstance().isLogin) {
                    mView?.showUserView(model.model)
                    //更新配置
                    UserLoginManager.getInstance()
                        .updateUserBaseInfo(model.model?.user_info)
                    UserInfoManager.setUserInfo(model.model)
                } else {
                    mView?.renderLogoutView()
                }
            }){}

    }
}

/*
 * Validates the expert application form and, only when every check passes, sends it through a
 * synchronous call.execute() run on the IO scheduler. The result reaches the bound view on the
 * main thread as success or an error message. bindView must be called before submitInfo for
 * feedback to show, since every callback goes through the nullable view. onDestroy disposes the
 * running submission and drops the view, so late results are ignored.
 */
package com.syretec.qiujuzhang.mine.contract

import android.text.TextUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ApplyWeMediaPresenter : RealNameContract.RealNamePresenter {

    /**
     * Nullable so that results arriving after onDestroy reach nothing; every use goes through a
     * safe call.
     */
    private var view: RealNameContract.RealNameView? = null

    private var pendingDisposable: Disposable? = null
    /**
     * Holds the running submission so onDestroy can dispose it; a second submitInfo overwrites it
     * without disposing the first.
     */
    private var submitDisposable: Disposable? = null

    override fun bindView(view: RealNameContract.RealNameView) {
        this.view = view
    }

    /**
     * Runs six checks in a fixed order and stops at the first failure, so the view gets only that
     * one message; returns true only when all pass.
     */
    override fun necessaryVerify(
        iconUrl: String?,
        nickName: String,
        userDesc: String,
        realName: String,
        cardNumber: String,
        cardImgBack: String?
    ): Boolean {
        if (iconUrl.isNullOrEmpty()) {
            view?.error("请上传头像")
            return false
        }
        // Length counts UTF-16 chars, inclusive bounds: a 2-char name passes, an 8-char name
        // fails.
        if (nickName.isEmpty() || nickName.length < 2 || nickName.length > 7) {
            view?.error("专家昵称限制2-7字")
            return false
        }
        // Inclusive bounds: 25 and 50 characters pass, 24 and 51 fail.
        if (userDesc.isEmpty() || userDesc.length < 25 || userDesc.length > 50) {
            view?.error("专家介绍限制25-50字")
            return false
        }
        if (realName.isEmpty()) {
            view?.error("请填写您的真实姓名")
            return false
        }
        // Only the length is checked, so any 18-character string passes.
        if (cardNumber.isEmpty() || cardNumber.length != 18) {
            view?.error("请填写正确的身份证号码")
            return false
        }
        if (cardImgBack.isNullOrEmpty()) {
            view?.error("请提交证件照片")
            return false
        }
        return true
    }


    override fun onDestroy() {
        DisposableUtils.instance.toDispose(submitDisposable)
        DisposableUtils.instance.toDispose(pendingDisposable)
        view = null
    }


    override fun submitInfo(
        iconUrl: String?,
        nickName: String,
        userDesc: String,
        realName: String,
        cardNumber: String,
        cardImgBack: String?,
        inviteCode: String
    ) {
        // necessaryVerify has already reported the reason, so no request is started.
        if (!necessaryVerify(iconUrl, nickName, userDesc, realName, cardNumber, cardImgBack)) return

        // The placeholder item only serves to run the blocking call inside map on the IO
        // scheduler.
        submitDisposable = Observable.just("")
            .map {
                val call = ApiClient.getApiService()
                    .applyExpert(iconUrl, nickName, userDesc, realName, cardNumber, cardImgBack, "1")
                val response = call.execute()
                // Wrapped because RxJava 2 does not allow null items; a missing body becomes a
                // null model.
                ModelHolder(response.body() as BaseResponse<Any>?)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A null model fails this test and ends in the generic error message.
                    if (it.model?.code == 0) {
                        view?.success()
                    } else {
                        if (TextUtils.isEmpty(it.model?.msg))
                            view?.error("提交错误,请稍后再试!")
                        else
                            view?.error(it.model!!.msg)
                    }
                },
                {
                    // Network exceptions and anything thrown inside map land here.
                    view?.error("提交错误,请稍后再试!")
                }
            )
    }

}

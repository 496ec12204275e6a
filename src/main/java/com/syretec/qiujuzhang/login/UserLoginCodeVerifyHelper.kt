/*
 * Runs the SMS code step of login. toShow stores the phone number, and the code input hands each
 * entered code to verifyCode. verifyCode fetches a token on the IO scheduler, then loadUserInfo
 * passes it to UserLoginStep. If that step returns a token, the phone number is saved and the
 * activity finishes with RESULT_OK. init must run first to wire the input and the debounced resend
 * button. notifyCountDown and showResend swap between the countdown text and that button.
 */
package com.syretec.qiujuzhang.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.login.view.CodeInputView
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.common.ModelHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.extensions.LayoutContainer
import app.notice.ToastUtils

class UserLoginCodeVerifyHelper(
    val loginAct: UserLoginActivity,
    val rooView: View,
    val callback: ResendCodeListener,
) : LayoutContainer {

    /**
     * Every findViewById lookup in this class searches this view.
     */
    override val containerView: View = rooView

    /**
     * Stays null until toShow runs; until then verifyCode returns without sending anything.
     */
    private var phoneNum: String? = null

    private fun verifyCode(code: String) {
        // 验证成功后需要将token更新
        val phoneNum = this.phoneNum ?: return
        // The empty seed value is ignored; it only starts the chain so the blocking execute() call
        // runs on the IO scheduler.
        Observable.just("").map {
                val installParam = SpUtils.instance.getInstallParamString()
                val apiService = ApiClient.getApiService()
                val response = apiService.getUserTokenByPhoneRequest(phoneNum, code, installParam).execute()
                // The result is wrapped because an RxJava 2 map cannot emit null, so an
                // unsuccessful HTTP response still reaches the subscriber, as a holder with a null
                // model.
                ModelHolder(if (response.isSuccessful) {
                    response.body()
                } else {
                    null
                })
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val bean = it.model
                // Only code 0 counts as success; a null body or any other code shows the server
                // message if there is one, otherwise nothing.
                if (bean != null && bean.code == 0) {
                    // 获取用户信息, 更新登陆信息
                    loadUserInfo(bean.data, phoneNum)
                } else {
                    val msg = bean?.msg
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.toast(msg)
                    }
                }
            }, {
                // Exceptions thrown inside map, such as network failures, end up here.
                ToastUtils.toast("登录失败")
            })
    }

    private fun loadUserInfo(tokenModel: UserTokenModel?, num: String) {
        Observable.just("")
            .flatMap {
                // flatMap makes the blocking work inside reqUserBaseInfo run on the IO scheduler
                // as well.
                UserLoginStep().reqUserBaseInfo(tokenModel)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // first is the token passed in, so it is null when the verify response had no
                // data; the activity then stays open.
                if (it.first == null) {
                    ToastUtils.toast("登录失败")
                    UserLoginManager.instance.login(null)
                } else {
                    // The phone number is saved only after a token was obtained.
                    SpUtils.instance.savePhoneInfo(num)
                    val intent = Intent()
                    loginAct.setResult(Activity.RESULT_OK, intent)
                    loginAct.finish()
                    ToastUtils.toast("登录成功")
                }
            }, {
                ToastUtils.toast("登录失败")
            })
    }

    fun init() {
        containerView.findViewById<CodeInputView>(R.id.codeVerifyInput).onCodeCallBack = {
            verifyCode(it)
        }
        // Debouncing stops repeated taps from requesting several codes at once.
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<TextView>(R.id.codeVerifyResend)) {
            // 重新获取验证码
            callback.resendCode()
        }
    }

    /**
     * For example, 42 hides the resend button and shows "42s后重新获取".
     */
    fun notifyCountDown(secondsLeft: Long) {
        containerView.findViewById<TextView>(R.id.codeVerifyResend).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.codeVerifyCountdown).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.codeVerifyCountdown).text = "${secondsLeft}s后重新获取"
    }

    fun showResend() {
        containerView.findViewById<TextView>(R.id.codeVerifyResend).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.codeVerifyCountdown).visibility = View.GONE
    }

    /**
     * Must be called before a code is entered, since verifyCode needs this number.
     */
    fun toShow(phoneNum: String?) {
        this.phoneNum = phoneNum
        containerView.findViewById<CodeInputView>(R.id.codeVerifyInput).toShow()
    }
}

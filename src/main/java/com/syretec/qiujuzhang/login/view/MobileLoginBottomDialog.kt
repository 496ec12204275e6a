/*
 * Runs a phone-number login bottom sheet: the user requests an SMS code, then submits the number,
 * the code and the agreement check. Requesting a code greys out the code button and starts a
 * 60-second timer that rewrites its label every second and restores it at the end. Login chains
 * two background calls, which are the code-to-token exchange and then the base-info fetch with
 * that token, and handles their results on the main thread. All view access goes through rootView,
 * so the helpers need onCreateView to have run first. The progress bar appears when verification
 * starts and hides on any failure or when the info fetch ends.
 */
package com.syretec.qiujuzhang.login.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.business.webkit.help.WebViewLauncher
import com.syretec.qiujuzhang.login.UserLoginStep
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

import app.common.ModelHolder

import app.notice.ToastUtils

import app.resources.ColorUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class MobileLoginBottomDialog : BottomSheetDialogFragment() {

    /**
     * Set once in onCreateView; before that, the null-safe lookups in the helpers do nothing.
     */
    private var rootView: View? = null
    /**
     * Replaced on every code request and cancelled only in onDestroy.
     */
    private var countDownTimer: CodeCountDownTimer? = null

    /**
     * Second login step; on success the phone is saved before dismissing, and the completion
     * callback is what hides the progress bar on that path.
     */
    private fun loadUserInfo(tokenModel: UserTokenModel, num: String) {
        // The single seed item lets the blocking info request run on the io scheduler inside
        // flatMap.
        Observable.just("")
            .flatMap { UserLoginStep().reqUserBaseInfo(tokenModel) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null first element means no user info came back, so the login fails and null
                // is passed to UserLoginManager.login.
                if (it.first == null) {
                    ToastUtils.toast("登录失败")
                    UserLoginManager.instance.login(null)
                } else {
                    SpUtils.instance.savePhoneInfo(num)
                    dismiss()
                    ToastUtils.toast("登录成功")
                }
            }, {
                hideProgress()
                ToastUtils.toast("登录失败")
            }, {
                hideProgress()
            })
    }

    private fun verifyCode(mobile: String, code: String) {

        showProgress()
        // First login step; the progress bar stays visible on success because loadUserInfo hides
        // it.
        Observable.just("")
            .map {
                val installParamString = SpUtils.instance.getInstallParamString()
                // execute() blocks, which is acceptable here because subscribeOn moves this map
                // onto an io thread.
                val result =
                    ApiClient.getApiService().getUserTokenByPhoneRequest(mobile, code, installParamString).execute()
                // A non-2xx HTTP response becomes a null model; ModelHolder carries it because an
                // RxJava stream cannot emit null.
                val model: BaseResponse<UserTokenModel>? = if (result.isSuccessful) result.body() else null
                ModelHolder(model)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it.model
                // Only code 0 counts as success and continues to the info fetch.
                if (model != null && model.code == 0) {
                    loadUserInfo(model.data, mobile)
                } else {
                    hideProgress()
                    // A server message is toasted only when it is non-empty, so an HTTP failure
                    // (null model) fails silently apart from hiding the progress bar.
                    if (!model?.msg.isNullOrEmpty()) {
                        ToastUtils.toast(model?.msg)
                    }
                }
            }, {
                // Network exceptions hide the progress bar without showing a toast.
                hideProgress()
            })
    }

    /**
     * Called when the countdown finishes; it undoes the disabled, grey state set in
     * onGetCodeClick.
     */
    private fun resetCodeButton() {
        rootView?.let {
            val tvGetCode = it.findViewById<TextView>(R.id.mobile_dialog_code_get_bt)
            tvGetCode?.let { btn ->
                btn.isEnabled = true
                btn.setTextColor(ColorUtils.getColorInt(R.color.c_2B87FF))
                btn.text = "获取验证码"
            }
        }
    }

    /**
     * The timer is nested in the companion so it holds no implicit outer reference, and it reaches
     * the dialog only through a weak reference, so its callbacks become no-ops once the dialog is
     * collected.
     */
    companion object {
        //用于倒计时的CountDownTimer
        private class CodeCountDownTimer(
                dialog: MobileLoginBottomDialog,
                millisInFuture: Long,
                countDownInterval: Long
        ) : CountDownTimer(millisInFuture, countDownInterval) {

            //使用WeakReference防止内存泄漏
            private val dialogRef = WeakReference(dialog)

            override fun onTick(millisUntilFinished: Long) {
                // For example, 42500 ms left shows as "42秒".
                dialogRef.get()?.updateCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                dialogRef.get()?.resetCodeButton()
            }
        }
    }

    /**
     * Reads the current checked state and passes its inverse to changeState, so each tap on the
     * row flips the agreement.
     */
    private fun toggleAgreement(dialog: MobileLoginBottomDialog, view: View) {
        val agreeCheck: RadioButton = dialog.rootView!!.findViewById<VRadioButton>(R.id.mobile_dialog_agree_check)!!
        val checked = !agreeCheck.isChecked
        with(dialog.rootView) {
            if (checked) {
                val agreeCheck: VRadioButton? = this?.findViewById(R.id.mobile_dialog_agree_check)
                agreeCheck?.changeState(true)
            } else {
                val agreeCheck: VRadioButton? = this?.findViewById(R.id.mobile_dialog_agree_check)
                agreeCheck?.changeState(false)
            }
        }
    }

    private fun openUserAgreement(view: View) {
        // The URL comes from the app config; when the config or the field is missing, null is
        // passed to the launcher.
        val url = AppConfigManager.instance.appConfig?.jumpUrl?.register_protocol_url

        WebViewLauncher.launchX5WebView(view.context, url, "用户协议")
    }

    private fun openPrivacyPolicy(view: View) {
        val url = AppConfigManager.instance.appConfig?.jumpUrl?.privacy_policy_url

        WebViewLauncher.launchX5WebView(view.context, url, "隐私政策")
    }

    /**
     * Only checks that the number is non-empty, with no format check. The disabled button blocks
     * repeat requests until the timer's onFinish re-enables it.
     */
    private fun onGetCodeClick(dialog: MobileLoginBottomDialog, view: View) {
        val mobile = dialog.rootView?.findViewById<EditText>(R.id.mobile_dialog_mobile_input)?.text?.toString()
        if (mobile.isNullOrEmpty()) {
            ToastUtils.toast("请输入手机号")
            return
        }

        dialog.rootView?.let { view ->
            val btnGetCode = view.findViewById<TextView>(R.id.mobile_dialog_code_get_bt)
            btnGetCode?.let { btn ->
                btn.isEnabled = false
                btn.setTextColor(ColorUtils.getColorInt(R.color.c_666666))
            }
        }

        // 启动 CountDownTimer
        dialog.countDownTimer = CodeCountDownTimer(dialog, 60000, 1000)
        // 60000 ms with 1000 ms ticks gives a one-second countdown, and it runs whether or not the
        // send succeeds.
        dialog.countDownTimer?.start()

        dialog.sendMobileCode(mobile)
    }

    /**
     * Checks run in order (phone, then code, then agreement), and the first one that fails toasts
     * and stops.
     */
    private fun onLoginClick(dialog: MobileLoginBottomDialog, view: View) {
        val mobile = dialog.rootView?.findViewById<EditText>(R.id.mobile_dialog_mobile_input)?.text?.toString()
        if (mobile.isNullOrEmpty()) {
            ToastUtils.toast("请输入手机号")
            return
        }

        val code = dialog.rootView?.findViewById<EditText>(R.id.mobile_dialog_code_input)?.text?.toString()
        if (code.isNullOrEmpty()) {
            ToastUtils.toast("请输入验证码")
            return
        }

        // Comparing with false means a missing checkbox (null) does not block login.
        if (dialog.rootView?.findViewById<VRadioButton>(R.id.mobile_dialog_agree_check)?.isChecked == false) {
            ToastUtils.toast("请阅读并同意协议")
            return
        }

        dialog.verifyCode(mobile, code)
    }

    private fun sendMobileCode(phone: String) {
        // Runs on a new thread rather than io; on success it only toasts and does not touch the
        // countdown.
        Observable.just("")
            .map {
                val result = ApiClient.getApiService().getUserSendPhoneCodeRequest(phone).execute()
                val model: BaseResponse<Any>? = if (result.isSuccessful) result.body() else null
                ModelHolder(model)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.model?.code == 0) {
                    ToastUtils.toast("验证码发送成功")
                } else {
                    // Any non-zero code, or a null model after an HTTP failure, toasts the server
                    // message, which may be null.
                    ToastUtils.toast(it.model?.msg)
                }
            }, {
                ToastUtils.toast("验证码发送失败")
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog) // 设置样式
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.mobile_bottom_login_dialog, container, false)
        rootView?.findViewById<ImageView>(R.id.mobile_dialog_close)?.setIntervalClickListener {
            dismiss()
        }
        // The agreement starts unchecked each time the view is created.
        rootView?.findViewById<VRadioButton?>(R.id.mobile_dialog_agree_check)?.changeState(false)

        rootView?.findViewById<LinearLayout>(R.id.mobile_dialog_agree_bt)?.apply {
            setOnClickListener { view ->
                toggleAgreement(this@MobileLoginBottomDialog, view)
            }
        }

        // Global debouncing ignores rapid repeat taps, so one press opens one page or sends one
        // request.
        ClickUtils.applyGlobalDebouncing(rootView?.findViewById<TextView>(R.id.mobile_dialog_agree_protocol))
            { view -> openUserAgreement(view) }
        ClickUtils.applyGlobalDebouncing(rootView?.findViewById<TextView>(R.id.mobile_dialog_agree_policy))
            { view -> openPrivacyPolicy(view) }
        ClickUtils.applyGlobalDebouncing(rootView?.findViewById<TextView>(R.id.mobile_dialog_code_get_bt))
            { view -> onGetCodeClick(this@MobileLoginBottomDialog, view) }
        ClickUtils.applyGlobalDebouncing(rootView?.findViewById<TextView>(R.id.mobile_dialog_login_bt))
            { view -> onLoginClick(this@MobileLoginBottomDialog, view) }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Set the peek height for the dialog
        val dialog = dialog ?: return
        // design_bottom_sheet is the Material dialog's sheet container, so this lookup needs the
        // dialog to exist, which is why it is done in onStart.
        val behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet))
        behavior.skipCollapsed = false
        // The sheet first shows 385dp; because skipCollapsed is false, swiping down from expanded
        // stops at this height before the sheet dismisses.
        behavior.peekHeight = ScreenUtil.dip2px(385f)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onDestroy() {
        // Cancels the timer so no tick or finish callback runs after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun showProgress() {
        rootView?.findViewById<ProgressBar?>(R.id.mobile_dialog_login_progress)?.apply {
            visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        rootView?.findViewById<ProgressBar?>(R.id.mobile_dialog_login_progress)?.apply {
            visibility = View.GONE
        }
    }

    private fun updateCountdown(millis: Long) {
        rootView?.let {
            val tvGetCode = it.findViewById<TextView?>(R.id.mobile_dialog_code_get_bt)
            // Integer division truncates, so 59999 ms shows as "59秒".
            tvGetCode?.text = "${(millis / 1000).toInt()}秒"
        }
    }
}

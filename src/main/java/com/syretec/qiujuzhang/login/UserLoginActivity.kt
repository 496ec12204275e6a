package com.syretec.qiujuzhang.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import app.context.AppContextHolder
import callback.PhoneInputCallback
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.view.VRadioButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.listener.SimpleAnimatorListener
import app.common.ModelHolder
import app.notice.ToastUtils
import util.KeyboardUtils

class UserLoginActivity : BaseActivity() {

    companion object Launcher {

        var KEY_NEED_ONE_KEY_LOGIN = "key_need_one_key_login"

        fun launch(needOneKeyLogin: Boolean? = true) {
            val context = AppContextHolder.getGlobalContext() ?: return
            val intent = Intent(context, UserLoginActivity::class.java)
            intent.putExtra(KEY_NEED_ONE_KEY_LOGIN, needOneKeyLogin)
            // Needed because the start comes from a global context, not an activity; with no
            // context the call does nothing.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun launch(from: BaseFragment?, requestCode: Int) {
            from ?: return
            val intent = Intent(from.activity, UserLoginActivity::class.java)
            intent.putExtra(KEY_NEED_ONE_KEY_LOGIN, true)
            from.activity?.also {
                // Started from the host activity, so the result goes to the activity's
                // onActivityResult; a detached fragment starts nothing.
                it.startActivityForResult(intent, requestCode)
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null

    private val loginState = LoginState().apply {
        phoneNum = SpUtils.getInstance().phoneInfo
    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == countDownWhat) {
                val targetTime = msg.obj as Long
                // Whole seconds left, recomputed from the fixed target on every tick so delayed
                // messages never add drift; e.g. 59 700 ms left gives 59.
                val diffTime = (targetTime - DateTimeUtils.getMillisTime()) / 1000
                if (diffTime > 0) {
                    codeVerifyHelper.notifyCountDown(diffTime)
                    // Each tick posts the next one; the chain ends only when the target passes or
                    // onDestroy removes the messages.
                    val newInfo = obtainMessage(countDownWhat, targetTime)
                    sendMessageDelayed(newInfo, 1000L)
                } else {
                    // count down finished: a new code may be requested
                    loginState.state = 4
                    codeVerifyHelper.showResend()
                }
            }
        }
    }

    private lateinit var phoneInputHelper: PhoneLoginPanel
    private lateinit var codeVerifyHelper: UserLoginCodeVerifyHelper
    private val countDownWhat = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent has no extras.
        needOneKeyLogin = intent?.extras?.getBoolean(KEY_NEED_ONE_KEY_LOGIN)
        setContentView(R.layout.mine_user_login_activity)
        initStatusBar()
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.loginBack)) {
            finish()
        }
        phoneInputHelper = PhoneLoginPanel(findViewById(R.id.layoutPhoneInput), verifyCallback)
        phoneInputHelper.init(loginState.phoneNum)

        codeVerifyHelper = UserLoginCodeVerifyHelper(this, findViewById(R.id.layoutCodeVerify), resendListener)
        codeVerifyHelper.init()

        setPhoneInputVisible(true)

        findViewById<VRadioButton>(R.id.userLoginAgreeBt).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // A non-null timer means the tip was shown; checking the box dismisses it at once
                // instead of waiting for the timer.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    hideLoginCheckTip()
                }
            }
        }

        startCheckTipTimer()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.loginStatusBar))
            .statusBarColor(R.color.c_white)
            .statusBarDarkFont(true, 0.2f)
            .autoDarkModeEnable(true, 0.2f)
            .navigationBarWithKitkatEnable(true)
            .init()
    }

    private fun setPhoneInputVisible(isPhoneInput: Boolean) {
        if (isPhoneInput) {
            findViewById<View>(R.id.layoutPhoneInput).visibility = View.VISIBLE
            findViewById<View>(R.id.layoutCodeVerify).visibility = View.GONE
        } else {
            codeVerifyHelper.toShow(loginState.phoneNum)
            findViewById<View>(R.id.layoutPhoneInput).visibility = View.GONE
            findViewById<View>(R.id.layoutCodeVerify).visibility = View.VISIBLE
        }
    }

    private fun checkProtocolSelected(): Boolean {
        val isChecked = findViewById<VRadioButton>(R.id.userLoginAgreeBt).isChecked
        if (!isChecked) {
            startCheckTipTimer()
        }
        return isChecked
    }

    private val verifyCallback = object : PhoneInputCallback {
        override fun isProtocolSelected(): Boolean {
            return checkProtocolSelected()
        }

        override fun sendFail() {
            startCheckTipTimer()
        }

        override fun toSendVerifyCode(phoneNum: String) {
            requestSendVerifyCode(phoneNum)
        }
    }

    private fun hideLoginCheckTip() {
        ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.loginCheckTip),
            "alpha",
            1f,
            0f
        ).run {
            this.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Set to GONE only after the fade, so the tip stays visible while it fades
                    // out.
                    findViewById<ImageView>(R.id.loginCheckTip)?.visibility = View.GONE
                }
            })
            this.setDuration(200L).start()
        }
    }

    private var needOneKeyLogin: Boolean? = true

    private fun requestSendVerifyCode(phoneNum: String?) {
        if (!PhoneLoginPanel.isValidPhoneNum(phoneNum)) {
            return
        }
        // states: 1 idle, 2 sending, 3 counting down, 4 resend allowed
        if (loginState.state != 1 && loginState.state != 4) {
            // During the countdown, entering the number again just returns to the code panel.
            if (loginState.state == 3) {
                setPhoneInputVisible(false)
            }
            return
        }
        loginState.state = 2
        Observable.just("")
            .map {
                val response = ApiClient.apiService.getUserSendPhoneCodeRequest(phoneNum.toString()).execute()
                // The body is wrapped because RxJava 2 rejects a null from map; a failed HTTP
                // response becomes a null model.
                ModelHolder(if (response.isSuccessful) response.body() else null)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val model = it.model
                // Only code 0 counts as sent; any other code or a missing body resets to idle so
                // the user can retry.
                if (model?.code == 0) {
                    ToastUtils.toast("验证码发送成功")
                    startCountDown(phoneNum!!)
                } else {
                    loginState.state = 1
                    ToastUtils.toast(model?.msg)
                }
            }, {
                loginState.state = 1
                ToastUtils.toast("验证码发送失败")
            })
    }

    private fun startCheckTipTimer() {
        showLoginCheckTip()

        // Cancelling first means repeated calls restart the 5 s window instead of stacking timers.
        countDownTimer?.cancel()

        // Only onFinish matters: the tip hides 5 s after the last prompt unless the activity is no
        // longer usable.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!isUnSafeState()) {
                    hideLoginCheckTip()
                    countDownTimer?.cancel()
                }
            }

        }.start()
    }

    private fun showLoginCheckTip() {
        // Starting from the current alpha keeps an already visible tip from flashing to 0 and
        // back.
        val alpha = if (findViewById<ImageView>(R.id.loginCheckTip)?.visibility == View.VISIBLE) 1f else 0f

        ObjectAnimator.ofFloat(findViewById(R.id.loginCheckTip), "alpha", alpha, 1f).run {
            this.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    findViewById<ImageView>(R.id.loginCheckTip)?.visibility = View.VISIBLE
                }
            })
            this.setDuration(200L).start()
        }
    }

    private fun startCountDown(phoneNum: String) {
        loginState.state = 3
        loginState.phoneNum = phoneNum
        setPhoneInputVisible(false)
        // The countdown runs to an absolute time 60 000 ms ahead; the first message is sent at
        // once, so the first shown value is about 60.
        val targetTime = DateTimeUtils.getMillisTime() + 60 * 1000
        val info = handler.obtainMessage(countDownWhat, targetTime)
        handler.sendMessage(info)
    }

    private val resendListener = object : ResendCodeListener {
        override fun resendCode() {
            requestSendVerifyCode(loginState.phoneNum)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Stops the countdown chain so no tick reaches the code panel after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun finish() {
        // Hides the keyboard before the window goes away.
        KeyboardUtils.hideKeyBoard(this)
        super.finish()
    }

    override fun onStop() {
        KeyboardUtils.hideKeyBoard(this)
        super.onStop()
    }
}

package com.syretec.qiujuzhang.login

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import com.blankj.utilcode.util.Utils
import app.notice.ToastUtils
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

/**
 * One shared instance, created lazily under a lock.
 */
class OneKeyLoginManager {
    companion object {
        @JvmStatic
        val instance: OneKeyLoginManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OneKeyLoginManager() }
    }

    fun loginAuth(
        resultListener: AuthResultCallback?,
    ) {

        val application = Utils.getApp()
        // The auth page closes itself after a result. The timeout is in milliseconds, so 5000
        // means five seconds.
        val mLoginSettings = LoginSettings().apply {
            isAutoFinish = true
            timeout = 5000
            authPageEventListener = AuthPageListener()
        }

        // The custom UI must be set before loginAuth so the auth page opens with it.
        JVerificationInterface.setCustomUIWithConfig(
            createLoginPageConfig(application),
            JVerifyUIConfig.Builder().build()
        )
        JVerificationInterface.loginAuth(
            application,
            mLoginSettings
        ) { code, content, message, json ->
            // 6000 表示认证成功，6002 不作为错误处理
            resultListener?.onAuthResult(
                isSuccess = code == 6000,
                isError = code != 6000 && code != 6002,
                loginToken = content
            )
            // Only a success code sends the token on for verification.
            if (code == 6000) verifyLoginToken(content)
            if (code != 6000 && code != 6002) {
                // For real failures, show resultMsg from the "CM" object of the result JSON if it
                // is present.
                json.optJSONObject("CM")?.optString("resultMsg")?.let {
                    ToastUtils.toast(it)
                }
            }
        }

    }

    class AuthPageListener : AuthPageEventListener() {
        override fun onEvent(code: Int, message: String?) {

        }
    }

    class BottomLoginCallback : com.syretec.qiujuzhang.login.AuthResultCallback {
        override fun onAuthResult(isSuccess: Boolean, isError: Boolean, loginToken: String?) {
            if (isSuccess) {
                // A success without a token falls back to needJumpLogin(false).
                if (loginToken.isNullOrEmpty()) {
                    UserLoginManager.instance.needJumpLogin(false)
                } else {
                    verifyLoginToken(loginToken)
                }
            }

        }
    }


    fun showBottomOneKeyLogin(moreLogin: () -> Unit) {

        // If one-key login is not available, nothing is shown and moreLogin is not called.
        if (JVerificationInterface.checkVerifyEnable(Utils.getApp())) {
            startOneKeyLogin(
                moreLogin,
                BottomLoginCallback()
            )
        }
    }
}

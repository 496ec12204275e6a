/*
 * Runs JVerification one-key phone login and turns its token into an app session. loginAuth shows
 * the full-page style from createLoginPageConfig and verifies the token itself.
 * showBottomOneKeyLogin checks availability, then startOneKeyLogin shows the bottom dialog from
 * createDialogLoginConfig and hands the result to BottomLoginCallback, which verifies it.
 * verifyLoginToken sends the token to the server on an io thread, and on code 0 refreshUserInfo
 * fetches the base user info and toasts the outcome on the main thread. Each entry point installs
 * its UI config with setCustomUIWithConfig right before calling loginAuth, so the latest caller
 * decides the look.
 */
package com.syretec.qiujuzhang.login

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.common.ModelHolder
import app.notice.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import util.DensityUtils
import app.context.AppContextHolder

class OneKeyLoginManager {
    companion object {
        /**
         * The Java getter is renamed to instanceValue because its default name, getInstance, would
         * clash with the explicit getInstance() below. The lazy block creates the single instance
         * once, under a lock.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: OneKeyLoginManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OneKeyLoginManager() }

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = instance

        //set the portrait mode login activity style
        fun createLoginPageConfig(context: Context): JVerifyUIConfig? {
            // Builds the full-screen auth page. Builder offsets and sizes are in dp, while the
            // custom views take pixels from dp2px. The button width is the screen width in dp
            // minus 40: a 1080 px screen at density 3 is 360 dp, which gives a 320 dp button with
            // 20 dp on each side, matching the custom view's side margins.
            val builder = JVerifyUIConfig.Builder()
            // 状态栏
            builder.setStatusBarColorWithNav(true)
            builder.setStatusBarHidden(false)

            // 导航栏
            builder.setNavColor(0)
            builder.setNavReturnImgPath("ic_one_login_close")
            builder.setNavReturnBtnOffsetX(15)
            builder.setLogoHidden(true)
            builder.setNavText("")

            // 标语
            builder.setSloganTextColor(ColorUtils.getColor(R.color.c_333333))
            builder.setSloganTextSize(16)
            builder.setSloganOffsetY(120)

            // 号码
            builder.setNumFieldOffsetY(148)
            builder.setNumberColor(ColorUtils.getColor(R.color.c_333333))
            builder.setNumberTextBold(true)
            builder.setNumberSize(24)

            // 登录按钮
            builder.setLogBtnImgPath("blue_button_45")
            builder.setLogBtnTextColor(ColorUtils.getColor(R.color.c_white))
            builder.setLogBtnText("一键登录")
            builder.setLogBtnOffsetY(208)
            builder.setLogBtnWidth(DensityUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 40)
            builder.setLogBtnHeight(50)
            builder.setLogBtnTextSize(18)

            builder.setAuthBGImgPath("one_click_login_bg")

            var height = DensityUtils.dp2px(50f)
            var layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            // A top margin of 268 dp puts this link below the login button, whose offset of 208
            // plus its height of 50 ends at 258, leaving a 10 dp gap.
            layoutParams.setMargins(
                DensityUtils.dp2px(20f), DensityUtils.dp2px(268f),
                DensityUtils.dp2px(20f), 0
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)

            val view = TextView(context)
            view.text = "切换到其它方式登录"
            view.setTextColor(
                ContextCompat.getColor(
                    context, R.color.c_2B87FF
                )
            )
            view.textSize = 16f
            view.gravity = Gravity.CENTER
            view.setBackgroundResource(com.syretec.qiujuzhang.R.drawable.common_bg_f6f8f9_radius_45)
            view.layoutParams = layoutParams

            // Passing false keeps the SDK from closing the page on click, so the callback
            // dismisses the auth page itself before opening UserLoginActivity. The lambda's
            // context parameter shadows the outer one and is unused.
            builder.addCustomView(view, false) { context, p1 ->
                JVerificationInterface.dismissLoginAuthActivity(false, null)
                UserLoginActivity.launch(false)
            }


            builder.setPrivacyMarginL(15)
            builder.setPrivacyMarginR(15)

            //设置隐私条款颜色
            builder.setAppPrivacyColor(
                ColorUtils.getColor(R.color.c_939393),
                ColorUtils.getColor(R.color.c_169AFF)
            )
            //协议内容 用户必须设置的手机协议内容
            val registerProtocol =
                PrivacyBean("用户协议", AppConfigManager.instance.appConfig?.jumpUrl?.register_protocol_url, "")
            val privacyPolicyProtocol =
                PrivacyBean("隐私政策", AppConfigManager.instance.appConfig?.jumpUrl?.privacy_policy_url, "")
            // Both URLs come from AppConfigManager. When the app config or its jumpUrl is not
            // loaded, the beans carry null URLs.
            val protocols: MutableList<PrivacyBean> = ArrayList()
            protocols.add(registerProtocol)
            protocols.add(privacyPolicyProtocol)
            builder.setPrivacyNameAndUrlBeanList(protocols)
            builder.setIsPrivacyViewDarkMode(true) //设置隐私栏字体是否谈灰色模式
            builder.setPrivacyWithBookTitleMark(true) //设置协议是否为书名号
            builder.setPrivacyText("我已阅读并同意", "并授权示例应用获取本机号码") //设置协议内容文字
            builder.setPrivacyTextCenterGravity(true)
            builder.setPrivacyTextSize(13) //设置协议栏字体大小
            builder.setPrivacyCheckboxSize(DensityUtils.dp2px(7f))
            builder.setPrivacyCheckboxInCenter(true)
            builder.setCheckedImgPath("common_icon_radio_bt_select")
            builder.setUncheckedImgPath("common_icon_radio_bt")
            builder.setPrivacyCheckboxHidden(false)
            //未选中时的提示语
            builder.enableHintToast(
                true,
                Toast.makeText(
                    Utils.getApp(),
                    "请先阅读并同意协议",
                    Toast.LENGTH_LONG
                )
            )
            builder.enablePrivacyCheckDialog(true)
            builder.setPrivacyCheckDialogContentTextPaddingL(25)
            builder.setPrivacyCheckDialogContentTextPaddingR(25)
            builder.setPrivacyCheckDialogTitleTextSize(20)
            builder.setPrivacyCheckDialogContentTextSize(14)
            builder.setPrivacyCheckDialogTitleTextColor(ColorUtils.getColor(R.color.c_333333))
            builder.setPrivacyCheckDialogLogBtnImgPath("blue_button_45")
            builder.setPrivacyCheckDialogWidth(325)
            builder.setPrivacyCheckDialogLogBtnWidth(250)
            builder.setPrivacyCheckDialogLogBtnHeight(40)

            var params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                DensityUtils.dp2px(34f),
                DensityUtils.dp2px(25f),
                0, 0
            )
            val headerTitleBar = TextView(context).apply {
                text = "深度挖掘每一场比赛！"
                setTextColor(ColorUtils.getColor(R.color.c_333333))
                typeface = Typeface.DEFAULT_BOLD;
                textSize = 27f
                this.layoutParams = params
            }
            builder.addCustomView(headerTitleBar, true, null)

            // The subtitle's 65 dp top margin places it below the title, which sits at a 25 dp top
            // margin with a 27 sp text line.
            var params2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(DensityUtils.dp2px(34f), DensityUtils.dp2px(65f), 0, 0)
            }

            val subHeaderTitleBar = TextView(context).apply {
                text = "一款神奇的体育APP"
                setTextColor(ColorUtils.getColor(R.color.c_939393))
                textSize = 15f
                this.layoutParams = params2
            }

            builder.addCustomView(subHeaderTitleBar, true, null)
            return builder.build()
        }


        //set the dialog mode login style
        private fun createDialogLoginConfig(
            context: Context,
            moreLogin: (() -> Unit)?
        ): JVerifyUIConfig? {
            // Builds the bottom dialog style. When moreLogin is given, it replaces the default
            // action of the switch-login link.
            val builder: JVerifyUIConfig.Builder

            val screenWidthDP = DensityUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())

            val dialogHeight = 385

            // setDialogTheme gets the full screen width in dp, a 385 dp height, zero offsets, and
            // true to place the dialog at the bottom.
            builder = JVerifyUIConfig.Builder().setDialogTheme(
                screenWidthDP, dialogHeight, 0, 0, true
            )

            // 隐藏logo
            builder.setLogoHidden(true)
            // 手机号码
            builder.setNumFieldOffsetY(67).setNumberColor(ColorUtils.getColor(R.color.c_333333))
                .setNumberSize(24).setNumberTextBold(true)
            builder.setSloganTextColor(ColorUtils.getColor(R.color.c_white))

            // Vertical layout in dp from the dialog top: the number at 67, the button from 120 to
            // 165, the switch link from 175 to 220 and the tip text at 230, with a 10 dp gap
            // between each.
            builder.setLogBtnOffsetY(120)
            builder.setLogBtnText("一键登录")
            builder.setLogBtnTextSize(16)
            builder.setLogBtnHeight(45)
            builder.setLogBtnWidth(screenWidthDP - 40)
            builder.setLogBtnImgPath("blue_button_45")

            // 隐私条款
            builder.setPrivacyState(false)
            builder.setPrivacyOffsetY(10)
            builder.setCheckedImgPath("common_icon_radio_bt_select")
            builder.setUncheckedImgPath("common_icon_radio_bt")

            //未选中时的提示语
            builder.enableHintToast(
                true,
                Toast.makeText(
                    Utils.getApp(),
                    "", Toast.LENGTH_LONG
                )
            )

            builder.enablePrivacyCheckDialog(true)
            builder.setPrivacyCheckDialogContentTextPaddingL(25)
            builder.setPrivacyCheckDialogContentTextPaddingR(25)
            builder.setPrivacyCheckDialogTitleTextSize(20)
            builder.setPrivacyCheckDialogContentTextSize(14)
            builder.setPrivacyCheckDialogTitleTextColor(ColorUtils.getColor(R.color.c_333333))
            builder.setPrivacyCheckDialogLogBtnImgPath("blue_button_45")
            // The width tracks the screen: a 360 dp screen gives a 310 dp agreement dialog.
            builder.setPrivacyCheckDialogWidth(screenWidthDP - 50)
            builder.setPrivacyCheckDialogLogBtnWidth(250)
            builder.setPrivacyCheckDialogLogBtnHeight(40)


            // For a 360 dp screen the privacy text gets 360 - 80 - 60 = 220 dp.
            builder.setPrivacyTextWidth(screenWidthDP - 80 - 60)
            //设置隐私条款颜色
            builder.setAppPrivacyColor(
                ColorUtils.getColor(R.color.c_939393),
                ColorUtils.getColor(R.color.c_169AFF)
            )
            //协议内容 用户必须设置的手机协议内容
            val registerProtocol =
                PrivacyBean("用户协议", AppConfigManager.instance.appConfig?.jumpUrl?.register_protocol_url, "")
            val privacyPolicyProtocol =
                PrivacyBean("隐私政策", AppConfigManager.instance.appConfig?.jumpUrl?.privacy_policy_url, "")
            val protocols: MutableList<PrivacyBean> = ArrayList()
            protocols.add(registerProtocol)
            protocols.add(privacyPolicyProtocol)
            builder.setPrivacyNameAndUrlBeanList(protocols)
            builder.setIsPrivacyViewDarkMode(true) //设置隐私栏字体是否谈灰色模式
            builder.setPrivacyWithBookTitleMark(true) //设置协议是否为书名号
            builder.setPrivacyText("我已阅读并同意", "并授权示例应用获取本机号码") //设置协议内容文字


        //        设置checkBox是否隐藏，true为隐藏，false为显示
            builder.setPrivacyCheckboxHidden(false)
                builder.setPrivacyTextCenterGravity(true)
                builder.setPrivacyCheckboxSize(DensityUtils.dp2px(7f))
                builder.setPrivacyCheckboxInCenter(true)
                builder.setPrivacyTextSize(14)
                builder.setPrivacyOffsetX(10)

            // Close icon, 22 dp square, 20 dp from the left and 15 dp from the top. Passing true
            // with no callback lets the SDK close the auth page when the icon is tapped.
            var imageView = ImageView(context)
            var paramsX = DensityUtils.dp2px(22f)
            var paramsY = DensityUtils.dp2px(22f)
            var params = RelativeLayout.LayoutParams(paramsX, paramsY)
            params.setMargins(DensityUtils.dp2px(20f), DensityUtils.dp2px(15f), 0, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            imageView.layoutParams = params
            imageView.setImageResource(R.drawable.ic_one_login_close)
            builder.addCustomView(imageView, true, null)


            paramsY = DensityUtils.dp2px(45f)
            var params2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                paramsY
            )

            params2.setMargins(
                DensityUtils.dp2px(20f), DensityUtils.dp2px(175f),
                DensityUtils.dp2px(20f), 0
            )

            var customView = TextView(context)
            customView.text = "切换到其它登录方式"
            customView.setTextColor(
                ContextCompat.getColor(
                    context, R.color.c_2B87FF
                )
            )
            customView.textSize = 16f
            customView.gravity = Gravity.CENTER
            customView.setBackgroundResource(com.syretec.qiujuzhang.R.drawable.common_bg_f6f8f9_radius_45)
            customView.layoutParams = params2

            // Passing true closes the auth page on tap. moreLogin then runs if the caller gave
            // one; otherwise UserLoginManager.needJumpLogin(false) is called.
            builder.addCustomView(customView, true) { context, p1 ->
                if (moreLogin == null) {
                    UserLoginManager.instance.needJumpLogin(false)
                }else
                    moreLogin.invoke()
            }


            paramsY = DensityUtils.dp2px(230f)
            var params3 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params3.setMargins(
                DensityUtils.dp2px(20f), paramsY,
                DensityUtils.dp2px(20f), 0
            )

            var tipView = TextView(context)
            tipView.text = "新用户无需注册，可直接手机号登录"
            tipView.setTextColor(
                ContextCompat.getColor(
                    context, R.color.c_939393
                )
            )
            tipView.textSize = 14f
            tipView.gravity = Gravity.CENTER
            tipView.layoutParams = params3

            builder.addCustomView(tipView, true, null)


            return builder.build()
        }

        /**
         * Shows the dialog-style auth and reports each result to resultListener. It does not
         * verify the token itself, so the listener has to. isAutoFinish closes the auth page after
         * the result, and the timeout is 3000 ms.
         */
        fun startOneKeyLogin(
            moreLogin: (() -> Unit)?,
            resultListener: AuthResultCallback
        ) {
            val settings = LoginSettings()
            settings.isAutoFinish = true
            settings.timeout = 3000
            settings.setAuthPageEventListener(object : AuthPageEventListener() {
                override fun onEvent(code: Int, content: String?) {

                }
            })

            // The dialog config is built twice, once for portrait and once for landscape, so each
            // gets its own custom view instances; a view can have only one parent.
            JVerificationInterface.setCustomUIWithConfig(
                createDialogLoginConfig(Utils.getApp(), moreLogin),
                createDialogLoginConfig(Utils.getApp(), moreLogin)
            )

            // The listener is told first. Code 6000 is success, 6002 is neither success nor error,
            // and any other code is an error. For example, code 6001 gives isSuccess false and
            // isError true, and the CM object's resultMsg is shown as a toast when CM is present.
            JVerificationInterface.loginAuth(
                AppContextHolder.globalContext,
                settings
            ) { code, content, operator, json ->
                resultListener.onAuthResult(code == 6000, code != 6000 && code != 6002, content)

                LogUtils.e("loginAuth====>", "code:$code,content:$content,json:$json")
                if (code == 6000 || code == 6002) {

                } else {

                    val jSONObject: JSONObject? = json.optJSONObject("CM")
                    if (jSONObject != null) {
                        val result = jSONObject.optString("resultMsg")
                        if (result != null) {
                            ToastUtils.toast(result)
                        }
                    }
                }
            }
        }


        /**
         * Observable.just("") only seeds the chain, so reqUserBaseInfo runs on an io thread and
         * its result is handled on the main thread. A null first element counts as failure and
         * passes null to UserLoginManager.login; a stream error only shows a toast.
         */
        fun refreshUserInfo(userTokenModel: UserTokenModel) {
            //拉取用户信息
            Observable.just("")
                .flatMap { UserLoginStep().reqUserBaseInfo(userTokenModel) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.first == null) {
                        ToastUtils.toast("登录失败")
                        UserLoginManager.instance.login(null)
                    } else {
                        ToastUtils.toast("登录成功")
                    }
                }, {
                    ToastUtils.toast("登录失败")
                })
        }

        fun verifyLoginToken(loginToken: String) {
            Observable.just("").map {
                // execute() blocks, which is why this map runs on the io scheduler set below. A
                // non-2xx response yields a null body, which is wrapped in ModelHolder because
                // RxJava 2 does not let map emit null.
                val response = ApiClient.apiService.getOneKeyLoginRequest(loginToken, SpUtils.instance.getInstallParamString()).execute()
                val baseResponse: BaseResponse<UserTokenModel>? = if (response.isSuccessful) response.body() else null
                ModelHolder(baseResponse);
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val userTokenModel = it.model
                // Only code 0 goes on to refreshUserInfo. A null model, as from an HTTP error, has
                // a null msg, so it fails with no toast. A thrown network exception reaches the
                // error branch and shows a toast.
                if (userTokenModel?.code == 0) {
                    refreshUserInfo(userTokenModel.data)
                } else {
                    if (userTokenModel?.msg.isNullOrEmpty().not()) {
                        ToastUtils.toast(userTokenModel?.msg)
                    }
                }
            }, {
                ToastUtils.toast("登录失败")
            })
        }
    }

    /**
     * Full-page variant: portrait uses createLoginPageConfig and landscape uses an empty default
     * config. The timeout is 5000 ms. Unlike startOneKeyLogin, this method verifies the 6000 token
     * here, so resultListener only needs the flags and should not verify again.
     */
    fun loginAuth(
        resultListener: AuthResultCallback?,
    ) {

        val application = Utils.getApp()
        val mLoginSettings = LoginSettings().apply {
            isAutoFinish = true
            timeout = 5000
            authPageEventListener = AuthPageListener()
        }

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
            // On success, content carries the login token. It goes to the server only after the
            // listener has been notified.
            if (code == 6000) verifyLoginToken(content)
            if (code != 6000 && code != 6002) {
                // optJSONObject and the safe calls make a missing CM object skip the toast.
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

    /**
     * Listener used by showBottomOneKeyLogin. A success with a token is sent to verifyLoginToken,
     * and a success without one falls back to UserLoginManager.needJumpLogin(false). Failures are
     * not handled here.
     */
    class BottomLoginCallback : com.syretec.qiujuzhang.login.AuthResultCallback {
        override fun onAuthResult(isSuccess: Boolean, isError: Boolean, loginToken: String?) {
            if (isSuccess) {
                if (loginToken.isNullOrEmpty()) {
                    UserLoginManager.instance.needJumpLogin(false)
                } else {
                    verifyLoginToken(loginToken)
                }
            }

        }
    }


    /**
     * When checkVerifyEnable reports one-key login as unavailable, nothing is shown and neither
     * moreLogin nor any callback runs, so the caller gets no signal.
     */
    fun showBottomOneKeyLogin(moreLogin: () -> Unit) {

        if (JVerificationInterface.checkVerifyEnable(Utils.getApp())) {
            startOneKeyLogin(
                moreLogin,
                BottomLoginCallback()
            )
        }
    }
}

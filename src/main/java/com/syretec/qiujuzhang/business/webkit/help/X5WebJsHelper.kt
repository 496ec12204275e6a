/*
 * Connects a JavaScript bridge on a web view to native app features. H5 pages call named handlers
 * to log in, navigate, close the page, share, copy text, open VIP, refresh coupons, read the user
 * token and start a recharge payment. The constructor registers every handler. When the view's
 * context is a BaseActivity, it also binds two observers to that activity's lifecycle: a login
 * state change pushes fresh token JSON to the page through "updateUserToken", and a recharge
 * success event answers a pending "rechargePay" callback. Before any token JSON is built, the
 * request parameters are written as cookies for the current page host.
 */
package com.syretec.qiujuzhang.business.webkit.help

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import app.config.AppConfig
import app.notice.ToastUtils
import com.alibaba.fastjson.JSON
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.CookieManager
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import com.syretec.qiujuzhang.business.webkit.PasteModel
import com.syretec.qiujuzhang.business.webkit.WebProduct
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.share.helper.CommonWebShareModel
import com.syretec.qiujuzhang.platform.share.view.SharePreviewPop
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoinRechargeDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.dialog.RechargeFor
import com.syretec.qiujuzhang.wallet.dialog.RechargePayDialog
import com.syretec.qiujuzhang.wallet.model.RechargeReason
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

class X5WebJsHelper(val webView: ArenaWebView?) {

    /**
     * Holds the callback from the latest "rechargePay" call. Each call replaces it, and it is
     * answered only when a matching recharge success event arrives.
     */
    private var payCallback: CallBackFunction? = null
    /**
     * RECHARGE_PAY while the pay dialog path is active, and RECHARGE once the coin recharge dialog
     * has been opened. This value decides the code sent back to the page.
     */
    private var rechargeFor: RechargeFor? = null
    /**
     * Set by the pay dialog's type callback and echoed back to the page as "type".
     */
    private var payType: String? = null
    private var payDialog: RechargePayDialog? = null

    init {
        //注册js事件的处理方法
        registerWebHandlers()

        // Both observers are bound to the activity's lifecycle, so with any other context the page
        // gets no token pushes and no recharge results.
        if (webView?.context is BaseActivity) {
            UserLoginManager.instance.addLifecycleObserver(
                webView.context as BaseActivity,
                object : LoginStateAdapter() {
                    override fun onLoginStateChange(isLogin: Boolean) {
                        super.onLoginStateChange(isLogin)
                        webView?.callHandler(
                            "updateUserToken",
                            getUserTokenJson()
                        ) { data -> onUserTokenUpdated(data) }
                    }

                    private fun onUserTokenUpdated(data: String) {
                    }
                })
            LiveEventBus.get()
                .with("key_recharge_success", Any::class.java)
                .observe(webView.context as BaseActivity
                ) { data ->
                    onRechargeSuccess(data)
                }
        }
    }

    /**
     * 生成长图预览到某个平台
     */
    private fun showLongImagePreview(data: String?, callBack: CallBackFunction) {
        // Nothing is shown when the view is null, its context is not a BaseActivity, or the
        // activity is finishing.
        if (webView?.context !is BaseActivity || (webView.context as BaseActivity).isFinishing) {
            return
        }
        val modle = parseThumbModel(data)
        if (modle == null) {
            return
        }
        val url = modle.url
        // parseThumbModel fills url with optString, which gives "" for a missing key, so a payload
        // such as {"desc":"x"} stops here.
        if (url == null || url.length <= 0) {
            return
        }

        val sharePreviewPop = SharePreviewPop(
            webView?.context as BaseActivity, "分享长图到", "分享到", modle.url
        )
        sharePreviewPop.showAtLocation(
            (webView.context as BaseActivity).window.decorView,
            Gravity.NO_GRAVITY,
            0,
            0
        )
    }

    /**
     * 复制内容到剪切板
     */
    private fun copyToClipboard(webView: ArenaWebView, data: String, callBack: CallBackFunction) {
        // Replies code 0 only when data is non-empty, parses into PasteModel and the clipboard
        // service exists. Every other path, including a parse exception, replies code 1 with an
        // empty msg.
        if (data.length > 0) {
            try {
                val pasteModel = JSON.parseObject(data, PasteModel::class.java)
                val clipboardManager = webView.context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager?
                val clipData = ClipData.newPlainText("Label", pasteModel.paste)
                clipboardManager?.setPrimaryClip(clipData)

                if (clipboardManager != null) {
                    val result = JsonObject()
                    result.addProperty("code", 0)
                    result.addProperty("msg", "")
                    callBack.onCallBack(result.toString())
                } else {
                    val result = JsonObject()
                    result.addProperty("code", 1)
                    result.addProperty("msg", "")
                    callBack.onCallBack(result.toString())
                }
            } catch (e: Exception) {
                val result = JsonObject()
                result.addProperty("code", 1)
                result.addProperty("msg", "")
                callBack.onCallBack(result.toString())
            }
        } else {
            val result = JsonObject()
            result.addProperty("code", 1)
            result.addProperty("msg", "")
            callBack.onCallBack(result.toString())
        }
    }

    private fun syncCookies() {
        val url = webView?.url
        if (url.isNullOrEmpty()) {
            return
        }

        val params = HashMap<String, String>()
            WebRequestParams.addParams(params)
        // If the URL cannot be parsed, the whole URL string is passed to setCookie instead of the
        // host.
        var host = url
        try {
            val sURL = URL(url)
            host = sURL.host
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        val cookieMana = CookieManager.getInstance()
        cookieMana.setAcceptCookie(true)
        // Each request parameter becomes its own "name=value" cookie for the host, for example
        // "qjz-top-bar-h=44".
        for (k in params.keys) {
            cookieMana.setCookie(host, "$k=" + params[k])
        }
        cookieMana.setAcceptThirdPartyCookies(webView, true)
        // flush writes the cookies to the cookie store, and the calling thread then pauses for 100
        // ms before returning.
        cookieMana.flush()
        SystemClock.sleep(100)
    }

    /**
     * 获取用户token 信息，
     */
    private fun getUserTokenJson(): String {
        // Cookies are synced first so the page's cookies carry the same token that this JSON
        // reports.
        syncCookies()

        val result = JsonObject()
        val user = UserLoginManager.instance
        // When logged in, the result is
        // {"code":0,"msg":"","data":{uid,nickname,token,sign,expire}}. When logged out, it is
        // {"code":1,"msg":""} with no data.
        if (user.isLogin) {
            val token: UserTokenModel? = user.getUserTokenModel()
            result.addProperty("code", 0)
            result.addProperty("msg", "")

            val dataJson = JsonObject()
            dataJson.addProperty("uid", token?.uid)
            dataJson.addProperty(
                "nickname",
                token?.nick_name
            )
            dataJson.addProperty("token", token?.access_token)
            dataJson.addProperty("sign", token?.sign)
            dataJson.addProperty("expire", token?.expires_in)

            result.add("data", dataJson)
        } else {
            result.addProperty("code", 1)
            result.addProperty("msg", "")
        }
        return result.toString()
    }

    private fun buildRechargeResult(): String {
        // Example: a payment finished from the pay dialog answers {"code":2,"type":<chosen type>}.
        // After the user switches to the coin recharge dialog, the answer carries code 1 instead.
        val code =
            if (rechargeFor === RechargeFor.RECHARGE_PAY) 2 else 1
        val result = JsonObject()
        result.addProperty("code", code)
        result.addProperty("type", payType)
        return result.toString()
    }

    private fun buildPayResult(orderId: String?): String {
        val result = JsonObject()
        result.addProperty("code", 0)
        result.addProperty("msg", "")
        result.addProperty("trade_no", orderId)
        return result.toString()
    }

    private fun onRechargeSuccess(data: Any?) {
        // Only recharges marked PAY_WEB, which openRechargePay sets, are forwarded to the page
        // callback. The event's data is not read.
        if (RechargeManager.rechargeReason === RechargeReason.PAY_WEB) {
            payCallback?.onCallBack(buildRechargeResult())
        }
    }

    private fun parseThumbModel(data: String?): ThumbModel? {
        if (data.isNullOrEmpty()) {
            return null
        }
        // A parse failure still returns this model with whatever fields were set before the
        // exception, so callers must check url themselves.
        val model = ThumbModel()
        try {
            val json = JSONObject(data!!)
            model.url = json.optString("url")
            model.thumb_url = json.optString("thumb_url")
            model.desc = json.optString("desc")
            model.source = json.optBoolean("source")
        } catch (e: Exception) {
        }
        return model
    }

    //统一处理相关逻辑
    private fun registerWebHandlers() {
        // With a null web view no handlers are registered, and the page cannot call into the app.
        val webView = webView ?: return
        //---h5 触发
        //h5 登录
        webView.registerHandler("appLogin", this::handleAppLogin)
        //h5调用appjump页面
        webView.registerHandler("appJump") { data, callBack ->
            jumpToUri(webView, data, callBack)
        }
        //h5调用 appPageQuit 页面
        webView.registerHandler("appPageQuit", this::closePage)
        //h5调用 appIsOpenSysPush
        webView.registerHandler("appIsOpenSysPush", this::checkPushNotification)
        //分享
        webView.registerHandler("appShare", this::shareLongImage)
        //生成长图预览
        webView.registerHandler("appGenerateImg", this::showLongImagePreview)

        //开通VIP
        webView.registerHandler("appOpenVip", this::openVip)
        //复制内容
        webView.registerHandler("appPasteString") { data, callBack ->
            copyToClipboard(webView, data, callBack)
        }
        //发起充值 or 处理充值回调
        webView.registerHandler("rechargePay", this::openRechargePay)
        //刷新优惠卷
        webView.registerHandler("refreshCoupons", this::refreshCoupons)
        //获取用户信息
        webView.registerHandler("appGetUserInfo", this::getUserInfo)
    }

    /**
     * 打开充值支付界面
     */
    private fun openRechargePay(data: String, callBack: CallBackFunction) {
        // Does nothing unless the view's context is a BaseActivity. The payload must parse into
        // WebProduct, which supplies price and list to the dialog.
        val activity = webView?.context as? BaseActivity ?: return

        val product = JSON.parseObject(data, WebProduct::class.java)

        // Marks the recharge as started from the web, so the later success event is routed to this
        // page's callback.
        RechargeManager.rechargeReason = RechargeReason.PAY_WEB
        // The first lambda switches to the coin recharge dialog. The second records the pay type
        // chosen in the dialog.
        payDialog = RechargePayDialog(product.price, product.list, {
            (webView?.context as? BaseActivity)?.let {
                showRechargeDialog(it)
            }
        }) { payType ->
            this@X5WebJsHelper.payType = payType
        }
        payDialog?.show(activity.supportFragmentManager, "recharge_pay")

        // Both values are set after show(), and any callback left from an earlier call is replaced
        // here.
        rechargeFor = RechargeFor.RECHARGE_PAY
        payCallback = callBack
    }

    private fun showRechargeDialog(activity: BaseActivity) {
        LiveCoinRechargeDialog().show(activity.supportFragmentManager, "recharge_dialog")
        // Marks the path as a plain recharge and closes the pay dialog, so a later success replies
        // with code 1.
        rechargeFor = RechargeFor.RECHARGE
        payDialog?.dismiss()
    }

    /**
     * 提供给H5 获取用户信息
     */
    private fun getUserInfo(data: String, callBack: CallBackFunction) {
        callBack.onCallBack(getUserTokenJson())
    }

    /**
     * 拉起登录界面
     */
    private fun handleAppLogin(data: String, callBack: CallBackFunction) {
        // When needJumpLogin() returns true, this callback is never invoked. The page then gets a
        // token only through the observer's "updateUserToken" push, and only if that observer was
        // registered.
        if (UserLoginManager.instance.needJumpLogin()) {
            return
        }
        callBack.onCallBack(getUserTokenJson())
    }

    /**
     * 跳转路径
     */
    private fun jumpToUri(webView: ArenaWebView, data: String?, callBack: CallBackFunction) {
        if (AppConfig.isDebug) {
            ToastUtils.toast("appJump : $data")
        }
        if (data == null) {
            return
        }

        var uri: String? = null
        // A missing "uri" key gives "", and invalid JSON leaves uri null. In both cases startUri
        // is still called.
        try {
            uri = JSONObject(data).optString("uri")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ArenaRouter.startUri(webView.context, uri)
    }

    /**
     * 关闭WebView页面
     */
    private fun closePage(data: String, callBack: CallBackFunction) {
        // Finishes the hosting activity only when it is a BaseActivity, and any other context is
        // ignored.
        if (webView?.context is BaseActivity) {
            (webView?.context as BaseActivity?)?.finish()
        }
    }

    /**
     * 通知推送检查
     */
    private fun checkPushNotification(data: String, callBack: CallBackFunction) {
        val activity = webView?.context as? BaseActivity ?: return
        // Skipped for a finishing activity or when needJumpLogin() returns true. checkNotification
        // may return null, and then nothing is shown.
        if (activity.isFinishing || UserLoginManager.instance.needJumpLogin()) {
            return
        }
        val baseDialog: Dialog? = NotificationDialogHelper.checkNotification(activity)
        baseDialog?.show()
    }

    /**
     * 分享长图
     */
    private fun shareLongImage(data: String?, callBack: CallBackFunction) {
        try {
            // Blank data skips parsing. Any parse or display exception is caught and printed, and
            // the page never gets a reply from this handler.
            val commonWebShareModel: CommonWebShareModel? = if (data.isNullOrBlank()) {
                null
            } else {
                JSON.parseObject(data, CommonWebShareModel::class.java)
            }
            val activity = webView?.context as? BaseActivity ?: return
            if (commonWebShareModel == null || activity.isFinishing) {
                return
            }
            val sharePreviewPop = SharePreviewPop(
                activity, "分享长图", "分享长图到",
                commonWebShareModel!!.shareParams?.sharePreview
            )
            sharePreviewPop.showAtLocation(
                activity.window.decorView, Gravity.NO_GRAVITY, 0, 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *开启vip
     */
    private fun openVip(data: String, callBack: CallBackFunction) {
        // Only posts an app-wide event, and the page receives no callback.
        LiveEventBus.get().with("key_h5_open_vip_success").post(Any())
    }

    /**
     * 刷新优惠券
     */
    private fun refreshCoupons(data: String, callBack: CallBackFunction) {
        LiveEventBus.get().with("key_coupon_change_msg").post(Any())
    }

}

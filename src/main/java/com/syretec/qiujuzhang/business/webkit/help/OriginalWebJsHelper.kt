/*
 * Connects an H5 page in the web view to native features. At construction it registers named
 * bridge handlers, and each one routes the page's JSON message to a private method. Those methods
 * jump by URI, close the page, show push, share or pay dialogs, copy to the clipboard or post bus
 * events. When the web view's context is a BaseActivity, two observers are bound to that activity:
 * login changes push fresh token JSON to the page, and recharge-success events answer the stored
 * payment callback. rechargePay stores the callback, rechargeFor and payType that
 * buildRechargeResultJson reads later. Each token reply first copies request params into cookies
 * for the current host.
 */
package com.syretec.qiujuzhang.business.webkit.help

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.webkit.CookieManager
import app.config.AppConfig
import app.notice.ToastUtils
import com.alibaba.fastjson.JSON
import com.github.lzyzsd.jsbridge.BridgeNativeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.webkit.ArenaOriginalWebView
import com.syretec.qiujuzhang.business.webkit.PasteModel
import com.syretec.qiujuzhang.business.webkit.WebProduct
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

/**
 * The web view may be null; then no handlers are registered and no observers are added.
 */
class OriginalWebJsHelper(web: ArenaOriginalWebView?) {

    private val webView = web
    /**
     * Holds the bridge callback from the latest rechargePay call, and the recharge-success
     * observer replies through it.
     */
    private var payCallback: CallBackFunction? = null

    //支付的弹窗
    var rechargePayDialog: RechargePayDialog? = null
    /**
     * Set to RECHARGE_PAY when the pay dialog opens and to RECHARGE when the user switches to a
     * coin top-up; it chooses the code in buildRechargeResultJson.
     */
    var rechargeFor: RechargeFor? = null
    /**
     * Filled in by the pay dialog's callback and reported to the page as "type".
     */
    var payType: String? = null

    /**
     * Handlers are registered before the observers, so the page can call in as soon as the helper
     * exists.
     */
    init {
        this.registerWebHandlers()

        // 监听登录状态变化
        (webView?.context as? BaseActivity)?.also { baseActivity ->
            UserLoginManager.getInstance().addLifecycleObserver(
                baseActivity,
                object : LoginStateAdapter() {
                    override fun onLoginStateChange(isLogin: Boolean) {
                        super.onLoginStateChange(isLogin)
                        // The JSON is built at the moment of the change, so after a logout the
                        // page gets code 1. The page's reply is ignored.
                        webView?.callHandler("updateUserToken", buildUserTokenJson()) {}
                    }
                },
            )
            // Bound to the activity's lifecycle, so it only delivers while that activity is
            // active.
            LiveEventBus.get().with("key_recharge_success", Any::class.java)
                .observe(baseActivity) {
                    // Only recharges started by rechargePay set PAY_WEB; events with any other
                    // reason are ignored.
                    if (RechargeManager.rechargeReason == RechargeReason.PAY_WEB) {
                        if (payCallback != null) {
                            payCallback?.onCallBack(buildRechargeResultJson())
                        }
                    }
                }
        }
    }

    /**
     * Replies only when no login jump is needed. Otherwise nothing is sent here, and if the login
     * state then changes, the page gets the token through the updateUserToken push.
     */
    private fun handleAppLogin(data: String, callback: CallBackFunction) {
        val needLogin = UserLoginManager.getInstance().needJumpLogin()
        if (!needLogin) {
            callback.onCallBack(buildUserTokenJson())
        }
    }

    /**
     * h5 通过 uri 跳转页面
     */
    private fun handleAppJump(view: BridgeNativeWebView, data: String, callback: CallBackFunction) {
        if (AppConfig.isDebug()) {
            ToastUtils.toast("appJump : $data")
        }
        var jumpUrl: String? = null
        try {
            val jsonObject = JSONObject(data)
            // optString gives an empty string when "uri" is missing; if parsing throws, jumpUrl
            // stays null.
            jumpUrl = jsonObject.optString("uri")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called even when parsing failed, in which case the router receives null.
        ArenaRouter.startUri(view.context, jumpUrl)
    }

    /**
     * h5 关闭当前页面
     */
    private fun handlePageQuit(data: String, callback: CallBackFunction) {
        val context = webView?.context
        // When the context is not a BaseActivity, nothing happens and the page gets no reply.
        if (context is BaseActivity) {
            context.finish()
        }
    }

    /**
     * h5 开启系统消息推送（推送弹窗）
     */
    private fun handleOpenSysPush(data: String, callback: CallBackFunction) {
        if (webView?.context is BaseActivity) {
            val baseActivity = webView.context as BaseActivity
            // The dialog is only offered on a live activity for a logged-in user.
            // checkNotification may return null, and then no dialog is shown.
            if (!baseActivity.isFinishing) {
                val needLogin = UserLoginManager.getInstance().needJumpLogin()
                if (!needLogin) {
                    val dialog = NotificationDialogHelper
                        .checkNotification(baseActivity)
                    dialog?.show()
                }
            }
        }
    }

    /**
     * h5 右上角分享
     */
    private fun shareWebContent(data: String?, callback: CallBackFunction) {
        try {
            // Blank data skips parsing. Malformed JSON throws into the catch below, so no popup
            // appears.
            val shareModel = if (data != null && data.isNotBlank()) {
                GsonBuilder().create().fromJson(data, CommonWebShareModel::class.java)
            } else {
                null
            }
            val baseActivity = webView?.context as? BaseActivity
            if (shareModel != null && baseActivity != null && !baseActivity.isFinishing) {
                // The preview passed in comes from shareParams and may be null.
                SharePreviewPop(
                    baseActivity,
                    "分享长图",
                    "分享长图到",
                    shareModel.shareParams?.sharePreview,
                ).showAtLocation(
                    baseActivity.window.decorView,
                    Gravity.NO_GRAVITY,
                    0,
                    0,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * h5 生成长图并分享
     */
    private fun shareLongImage(data: String?, callback: CallBackFunction) {
        val baseActivity = webView?.context as? BaseActivity
        if (baseActivity == null || baseActivity.isFinishing) {
            return
        }
        // Invalid JSON yields a model with a null url, and a missing "url" key yields an empty
        // one; both cases stop at the check below.
        val thumbModel = parseThumbModel(data)
        val shareUrl = thumbModel?.url
        if (thumbModel == null || shareUrl.isNullOrEmpty()) {
            return
        }
        SharePreviewPop(
            baseActivity,
            "分享长图到",
            "分享到",
            shareUrl,
        ).showAtLocation(
            baseActivity.window.decorView,
            Gravity.NO_GRAVITY,
            0,
            0,
        )
    }

    /**
     * h5 获取用户信息登陆
     */
    private fun handleGetUserInfo(data: String?, callback: CallBackFunction) {
        // Always replies: code 0 with user data when logged in, code 1 otherwise.
        callback.onCallBack(buildUserTokenJson())
    }

    /**
     * h5 开通会员成功通知
     */
    private fun handleOpenVip(data: String, callback: CallBackFunction) {
        // Only notifies native observers; the page gets no reply.
        LiveEventBus.get().with("key_h5_open_vip_success")
            .post(Any())
    }

    /**
     * Each string is the handler name the page calls. Lambdas capture the non-null web, so they do
     * not depend on webView again.
     */
    private fun registerWebHandlers() {
        val web = webView ?: return
        //无需跳转登录时回调登录信息
        web.registerHandler("appLogin") { data, callback ->
            this.handleAppLogin(
                data,
                callback,
            )
        }
        //h5 通过 uri 跳转页面
        web.registerHandler("appJump") { data, callback ->
            this.handleAppJump(
                web,
                data,
                callback,
            )
        }
        //h5 关闭当前页面
        web.registerHandler("appPageQuit") { data, callback ->
            this.handlePageQuit(
                data,
                callback,
            )
        }
        //h5 开启系统推送弹窗并请求
        web.registerHandler("appIsOpenSysPush") { data, callback ->
            this.handleOpenSysPush(
                data,
                callback,
            )
        }
        //h5 右上角分享
        web.registerHandler("appShare") { data, callback ->
            this.shareWebContent(
                data,
                callback,
            )
        }
        //h5 生成长图并分享
        web.registerHandler("appGenerateImg") { data, callback ->
            this.shareLongImage(
                data,
                callback,
            )
        }
        //h5 获取用户信息
        web.registerHandler("appGetUserInfo") { data, callback ->
            this.handleGetUserInfo(
                data,
                callback,
            )
        }
        //h5 开通会员
        web.registerHandler("appOpenVip") { data, callback ->
            this.handleOpenVip(
                data,
                callback,
            )
        }
        //h5 粘贴文本
        web.registerHandler("appPasteString") { data, callback ->
            this.pasteString(web, data, callback)
        }
        //h5 发起支付
        web.registerHandler("rechargePay") { data, callback ->
            this.rechargePay(data, callback)
        }
        //h5 刷新优惠券
        web.registerHandler("refreshCoupons") { data, callback ->
            this.refreshCoupons(data, callback)
        }
    }

    /**
     * Replies code 0 after copying. It replies code 1 for empty data or any exception, such as
     * malformed JSON.
     */
    private fun pasteString(web: ArenaOriginalWebView, data: String, callback: CallBackFunction) {
        if (data.isNotEmpty()) {
            try {
                val contentModel = GsonBuilder().create().fromJson(data, PasteModel::class.java)
                val clipboard = web.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", contentModel.paste)
                clipboard.setPrimaryClip(clip)
                val jsonObject = JsonObject()
                jsonObject.addProperty("code", 0)
                jsonObject.addProperty("msg", "")
                callback.onCallBack(jsonObject.toString())
            } catch (e: Exception) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("code", 1)
                jsonObject.addProperty("msg", "")
                callback.onCallBack(jsonObject.toString())
            }
        } else {
            val jsonObject = JsonObject()
            jsonObject.addProperty("code", 1)
            jsonObject.addProperty("msg", "")
            callback.onCallBack(jsonObject.toString())
        }
    }

    private fun rechargePay(data: String, callback: CallBackFunction) {
        // Without a BaseActivity the page gets no reply and no reason is set.
        val baseActivity = webView?.context as? BaseActivity ?: return
        val product = JSON.parseObject(data, WebProduct::class.java)
        // Set before the dialog opens, so the recharge-success observer recognises this flow.
        RechargeManager.rechargeReason = RechargeReason.PAY_WEB

        // Switches from paying to a coin top-up. rechargeFor becomes RECHARGE, so a later success
        // event reports code 1.
        fun rechargeClick() {
            val basActivity = webView?.context as? BaseActivity ?: return
            // 弹出充值窗口
            val liveCoinRechargeDialog = LiveCoinRechargeDialog()
            liveCoinRechargeDialog.show(basActivity.supportFragmentManager, "recharge_dialog")
            rechargeFor = RechargeFor.RECHARGE
            rechargePayDialog?.dismiss()
        }
        fun callbackPayType(payType: String?) {
            // Inside a local function, this is the helper, so this assigns the field rather than
            // the parameter.
            this.payType = payType
        }
        // The dialog receives the product's price and list. Its two lambdas are the top-up path
        // and the pay-type report.
        rechargePayDialog = RechargePayDialog(product.price, product.list, { rechargeClick() }, { callbackPayType(it) })
        rechargePayDialog!!.show(baseActivity.supportFragmentManager, "recharge_pay")
        rechargeFor = RechargeFor.RECHARGE_PAY
        // No reply is sent now; the page is answered only when a matching recharge-success event
        // arrives.
        payCallback = callback
    }

    private fun refreshCoupons(data: String, callback: CallBackFunction) {
        // Only notifies native observers; the page gets no reply.
        LiveEventBus.get().with("key_coupon_change_msg")
            .post(Any())
    }

    /**
     * Example: logged in gives {"code":0,"msg":"","data":{uid, nickname, token, sign, expire}},
     * and logged out gives {"code":1,"msg":""}. Cookies are synced first, so every token reply
     * also refreshes the cookie params.
     */
    private fun buildUserTokenJson(): String {
        syncCookies()

        val userLoginManager = UserLoginManager.getInstance()
        val resultData = JsonObject()

        if (userLoginManager.isLogin) {
            val userTokenModel = userLoginManager.getUserTokenModel()

            resultData.addProperty("code", 0)
            resultData.addProperty("msg", "")

            val data = JsonObject()
            data.addProperty("uid", userTokenModel?.uid)
            data.addProperty("nickname", userTokenModel?.nick_name)
            data.addProperty("token", userTokenModel?.access_token)
            data.addProperty("sign", userTokenModel?.sign)
            data.addProperty("expire", userTokenModel?.expires_in)

            resultData.add("data", data)
        } else {
            resultData.addProperty("code", 1)
            resultData.addProperty("msg", "")
        }

        return resultData.toString()
    }

    private fun buildTradeResultJson(orderId: String?): String {
        val result = JsonObject()
        result.addProperty("code", 0)
        result.addProperty("msg", "")
        result.addProperty("trade_no", orderId)
        return result.toString()
    }

    private fun buildRechargeResultJson(): String {
        val failCode = 1
        val successCode = 2
        // Example: if the pay dialog is still the path, the reply is {"code":2,"type":<payType>};
        // after the user chose to top up, it is {"code":1,...}. payType is whatever the dialog
        // last reported, and may be null.
        val code = if (rechargeFor == RechargeFor.RECHARGE_PAY) {
            successCode
        } else {
            failCode
        }
        val payType = this.payType
        val result = JsonObject()
        result.addProperty("code", code)
        result.addProperty("type", payType)
        return result.toString()
    }

    /**
     * Returns null only for null or empty input. Malformed JSON yields a model with all fields
     * null, and missing keys give "" for strings and false for source.
     */
    private fun parseThumbModel(data: String?): ThumbModel? {
        if (data.isNullOrEmpty()) {
            return null
        }
        val thumbModel = ThumbModel()
        try {
            val jsonObject = JSONObject(data)
            thumbModel.url = jsonObject.optString("url")
            thumbModel.thumb_url = jsonObject.optString("thumb_url")
            thumbModel.desc = jsonObject.optString("desc")
            thumbModel.source = jsonObject.optBoolean("source")
        } catch (_: Exception) {
        }
        return thumbModel
    }

    /**
     * Copies the params added by WebRequestParams into cookies for the current page. It does
     * nothing when the web view has no URL.
     */
    private fun syncCookies() {
        val currentUrl = webView?.url
        if (currentUrl.isNullOrEmpty()) {
            return
        }

        val headers = HashMap<String, String>()
        WebRequestParams.addParams(headers)

        var host = currentUrl
        try {
            // If the URL cannot be parsed, the whole URL string is used in place of the host.
            host = URL(currentUrl).host
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        for (key in headers.keys) {
            // Each param is stored as one "key=value" cookie on that host.
            cookieManager.setCookie(host, "$key=${headers[key]}")
        }
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        cookieManager.flush()
        // Blocks the calling thread for 100 ms after the flush, before the token JSON is built.
        SystemClock.sleep(100)
    }
}

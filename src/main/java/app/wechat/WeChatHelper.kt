/*
 * Lazily creates one WeChat API handle and reuses it to open customer-service chat, send payment
 * requests and check whether the client is installed.
 */
package app.wechat

import android.content.Context
import app.notice.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syretec.qiujuzhang.wallet.model.PayResponse

/**
 * 微信 OpenSDK 统一入口
 */
object WeChatHelper {

    const val AUTH_RESULT_ACTION = "wechat_auth_result"

    // TODO: 替换为你在微信开放平台申请的 AppId
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    // TODO: 替换为你在微信开放平台申请的 AppSecret（仅服务端使用，不要硬编码在客户端！）
    const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"

    /**
     * Cached handle; it stays null until getWxApi first runs and is recreated on later calls while
     * creation keeps returning null.
     */
    private var wxApi: IWXAPI? = null

    fun getWxApi(): IWXAPI? {
        if (wxApi == null) {
            val api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, true)
            wxApi = api
            // Registration runs once, right after the handle is first created.
            api?.registerApp(APP_ID)
        }
        return wxApi
    }

    fun startServiceChat(context: Context?, cropId: String, url: String) {
        context ?: return
        val api = getWxApi()
        // A null handle or a missing client shows a toast and stops.
        if (api == null || !api.isWXAppInstalled) {
            ToastUtils.toast("请先安装微信客户端")
            return
        }
        // 检查 API 支持
        if (api.wxAppSupportAPI < 671090490) {
            return
        }
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = cropId
        req.url =
            url
        api.sendReq(req)
    }

    /**
     * Copies each payment field from the server response into the request unchanged; a null
     * response sends nothing.
     */
    fun wxPay(infoModel: PayResponse?) {
        infoModel ?: return
        val request = PayReq()
        request.appId = infoModel.appid //微信开放平台审核通过的应用APPID
        request.partnerId = infoModel.partnerid //微信支付分配的商户号
        request.prepayId = infoModel.prepayid //微信返回的支付交易会话ID
        request.timeStamp = infoModel.timestamp //时间戳
        request.nonceStr = infoModel.noncestr //随机字符串
        request.packageValue = infoModel.packageName
        request.sign = infoModel.sign;//签名
        // If no handle can be created, the request is dropped silently.
        getWxApi()?.sendReq(request)
    }



        /**
         * The context is only null-checked; installation is queried through the shared handle.
         */
        fun isWxInstall(context: Context?): Boolean{
            if (context == null) {
                return false
            }
            val api = getWxApi()
            return api != null && api.isWXAppInstalled
        }

}

/*
 * Handles WeChat SDK callbacks on top of WXCallbackActivity. An auth response becomes a
 * WxAuthResult posted on LiveEventBus under "wechat_auth_result", and then the activity finishes.
 * A show-message request from WeChat opens MainActivity with the message's messageExt as the
 * "extMsg" extra, then finishes. Both callbacks call super first.
 */
package com.syretec.qiujuzhang.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.wallet.wxhelper.WxAuthResult
import app.notice.ToastUtils

class WXEntryActivity : WXCallbackActivity() {
    companion object {
        const val WX_LOGIN_KEY = "wx_login"
    }

    @BindIntentParam(key = WX_LOGIN_KEY)
    private var wxLogin: Boolean = false

    private var wxApi: IWXAPI? = null

    private fun handleAuthResult(baseResp: SendAuth.Resp) {
        // A non-empty code means success: code "abc" gives WxAuthResult(true, "abc"). A null or
        // empty code gives WxAuthResult(false) with a null code.
        val authResult = if (!TextUtils.isEmpty(baseResp.code)) {
            WxAuthResult(true, baseResp.code)
        } else {
            WxAuthResult(false)
        }
        // Only observers of this exact key with the WxAuthResult type receive the result, so the
        // key string must match on both sides.
        LiveEventBus.get().with("wechat_auth_result", WxAuthResult::class.java).post(authResult)
    }

    private fun handleErrorCode(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 登录分享成功
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // 用户取消微信登录
            }
            BaseResp.ErrCode.ERR_COMM -> {
                // 发送失败
            }
            BaseResp.ErrCode.ERR_SENT_FAILED -> {
                // 发送失败
            }
        }
    }

    private fun handlePayResult(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                ToastUtils.toast("支付成功")
            }
            BaseResp.ErrCode.ERR_COMM -> {
                ToastUtils.toast("支付失败，请联系客服")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Calling setIntent makes later getIntent() calls return this new intent rather than the
        // one that first started the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        super.onReq(baseReq)
        when (baseReq.type) {
            // Only a ShowMessageFromWX.Req is acted on. A null message or messageExt is passed on
            // as a null extMsg.
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> if (baseReq is ShowMessageFromWX.Req) {
                val wxMsg = baseReq.message
                val obj = wxMsg?.messageExt
                val openPlayerIntent = Intent(this, MainActivity::class.java)
                openPlayerIntent.putExtra("extMsg", obj)
                startActivity(openPlayerIntent)
                finish()
            }
        }
    }

    override fun onResp(baseResp: BaseResp?) {
        super.onResp(baseResp)
        // Only SendAuth responses are forwarded, but every response, of any type or null, still
        // finishes the activity.
        when (baseResp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                if (baseResp is SendAuth.Resp) {
                    handleAuthResult(baseResp)
                }
            }
        }
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

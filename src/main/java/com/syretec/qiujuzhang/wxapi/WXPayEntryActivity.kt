/*
 * Receives WeChat Pay results. The intent from onCreate or onNewIntent is handed to the API from
 * WeChatHelper. onResp posts on "key_recharge_success" when a pay response has errCode 0, and then
 * finishes.
 */
package com.syretec.qiujuzhang.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.wechat.WeChatHelper

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.getWxApi()?.handleIntent(intent, this)
    }

    override fun onNewIntent(intentParams: Intent?) {
        super.onNewIntent(intentParams)
        WeChatHelper.getWxApi()?.handleIntent(intentParams, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(baseReq: BaseReq?) {}

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    // app发送消息给微信，处理返回消息的回调
    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp?.errCode == 0) {
                // The payload is a bare Any(), so observers act on the event itself. Failed or
                // cancelled payments post nothing.
                LiveEventBus.get().with("key_recharge_success").post(Any())
            }
        }
        finish()
    }

}

/*
 * Drives a wallet payment flow against the app's HTTP helpers and the WeChat SDK. getOrderPayInit,
 * play and payQuery each send one request and post the parsed result to successData, paymentData
 * or isSec; all three post network failures to the shared error LiveData. Results go out through
 * postValue, so observers get them on the main thread even when callbacks run elsewhere. The
 * WeChat side separately starts an auth login (wcLogin) or opens a mini program whose path carries
 * a PayInfo, which parseWeChatPayInfo can build from a JSON string before analysisInfo sends it.
 */
package com.syretec.qiujuzhang.main.activity.wallet

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.PayChannelVO
import com.syretec.qiujuzhang.main.bean.PayInfo
import com.syretec.qiujuzhang.main.bean.PayTemplateVO
import com.syretec.qiujuzhang.main.bean.PaymentData
import com.syretec.qiujuzhang.main.bean.PaymentEntity

import org.json.JSONObject

class WalletVM : BaseViewModel() {

    /**
     * Parsing happens inside onResponse and is not caught here, so a malformed response never
     * reaches error.
     */
    val successData =  MutableLiveData<PaymentData>()
    val paymentData =  MutableLiveData<PaymentEntity>()
    val error =  MutableLiveData<Throwable>()

    /**
     * Set by payQuery: true for a response of exactly "1", false for exactly "2"; any other
     * response posts nothing, so observers keep their last value.
     */
    val isSec = MutableLiveData<Boolean>()

    fun getOrderPayInit(token:String){
        HttpsMainUtils.getOrderPlayInit(token, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                L.e(" [onResponse] response = $response")
                // The anonymous TypeToken subclass gives GSON the full PaymentData type to map the
                // response body onto.
                val data = GsonUtil.gson.fromJson<PaymentData>(response, object : TypeToken<PaymentData>() {}.type)
                successData.postValue(data)
            }
            override fun onError(throwable: Throwable) {
               error.postValue(throwable)
            }
        })
    }

    fun play(channelVO: PayChannelVO,templateVO: PayTemplateVO,token:String,userId:String,openid:String){
        HttpsMainUtils.getPlay(token,userId,templateVO.id,channelVO.channelCode,openid,object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val data = GsonUtil.gson.fromJson<PaymentEntity>(response, object : TypeToken<PaymentEntity>() {}.type)
                paymentData.postValue(data)
            }
            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
    }

    fun payQuery(orderNumber: String,token:String){
        // The request body is a one-field JSON object, e.g. orderNumber "A1" gives
        // {"orderNumber":"A1"}.
        val jsonObject = JSONObject()
        jsonObject.put("orderNumber",orderNumber)
        HttpsMainUtils.payQuery(token,jsonObject.toString(),object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The whole response string is compared, so surrounding whitespace or quotes match
                // neither branch.
                if (response == "2"){
                    isSec.postValue(false)
                }
                if (response == "1"){
                    isSec.postValue(true)
                }
            }
            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
    }


    fun wcLogin(context: Context){
        // Set before the install check, so wxCode stays 1 even when the method returns early
        // without sending a request.
        CommonAppConfig.getInstance()!!.wxCode = 1
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(
            context, "YOUR_WECHAT_APP_ID",
            true
        )
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        //判断手机有无安装微信
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.show("未安装微信")
            return
        }
        // The request is only sent here; this method returns without waiting for WeChat's reply.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        wxApi.sendReq(req)
    }

    /**
     * Only delegates to sendPayReq with the same arguments.
     */
    fun analysisInfo(context: Context,payInfo: PayInfo) {
        this.sendPayReq(context,payInfo)
    }

    private fun sendPayReq(context: Context,payInfo: PayInfo) {
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(
            context, "YOUR_WECHAT_APP_ID",
            true
        )
        //点击打开小程序跳转小程序界面
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // The mini program path is the GSON JSON of payInfo, so its field names and values travel
        // as the path string.
        req.path = GsonUtil.toJson(payInfo)
        if (wxApi.isWXAppInstalled) { //判断手机上是否装有微信
            wxApi.sendReq(req)
        } else {
            ToastUtil.show("未安装微信，请安装微信支付")
        }
    }

    /**
     * getString throws when a key is missing or the input is not a JSON object; the catch turns
     * that into null, so a string lacking any one of the six keys, such as signType, yields null.
     */
    fun parseWeChatPayInfo(jsonString: String): PayInfo? {
        try {
            val jsonObject = JSONObject(jsonString)

            // 解析微信支付信息字段
            val timeStamp = jsonObject.getString("timeStamp")
            val packageStr = jsonObject.getString("package")
            val paySign = jsonObject.getString("paySign")
            val appid = jsonObject.getString("appId")
            val signType = jsonObject.getString("signType")
            val nonceStr = jsonObject.getString("nonceStr")

            // 使用解析后的数据创建 PayInfo 实体类对象
            return PayInfo(timeStamp, packageStr, paySign, appid, signType, nonceStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

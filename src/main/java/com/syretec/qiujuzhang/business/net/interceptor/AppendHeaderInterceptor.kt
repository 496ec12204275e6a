package com.syretec.qiujuzhang.business.net.interceptor

import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager
import app.config.AppConfig
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.resources.HttpUtils
import java.io.IOException

/**
 * Adds the app's identifying headers to every request. Existing headers are kept, and add appends,
 * so a header already present ends up sent twice.
 */
class AppendHeaderInterceptor : Interceptor {

    private val fixedStr = "SIGN_SALT_PLACEHOLDER"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取签名的随机数
        val randomStr: String = StringHelper.genRandomString()
        val originRequest: Request = chain.request()
        val headerBuilder: Headers.Builder = originRequest.headers.newBuilder()
            .add("app-type", AppConfig.APP_TYPE)
            .add("app-store", AppConfig.APP_CHANNEL)
            .add("app-version", AppConfig.APP_INTERNAL_VERSION.toString())
            .add("app-device", PushSettingManager.instance.pushId)
            .add("yx-rand-str", randomStr)
            .add("app-smid", AppConfig.APP_SMID)
            .add("app-oaid", AppConfig.DEVICE_OAID)
            .add("app-click", AppConfig.CLICK_ID)
            .add("User-Agent", HttpUtils.genUserAgent())
        // Authorization is sent only when a token string exists; with no token the header is left
        // off entirely.
        val tokenStr = UserLoginManager.instance.userTokenStr
        if (tokenStr != null) {
            headerBuilder.add("Authorization", tokenStr)
        }
        return chain.proceed(originRequest.newBuilder()
            .headers(headerBuilder.build()).build())
    }

    // 计算签名，结果未被使用
    private fun getSign(randomStr: String) {
        StringHelper.md5(fixedStr + PushSettingManager.instance.pushId + AppConfig.APP_TYPE + randomStr)
    }

}

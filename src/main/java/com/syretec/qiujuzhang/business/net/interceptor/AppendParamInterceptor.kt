/*
 * Appends the app type, internal version and channel as query parameters to every request URL, and
 * leaves the method, headers and body unchanged.
 */
package com.syretec.qiujuzhang.business.net.interceptor

import app.config.AppConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AppendParamInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // addQueryParameter appends, so a URL that already has app_type gets a second copy rather
        // than an overwritten one.
        var url: HttpUrl  = originRequest.url.newBuilder()
            .addQueryParameter("app_type", AppConfig.APP_TYPE)
            .addQueryParameter("app_version", AppConfig.APP_INTERNAL_VERSION.toString())
            .addQueryParameter("app_store", AppConfig.APP_CHANNEL)
            .build()
        return chain.proceed(originRequest.newBuilder().url(url).build())
    }
}

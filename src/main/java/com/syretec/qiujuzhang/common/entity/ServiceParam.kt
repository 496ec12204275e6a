/*
 * Bundles a base URL, two timeouts, two lists of OkHttp interceptors and an rxJava flag; no field
 * has a default, so every value must be passed.
 */
package com.syretec.qiujuzhang.common.entity

import okhttp3.Interceptor

data class ServiceParam(
    val baseUrl: String,
    val connectTimeout: Long,
    val readTimeout: Long,
    val interceptors: List<Interceptor>,
    val debugInterceptors: List<Interceptor>,
    val rxJava: Boolean
)

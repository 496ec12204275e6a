/*
 * Builds one Retrofit client and the ApiService generated from it, then caches both in static
 * fields. The OkHttp client adds the param and header interceptors, a 10-second connect timeout
 * and, in debug builds only, full body logging. A method's annotation (Proto, Fastjson or Scalars)
 * picks its body converter. Retrofit callbacks are posted to the main looper. The public static
 * apiService field calls getApiService during class initialisation, so the first use of ApiClient
 * already builds the network stack.
 */
package com.syretec.qiujuzhang.business.net;

import app.config.AppConfig;

import com.syretec.qiujuzhang.business.net.convert.AnnotationConverterFactory;
import com.syretec.qiujuzhang.business.net.convert.CustomRetrofit2ConverterFactory;
import com.syretec.qiujuzhang.business.net.interceptor.AppendHeaderInterceptor;
import com.syretec.qiujuzhang.business.net.interceptor.AppendParamInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * Both URLs read the same system property, so when it is set, debug and release builds use the
     * same server.
     */
    private static final String BASE_URL_RELEASE = System.getProperty("app.server.url", "https://api.release.example");
    private static final String BASE_URL_DEBUG = System.getProperty("app.server.url", "https://api.debug.example");
    private static Retrofit mRetrofit;
    private static ApiService mainApiService;

    /**
     * Creates the service from the cached Retrofit on first call, then returns the same object.
     */
    public static ApiService getApiService() {
        if (mainApiService == null) {
            synchronized (ApiClient.class) {
                mainApiService = getInstance().create(ApiService.class);
            }
        }
        return mainApiService;
    }

    private static Retrofit getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new AppendParamInterceptor())
                .addInterceptor(new AppendHeaderInterceptor()).connectTimeout(10, TimeUnit.SECONDS);

        // BODY level logs full request and response bodies, so this is limited to debug builds.
        if (AppConfig.INSTANCE.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        String baseUrl = AppConfig.INSTANCE.isDebug() ? BASE_URL_DEBUG : BASE_URL_RELEASE;

        // Posting callbacks to the main looper makes enqueue callbacks, such as BusinessCallBack,
        // run on the UI thread.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(new AnnotationConverterFactory.Builder()
                        .add(Proto.class, ProtoConverterFactory.create())
                        .add(Fastjson.class, CustomRetrofit2ConverterFactory.create())
                        .add(Scalars.class, ScalarsConverterFactory.create())
                        .build())
                .build();
    }

    /**
     * Builds the Retrofit instance on first call and reuses it after that.
     */
    private static Retrofit getInstance() {
        if (mRetrofit == null) {
            synchronized (ApiClient.class) {
                mRetrofit = getClient();
            }
        }
        return mRetrofit;
    }

    /** Read from Kotlin as ApiClient.apiService. */
    public static final ApiService apiService = getApiService();
}

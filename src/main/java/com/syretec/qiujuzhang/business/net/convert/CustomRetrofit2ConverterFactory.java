package com.syretec.qiujuzhang.business.net.convert;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

/**
 * The fastjson converter for the @Fastjson service methods.
 */
public class CustomRetrofit2ConverterFactory extends Retrofit2ConverterFactory {
    public static CustomRetrofit2ConverterFactory create() {
        return new CustomRetrofit2ConverterFactory();
    }
}

/*
 * Runtime-retained marker selecting CustomRetrofit2ConverterFactory in ApiClient's converter
 * mapping.
 */
package com.syretec.qiujuzhang.business.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@interface Fastjson {
}

/*
 * Sets up the Fresco image pipeline once, on an OkHttp client, through a lazily created
 * process-wide singleton. Callers get the shared instance, then call init with a Context before
 * any image loading uses Fresco.
 */
package com.syretec.qiujuzhang.business.imageloader;

import app.config.AppConfig;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;

import java.net.Proxy;

import okhttp3.OkHttpClient;

public final class FrescoInitializer {
    /**
     * Volatile, so a thread that sees it as non-null also sees a fully built object.
     */
    private static volatile FrescoInitializer instance;

    private FrescoInitializer() {
    }

    public static FrescoInitializer getInstance() {
        if (instance == null) {
            synchronized (FrescoInitializer.class) {
                if (instance == null) {
                    instance = new FrescoInitializer();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // In release builds all image requests go straight out, ignoring any proxy set on the
        // device.
        if (AppConfig.INSTANCE.isRelease()) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops alpha. Downsampling also lets decoding shrink images toward their view size.
        Fresco.initialize(context, OkHttpImagePipelineConfigFactory.newBuilder(context, builder.build())
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build());
    }
}

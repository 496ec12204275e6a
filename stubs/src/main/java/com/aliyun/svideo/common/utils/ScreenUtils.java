// Stands in for the Aliyun short-video common module's ScreenUtils.
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

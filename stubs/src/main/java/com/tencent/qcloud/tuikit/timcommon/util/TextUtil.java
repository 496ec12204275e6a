// Stands in for TIMCommon's TextUtil.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.util.Linkify;
import android.widget.TextView;

public class TextUtil {
    public static void linkifyUrls(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }
}

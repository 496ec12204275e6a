// Stands in for TUIChat's TUIChatUtils.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;

public class TUIChatUtils {
    /** The mark after a reply that is still coming. */
    public static CharSequence getWaitingSpan(Context context) {
        return "...";
    }
}

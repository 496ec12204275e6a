// Stands in for TIMCommon's TUIConfigClassic. The stand-in pages show no toasts, so the switch has nothing to turn.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

public class TUIConfigClassic {
    public static void enableToast(boolean enable) {
    }
}

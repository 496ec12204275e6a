// Stands in for TUIChat's TUIChatService.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIChatService {
    /**
     * Null until the first TUILogin.login in this stub; TUIChat's own context is set when the app
     * starts.
     */
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}

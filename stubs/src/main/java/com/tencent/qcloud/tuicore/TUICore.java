// Stands in for TUICore's TUICore: starts a TUIKit page by its class name.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class TUICore {
    private static final String PAGES = "com.tencent.qcloud.tuikit.tuichat.classicui.page.";

    /** Does nothing before the first login (no context yet) or for a page it doesn't have. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, Class.forName(PAGES + activityName));
            if (param != null) {
                intent.putExtras(param);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}

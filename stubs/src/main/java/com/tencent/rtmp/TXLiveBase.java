// Stands in for Tencent LiteAV's TXLiveBase. With no SDK there is no licence to check, so no licence result is
// ever reported.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener listener) {
    }

    public void setLicence(Context context, String url, String key) {
    }
}

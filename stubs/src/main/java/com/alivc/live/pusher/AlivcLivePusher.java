// Stands in for the Aliyun live pusher SDK's AlivcLivePusher. With no pusher here, nothing is previewed or
// streamed.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {
    public void init(Context context, AlivcLivePushConfig config) {
    }

    public void startPreview(SurfaceView surfaceView) {
    }

    public void startPush(String url) {
    }

    public void stopPush() {
    }

    public void destroy() {
    }
}

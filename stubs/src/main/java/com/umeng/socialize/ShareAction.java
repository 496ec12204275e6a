// Stands in for Umeng share's ShareAction. Sharing goes through the WeChat app, which isn't here: share() starts
// and then fails with that reason through the listener, as Umeng does when the app is missing; what it was handed is
// logged (tag "UMShare").
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Log.i("UMShare", "share to " + platform + ": " + (media instanceof UMWeb ? ((UMWeb) media).getTitle() + " " + ((UMWeb) media).toUrl() : text));
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new IllegalStateException("WeChat is not installed"));
        }
    }
}

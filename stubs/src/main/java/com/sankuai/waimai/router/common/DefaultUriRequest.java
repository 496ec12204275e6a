// Stand-in for WMRouter's DefaultUriRequest: a request built by the caller, with intent extras for the page, started
// through the Router.
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.activity.ActivityHandler;
import com.sankuai.waimai.router.core.UriRequest;

public class DefaultUriRequest extends UriRequest {
    public static final String FIELD_FROM = "com.sankuai.waimai.router.from";

    public DefaultUriRequest(Context context, Uri uri) {
        super(context, uri);
    }

    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    public DefaultUriRequest from(int from) {
        putField(FIELD_FROM, from);
        return this;
    }

    public DefaultUriRequest putExtra(String key, String value) {
        Bundle extras = getField(Bundle.class, ActivityHandler.FIELD_INTENT_EXTRA, null);
        if (extras == null) {
            extras = new Bundle();
            putField(ActivityHandler.FIELD_INTENT_EXTRA, extras);
        }
        extras.putString(key, value);
        return this;
    }

    public void start() {
        Router.startUri(this);
    }
}

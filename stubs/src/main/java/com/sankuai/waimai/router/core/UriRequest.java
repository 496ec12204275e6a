// Stand-in for WMRouter's UriRequest: a context, a URI and named fields that handlers read.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class UriRequest {
    private final Context context;
    private final Uri uri;
    private final Map<String, Object> fields = new HashMap<>();

    public UriRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri == null ? Uri.EMPTY : uri;
    }

    public UriRequest(Context context, String uri) {
        this(context, uri == null ? null : Uri.parse(uri));
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }

    public UriRequest putField(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public <T> T getField(Class<T> type, String key, T defaultValue) {
        Object value = fields.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public String getStringField(String key) {
        return getField(String.class, key, null);
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
